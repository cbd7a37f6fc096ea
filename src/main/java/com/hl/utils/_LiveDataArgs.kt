package com.hl.utils

import androidx.lifecycle.MutableLiveData

// setSafeValue written with the LiveData as the first argument.

@JvmName("setSafeValueOf")
fun <T> setSafeValue(liveData: MutableLiveData<T>, value: T?) {
    liveData.setSafeValue(value)
}
