/*
 * Message view type; declares no callbacks beyond BaseView.
 */
package com.prirevio.hy.app.main.main.message;

import com.cg.baseproject.base.BaseView;

public interface IMessageView extends BaseView {
}
