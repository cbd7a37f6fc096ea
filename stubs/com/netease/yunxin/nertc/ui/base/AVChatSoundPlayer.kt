// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): call tones. There is no sound here; the player keeps
// which tone is on (not the real library).
package com.netease.yunxin.nertc.ui.base

import android.content.Context

class AVChatSoundPlayer private constructor() {
    enum class RingerTypeEnum { CONNECTING, NO_RESPONSE, PEER_BUSY, PEER_REJECT, RING }

    /** The tone now playing, or null. */
    var playing: RingerTypeEnum? = null
        private set

    fun play(context: Context, type: RingerTypeEnum) {
        playing = type
    }

    fun stop(context: Context) {
        playing = null
    }

    fun stop(type: RingerTypeEnum, context: Context) {
        if (playing == type) playing = null
    }

    companion object {
        private val INSTANCE = AVChatSoundPlayer()

        @JvmStatic
        fun instance(): AVChatSoundPlayer = INSTANCE
    }
}
