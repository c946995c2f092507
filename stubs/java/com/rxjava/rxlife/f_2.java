package com.rxjava.rxlife;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Stand-in for the lifecycle-bound result of the HTTP client, which is not served here: a(observer)
 * runs the request on a background thread and delivers d(result) and onComplete(), or onError(e),
 * on the main thread, unless the scope set by g has ended by then.
 */
public class f_2<T> {

    private final Callable<T> request;
    private final Handler main;
    private h_2 scope;

    public f_2(Callable<T> request, Handler main) {
        this.request = request;
        this.main = main;
    }

    public f_2<T> g(h_2 scope) {
        this.scope = scope;
        return this;
    }

    public void a(h.a.a.g.a<T> observer) {
        new Thread(() -> {
            try {
                T result = request.call();
                main.post(() -> {
                    if (scope.isAlive()) {
                        observer.d(result);
                        observer.onComplete();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (scope.isAlive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }
}
