// Stand-in for Flutter's text input target kinds (obfuscated j_2).
package io.flutter.plugin.editing;

public enum j_2 {
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
