/*
 * Enterprise name, UUID and logo URL, all nullable, parcelable across Android components.
 */
package com.prirevio.repository.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CEP(
    /** 企业名称/集团名称 */
    @JvmField var enterpriseName: String? = null,
    /** 企业uuid/集团uuid */
    @JvmField var enterpriseUuid: String? = null,
    /** 企业logoUrl */
    @JvmField var enterpriseLogoImg: String? = null
): Parcelable
