package com.prirevio.hy.app.main.login.common;

import com.prirevio.hy.app.main.base.BaseUserView;
import com.prirevio.hy.app.main.login.entity.ImageCode;

/**
 * 描述：验证码 V
 */
public interface BaseCodeView extends BaseUserView {


    /**
     * 图片验证码 获取结果
     *
     * @param entity
     */
    void onImageCodeResult(ImageCode entity);


    /**
     * 短信验证码 获取结果
     */
    void onSmsCodeResult();

}
