/*
 * Holds an account id and an optional video-mute flag, null by default.
 */
package com.prirevio.im.call.p2p

class UserState(val userAccId: String?, val muteVideo: Boolean? = null) {

}
