// Stand-in for yzq zxinglibrary (com.yzq.zxinglibrary.common): intent keys of the scan screen (not the real library).
package com.yzq.zxinglibrary.common;

public class Constant {
    /** Result extra: the scanned text. */
    public static final String CODED_CONTENT = "codedContent";
    /** Request extra: a ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
