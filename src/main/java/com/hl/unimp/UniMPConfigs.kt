package com.hl.unimp

/**
 * Where a mini program's wgt package lies, for [UniMPHelper.openUniMPFromWgt].
 */
class UniMPReleaseConfig {
    var wgtPath: String? = null
}
