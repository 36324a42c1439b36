/*
 * Builds a PKCE pair. The verifier is 128 random bytes encoded as URL-safe Base64 with no padding
 * or wrapping. The challenge is the SHA-256 of the verifier in the same encoding. Both run on
 * Dispatchers.Default.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Генератор PKCE code verifier и code challenge.
 */
internal class PkceGenerator {

    /**
     * Получить PKCE code verifier из 128 случайных байт.
     */
    suspend fun getCodeVerifier(): String = withContext(Dispatchers.Default) {
        val sr = SecureRandom()
        // 128 bytes encode to 171 characters without padding.
        val code = ByteArray(128)
        sr.nextBytes(code)
        Base64.encodeToString(code, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Получить PKCE code challenge на основе переданного verifier'а.
     * При ошибке хеширования возвращается сам verifier.
     */
    suspend fun getCodeChallenge(codeVerifier: String): String = withContext(Dispatchers.Default) {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // The verifier holds only Base64 characters, so this charset yields exactly one byte
            // per character.
            digest.update(codeVerifier.toByteArray(Charset.forName("ISO_8859_1")))
            // The 32-byte digest encodes to 43 characters.
            Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
            // On this fallback the challenge equals the verifier, and the caller gets no signal
            // other than the log entry.
            Timber.e(e, "CodeVerifier was used as CodeChallenge")
            codeVerifier
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "CodeVerifier was used as CodeChallenge")
            codeVerifier
        }
    }
}
