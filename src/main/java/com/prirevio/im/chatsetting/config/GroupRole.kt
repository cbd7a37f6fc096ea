package com.prirevio.im.chatsetting.config

/**
 * 描述：
 * <p>
 *     1：群主
 *     2：机器人
 *     3：管理员
 *     4：协同群主
 *     0：成员
 * </p>
 */
interface GroupRole {
    /**
     * Roles are string codes, not numbers, so compare them with string equality.
     */
    companion object {
        //群主
        const val LORD = "1"
        //机器人
        const val ROBOT = "2"
        //管理员
        const val MANAGER = "3"
        //协同群主
        const val COLLABORATIVE_GROUP_LEADER = "4"
        //成员
        const val TEAM_MEMBER = "0"
    }

}
