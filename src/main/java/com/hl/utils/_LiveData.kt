package com.hl.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Observes the values set from now on, each once, while [owner] is active. A value already held
 * when observing starts is not delivered.
 */
fun <T> LiveData<T>.onceLastObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    var skipCurrent = value != null
    observe(owner, Observer {
        if (skipCurrent) {
            skipCurrent = false
            return@Observer
        }
        observer(it)
    })
}

/**
 * Sets the value on the main thread, or posts it from any other thread.
 */
fun <T> MutableLiveData<T>.setSafeValue(value: T?) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
