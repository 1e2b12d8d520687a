package c.b.a.d.h;

/**
 * Stand-in for the Tasks API's task (no Play services here): a task done when made, which answers
 * each listener as it is added.
 */
public class h_2<T> {

    private final T result;

    public h_2(T result) {
        this.result = result;
    }

    public void a(c_2<T> listener) {
        listener.a(this);
    }

    public boolean e() {
        return true;
    }

    /** A task of the stand-in never fails. */
    public Exception a() {
        return null;
    }

    public T b() {
        return result;
    }
}
