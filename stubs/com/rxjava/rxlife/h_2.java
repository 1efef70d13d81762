/*
 * Stand-in for RxLife (not served from Maven Central), under the names this app calls:
 * h_2.c(owner) is a scope that ends when the owner is destroyed, so no answer reaches a closed
 * screen.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class h_2 {

    private final Lifecycle lifecycle;

    private h_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public static h_2 c(LifecycleOwner owner) {
        return new h_2(owner.getLifecycle());
    }

    public boolean isAlive() {
        return lifecycle.getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
