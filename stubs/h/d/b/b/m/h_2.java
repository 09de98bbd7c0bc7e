// Stand-in for Play services' task at the names the app calls: hands on to the real Task of
// play-services-tasks. h(X) gives the result, or throws the failure when it is an X.
package h.d.b.b.m;

import com.google.android.gms.tasks.Task;

public final class h_2<T> {
    private final Task<T> task;

    public h_2(Task<T> task) {
        this.task = task;
    }

    public <X extends Throwable> T h(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    public h_2<T> addOnCompleteListener(d_2<T> listener) {
        task.addOnCompleteListener(done -> listener.a(this));
        return this;
    }
}
