// Stand-in for an obfuscated side-menu library that no registry serves: the menu's side.
package b.d.a;

import android.view.Gravity;

public enum c {
    LEFT(Gravity.LEFT);

    final int gravity;

    c(int gravity) {
        this.gravity = gravity;
    }
}
