/*
 * Part of the RxHttp stand-in (see h/f/i/t.java): the observer of one answer.
 */
package e.a.a.g;

public abstract class a<T> {

    public abstract void d(T answer);

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
