// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): receives a ResultInfo (not the real library).
package com.netease.yunxin.nertc.ui.base

fun interface ResultObserver<T> {
    fun onResult(result: ResultInfo<T>)
}
