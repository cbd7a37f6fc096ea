/*
 * Four non-null user strings, made Serializable for Java serialization.
 */
package com.prirevio.repository.bean

import java.io.Serializable

data class ImSelectUserBean(
    val userId: String,
    val userImId: String,
    val userName: String,
    val userLogo: String
) : Serializable
