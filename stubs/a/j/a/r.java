// Stand-in for the support FragmentTransaction under its shrunk name; hands on to android.app.FragmentTransaction.
package a.j.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class r {

    public final FragmentTransaction transaction;

    public r(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** doAddOp: op 2 is replace, any other op adds. */
    public void a(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** commit() */
    public int a() {
        return transaction.commit();
    }
}
