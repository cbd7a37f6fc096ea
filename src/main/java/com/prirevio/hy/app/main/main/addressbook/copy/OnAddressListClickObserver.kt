package com.prirevio.hy.app.main.main.addressbook.copy

/**
 * 通讯录
 * 回调
 * */
interface OnAddressListClickObserver {
    /**
     * 点击组织
     * */
    fun onOrgan(organBean: OrganBean)

    /**
     * 点击用户
     * */
    fun onUser(userBean: UserBean)

    /**
     * 点击我的群组
     * */
    fun onMyGroup()

    /**
     * 点击我的企业
     * */
    fun onCompany()

    /**
     * 点击外部联系人
     * */
    fun onExternalExternalContacts()

}
