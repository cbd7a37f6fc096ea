/*
 * Home tab view type; declares no callbacks beyond BaseView.
 */
package com.prirevio.hy.app.main.main.home;

import com.cg.baseproject.base.BaseView;

public interface IHomeView extends BaseView {
}
