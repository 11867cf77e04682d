// Stand-in for the Ads SDK's internal wrapper of a native-ad listener under its shrunk name.
package b.b.b.c.e.a;

import b.b.b.c.a.q.j;

public class v3 {

    public final j.a_2 listener;

    public v3(j.a_2 listener) {
        this.listener = listener;
    }
}
