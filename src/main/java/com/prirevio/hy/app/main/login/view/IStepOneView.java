/*
 * BaseCodeView callbacks plus a single checkSuccess signal that carries no payload.
 */
package com.prirevio.hy.app.main.login.view;

import com.prirevio.hy.app.main.login.common.BaseCodeView;

public interface IStepOneView extends BaseCodeView {
    void checkSuccess();
}
