/*
 * Adds nothing to BaseCodeView; it only gives this screen its own view type.
 */
package com.prirevio.hy.app.main.login.view;

import com.prirevio.hy.app.main.login.common.BaseCodeView;

public interface IPwdSetView extends BaseCodeView {
}
