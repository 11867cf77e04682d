// Stand-in for the Ads SDK's internal adapter creator under its shrunk name: it holds nothing.
package b.b.b.c.e.a;

public class r9 {
}
