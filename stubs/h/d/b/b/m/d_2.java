// Stand-in for Play services' task listener: told when the task is complete.
package h.d.b.b.m;

public interface d_2<T> {
    void a(h_2<T> task);
}
