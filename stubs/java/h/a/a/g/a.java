package h.a.a.g;

/** Stand-in for the HTTP client's result observer, which is not served here. */
public interface a<T> {

    void d(T t);

    void onComplete();

    void onError(Throwable e);
}
