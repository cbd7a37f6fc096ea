/*
 * Keeps one process-wide mutable list of TeamUserBean that all callers share. Callers fill it with
 * setUserList or setSelectUserList, change it with addUser and removeUser, read it by imId or by
 * size, and empty it with clearList. getUserList and the userList property return the backing list
 * itself, so edits made through them change the shared state. It also builds the current user's
 * bean and the add and delete placeholder beans.
 */
package com.prirevio.im.team

import com.netease.nim.uikit.api.NimUIKit
import com.prirevio.im.UserManager
import com.prirevio.repository.bean.UserInfo

object TeamUtils {
    private val teamUserList: MutableList<TeamUserBean> = mutableListOf()
    /** Read and assigned as a property by some callers. */
    var userList: MutableList<TeamUserBean>
        /**
         * The JvmName on each accessor avoids a JVM signature clash with the getUserList and
         * setUserList functions.
         */
        @JvmName("userListProperty") get() = teamUserList
        @JvmName("userListProperty") set(value) = setUserList(value)

    /**
     * Each read builds a new instance.
     */
    val myBean: TeamUserBean @JvmName("myBeanProperty") get() = getMyBean()
    val addBean: TeamUserBean @JvmName("addBeanProperty") get() = getAddBean()
    val deleteBean: TeamUserBean @JvmName("deleteBeanProperty") get() = getDeleteBean()

    /**
     * Replaces the contents rather than the list object, so references obtained from getUserList
     * stay in use.
     */
    fun setUserList(list: List<TeamUserBean>) {
        teamUserList.clear()
        teamUserList.addAll(list)
    }
    /**
     * Drops placeholders and unchecked users.
     */
    fun setSelectUserList(list: MutableList<TeamUserBean>) {
        teamUserList.clear()
        list.forEach{
            if(it.isCreateTeamValidUser()){
                teamUserList.add(it)
            }
        }
    }

    /**
     * There is no duplicate check by imId, so the same user can be added twice.
     */
    fun addUser(teamUserBean: TeamUserBean): Boolean {
        return teamUserList.add(teamUserBean)
    }

    /**
     * Matches by imId rather than equals and removes only the first match. When nothing matches,
     * the list is unchanged.
     */
    fun removeUser(teamUserBean: TeamUserBean) {
        val bean = teamUserList.find {
            it.imId == teamUserBean.imId
        }
        if(bean != null){
            teamUserList.remove(bean)
        }
    }

    fun getUserByImId(imId: String):TeamUserBean? {
        return teamUserList.find {
            it.imId == imId
        }
    }
    fun getUserList(): MutableList<TeamUserBean> {
        return teamUserList
    }

    /**
     * Counts real members only. For example, the current user, two others, and the add and delete
     * placeholders give 3.
     */
    fun getListSize(): Int {
        return teamUserList.filter {
            !it.isAdd && !it.isDelete
        }.size
    }

    fun clearList(){
        teamUserList.clear()
    }

    /**
     * Uses an empty string when there is no IM account, user name or avatar, and leaves userId
     * empty. The bean is marked selected, so it counts as checked.
     */
    fun getMyBean():TeamUserBean{
        val account = NimUIKit.getAccount() ?: ""
        val user: UserInfo = UserManager.getUser()
        return TeamUserBean(
            imId = account,
            name = user.userName ?: "",
            headUrl = user.avatar ?: "",
            isSelected = true
        )
    }

    fun getAddBean():TeamUserBean{
        return TeamUserBean(
            isAdd = true
        )
    }

    fun getDeleteBean():TeamUserBean{
        return TeamUserBean(
            isDelete = true
        )
    }
}
