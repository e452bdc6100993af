// Stand-in for Glide's manager.Lifecycle under its shrunk name. Only AppRequestManager's constructor names it;
// the real RequestManager that each load goes through (Glide.with) follows the activity's lifecycle.
package d.c.a.e;

public interface i_2 {
}
