// Stand-in for Flutter's accessibility channel handler (obfuscated b_2).
package io.flutter.view;

public final class b_2 {
    public n_2 a;

    public b_2(n_2 bridge) {
        this.a = bridge;
    }
}
