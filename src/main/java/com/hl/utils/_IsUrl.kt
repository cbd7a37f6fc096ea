package com.hl.utils

// isUrl written with the text as the argument.

@JvmName("isUrlText")
fun isUrl(str: String?): Boolean = str.isUrl()
