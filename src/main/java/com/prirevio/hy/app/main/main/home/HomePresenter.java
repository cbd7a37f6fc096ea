/*
 * Presenter for the home tab view; adds nothing to BasePresenter.
 */
package com.prirevio.hy.app.main.main.home;

import com.prirevio.hy.base.BasePresenter;

public class HomePresenter extends BasePresenter<IHomeView> {


}
