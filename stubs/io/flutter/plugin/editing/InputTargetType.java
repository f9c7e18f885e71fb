// Stand-in for Flutter's text input target kinds.
package io.flutter.plugin.editing;

/**
 * Lacks Flutter's NO_TARGET value.
 */
public enum InputTargetType {
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
