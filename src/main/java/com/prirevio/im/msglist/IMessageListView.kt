/*
 * Empty view contract that the message list screen implements on top of MvpBaseView.
 */
package com.prirevio.im.msglist

import com.hl.arch.mvp.MvpBaseView

interface IMessageListView :MvpBaseView{

}
