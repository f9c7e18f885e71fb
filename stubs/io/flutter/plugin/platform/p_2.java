// Stand-in for Flutter's virtual display controller (obfuscated p_2); nothing creates one here.
package io.flutter.plugin.platform;

public final class p_2 {
}
