/*
 * Presenter for the message list view, with no members of its own.
 */
package com.prirevio.im.msglist;

import com.prirevio.base.BasePresenter;

public class MessageListPresenter extends BasePresenter<IMessageListView> {

}
