/*
 * Adds a take-picture entry to the chat input. Clicking it opens MyCaptureActivity for photo or
 * video capture. The result comes back through onActivityResult, which reads the captured file
 * path and sends the file as an image or video message. The request code 9 passed in onClick is
 * the same number onActivityResult checks, so the two must change together.
 */
package com.netease.nim.demo.session.action.um

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.UriUtils
import com.hl.utils.camera.CaptureFeature
import com.hl.utils.camera.MyCaptureActivity
import com.netease.nim.demo.R
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.File

class UmTakePicAction : BaseAction(R.drawable.um_selector_message_plus_take_pic, R.string.um_action_text_take_pic) {
    override fun onClick() {
        MyCaptureActivity.start(activity as FragmentActivity, CaptureFeature.BOTH, makeRequestCode(9))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful capture with request code 9 is handled; a cancelled capture or another
        // action's result falls through and nothing is sent.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            val stringExtra = data?.getStringExtra("captureFilePath")
            // A null intent or a missing captureFilePath extra leaves the chain null, so nothing
            // is sent.
            stringExtra?.let { filePath ->
                val file = File(filePath)
                file.extension.let {
                    // The branch is picked by exact, case-sensitive file extension: photo.png
                    // sends an image, clip.mp4 sends a video, and any other extension sends
                    // nothing.
                    when (it) {
                        "png" -> {
                            val imageMessage =
                                if (container != null && container.sessionType == SessionTypeEnum.ChatRoom) {
                                    ChatRoomMessageBuilder.createChatRoomImageMessage(account, file, file.name)
                                } else {
                                    MessageBuilder.createImageMessage(account, sessionType, file)
                                }
                            sendMessage(imageMessage)
                        }
                        "mp4" -> {
                            // MediaPlayer.create returns null when the file cannot be opened; the
                            // elvis defaults then send the video with zero duration, width and
                            // height.
                            val mediaPlayer = MediaPlayer.create(activity, UriUtils.file2Uri(file))
                            val duration = mediaPlayer?.duration?.toLong() ?: 0L
                            val videoHeight = mediaPlayer?.videoHeight ?: 0
                            val videoWidth = mediaPlayer?.videoWidth ?: 0
                            // The player is only needed to read the video's metadata, so it is
                            // released before the message is built.
                            mediaPlayer?.release()
                            val videoMsg =
                                MessageBuilder.createVideoMessage(account, sessionType, file, duration, videoWidth, videoHeight, MD5.getStreamMD5(filePath))
                            sendMessage(videoMsg)
                        }
                    }
                }
            }
        }
    }


}
