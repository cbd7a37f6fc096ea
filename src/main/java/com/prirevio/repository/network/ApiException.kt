/*
 * Exception that carries the server's numeric response code alongside the message text.
 */
package com.prirevio.repository.network

class ApiException(val code: Int, message: String) : Exception(message)
