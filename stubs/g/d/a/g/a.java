// Stand-in for the reader library's page-change listener (g.d.a.g.a), which is not published.
package g.d.a.g;

public interface a {
    /** Called on each page turn: 1-based page number, total pages, progress (page / total). */
    void c(int num, int total, float progress);
}
