// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): a value with success flag and message (not the real library).
package com.netease.yunxin.nertc.ui.base

class ResultInfo<T> @JvmOverloads constructor(val value: T?, val success: Boolean, val msg: String? = null)
