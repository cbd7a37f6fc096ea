package com.hl.arch.mvvm.vm

import kotlinx.coroutines.flow.SharedFlow

/**
 * A view model that reports errors through a flow instead of LiveData.
 */
interface FlowVM {
    val errorFlow: SharedFlow<Throwable>
}
