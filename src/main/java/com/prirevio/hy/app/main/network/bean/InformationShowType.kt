/*
 * Enumerates four news display layouts keyed by integer code.
 */
package com.prirevio.hy.app.main.network.bean

/**
 * 资讯展示类型
 */
enum class InformationShowType(val code: Int, desc: String) {

    TEXT(1, "纯标题"),
    BIG_IMAGE(2, "大图"),
    SINGLE_IMAGE(3, "单图"),
    MULTI_IMAGE(4, "多图");

    companion object {
        /**
         * Unknown codes throw via the non-null assertion.
         */
        fun getByCode(code: Int) = values().firstOrNull { it.code == code }!!

    }
}
