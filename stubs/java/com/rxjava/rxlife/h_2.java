package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for the lifecycle scope of the HTTP client, which is not served here: ends when the owner is destroyed. */
public class h_2 {

    private final Lifecycle lifecycle;

    private h_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner.getLifecycle());
    }

    boolean isAlive() {
        return lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
