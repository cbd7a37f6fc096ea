package com.hl.arch.mvvm.vm

import androidx.lifecycle.LiveData

/**
 * A view model that reports its state through LiveData: whether a request is loading and the
 * errors it met.
 */
interface LiveDataVM {
    val loadingLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<Throwable>
}
