// Stand-in for Glide's manager.RequestManagerTreeNode under its shrunk name; only AppRequestManager's
// constructor names it.
package d.c.a.e;

public interface o_2 {
}
