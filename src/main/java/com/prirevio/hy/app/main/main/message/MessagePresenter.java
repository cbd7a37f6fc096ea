/*
 * Presenter bound to IMessageView; adds no behaviour to BasePresenter.
 */
package com.prirevio.hy.app.main.main.message;

import com.prirevio.hy.base.BasePresenter;

public class MessagePresenter extends BasePresenter<IMessageView> {


}
