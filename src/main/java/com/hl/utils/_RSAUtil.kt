package com.hl.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts this text (UTF-8) with the RSA public key [publicKey] (Base64 of its X.509 form,
 * PKCS#1 padding) and gives the cipher text in Base64. Long texts are encrypted in blocks.
 */
fun String.encodeToRSA(publicKey: String?): String {
    requireNotNull(publicKey) { "No RSA public key to encrypt with" }
    val keyBytes = Base64.decode(publicKey.trim(), Base64.DEFAULT)
    val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    val data = toByteArray(Charsets.UTF_8)
    val keySize = (key as java.security.interfaces.RSAPublicKey).modulus.bitLength() / 8
    val block = keySize - 11
    val out = java.io.ByteArrayOutputStream()
    var offset = 0
    while (offset < data.size) {
        val len = minOf(block, data.size - offset)
        out.write(cipher.doFinal(data, offset, len))
        offset += len
    }
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
