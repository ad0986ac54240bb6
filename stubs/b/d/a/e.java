// Stand-in for an obfuscated side-menu library that no registry serves: the menu's builder.
package b.d.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

public class e {

    private final Activity activity;
    private boolean opened;
    private boolean locked;
    private c side;
    private int menuLayout;

    public e(Activity activity) {
        this.activity = activity;
    }

    /** The menu starts opened. */
    public void a(boolean opened) {
        this.opened = opened;
    }

    /** The menu is locked closed: no swipe opens it. */
    public void b(boolean locked) {
        this.locked = locked;
    }

    public void a(c side) {
        this.side = side;
    }

    public void a(int menuLayout) {
        this.menuLayout = menuLayout;
    }

    /** Wraps the content view in a DrawerLayout with the menu. */
    public d a() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View screen = content.getChildAt(0);
        content.removeView(screen);
        DrawerLayout layout = new DrawerLayout(activity);
        layout.addView(screen);
        View menu = activity.getLayoutInflater().inflate(menuLayout, layout, false);
        ((DrawerLayout.LayoutParams) menu.getLayoutParams()).gravity = side.gravity;
        layout.addView(menu);
        content.addView(layout);
        layout.setDrawerLockMode(locked ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        d drawer = new d(layout);
        if (opened) {
            drawer.b(false);
        }
        return drawer;
    }
}
