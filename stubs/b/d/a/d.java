// Stand-in for an obfuscated side-menu library that no registry serves: the built menu.
package b.d.a;

import androidx.drawerlayout.widget.DrawerLayout;

public class d {

    private final DrawerLayout layout;

    d(DrawerLayout layout) {
        this.layout = layout;
    }

    public DrawerLayout getLayout() {
        return layout;
    }

    /** Opens the menu. */
    public void b(boolean animate) {
        layout.openDrawer(layout.getChildAt(1), animate);
    }

    /** Closes the menu. */
    public void a(boolean animate) {
        layout.closeDrawer(layout.getChildAt(1), animate);
    }

    /** True while the menu is open. */
    public boolean a() {
        return layout.isDrawerOpen(layout.getChildAt(1));
    }
}
