package c.b.a.d.h;

/** Stand-in for the Tasks API's completion listener (no Play services here). */
public interface c_2<T> {
    void a(h_2<T> task);
}
