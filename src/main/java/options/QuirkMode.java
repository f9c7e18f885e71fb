/*
 * Lists six constants, in declaration order, with no fields or methods.
 */
package options;

public enum QuirkMode {
    NORMAL_FLASH,
    QUIRK_FLASH,
    TORCH_OPTIONAL,
    TORCH_REQUIRED,
    KEEP_AF_REGIONS,
    FLIP_AF_REGIONS
}
