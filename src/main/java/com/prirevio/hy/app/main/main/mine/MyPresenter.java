/*
 * Presenter for IMyView that adds nothing to BaseUserPresenter's inherited behavior.
 */
package com.prirevio.hy.app.main.main.mine;

import com.prirevio.hy.app.main.base.BaseUserPresenter;

public class MyPresenter extends BaseUserPresenter<IMyView> {


}
