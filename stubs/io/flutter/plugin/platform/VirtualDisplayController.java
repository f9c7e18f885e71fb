// Stand-in for Flutter's virtual display controller; nothing creates one here.
package io.flutter.plugin.platform;

public final class VirtualDisplayController {
}
