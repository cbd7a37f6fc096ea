package com.prirevio.hy.wxapi

// 微信回调Activity
class WXEntryActivity : com.hl.umeng.wxapi.WXEntryActivity()
