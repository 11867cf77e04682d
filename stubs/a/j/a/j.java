// Stand-in for the support FragmentManager that a.b.k.i.c() returns; hands on to android.app.FragmentManager.
package a.j.a;

import android.app.FragmentManager;

public class j {

    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction() */
    public r a() {
        return new r(manager.beginTransaction());
    }
}
