/*
 * Sends debug messages and throwables to Timber under a tag, either the fixed "CryptoUi" or one
 * built from the caller's class name and identity hash. Every public overload ends in one of the
 * two private tag-taking functions. A CancellationException is rethrown instead of logged, a
 * NetworkException is logged at debug level and any other throwable at error level.
 */
package ru.gardetra.sbis.crypto_common.log_utils

import java.util.concurrent.CancellationException

import ru.gardetra.sbis.CXX.NetworkException

import timber.log.Timber

private const val LOG_TAG: String = "CryptoUi"

/**
 * The tag is built from the receiver's simple class name and identity hash in hex, so a null
 * receiver gives "CryptoUi null@0".
 */
val Any?.tag: String
    get() {
        val currentTag = "CryptoUi" + " " + this?.javaClass?.simpleName + "@" + Integer.toHexString(
            System.identityHashCode(this)
        )
        return currentTag
    }

fun Any.log(message: String) = log(this.tag, message)

fun Any.log(throwable: Throwable) = log(this.tag, throwable)

fun log(message: String) = log(LOG_TAG, message)

fun log(throwable: Throwable) = log(LOG_TAG, throwable)

/** [log] of the throwable itself: `e.log()`. */
@JvmName("logThrowable")
fun Throwable.log() = log(LOG_TAG, this)

/** [Any.log] in the form of a call: `log(source, message)`. */
@JvmName("logFrom")
fun log(source: Any, message: String) = source.log(message)

/** [Any.log] in the form of a call: `log(source, throwable)`. */
@JvmName("logFrom")
fun log(source: Any, throwable: Throwable) = source.log(throwable)

private fun log(tag: String, message: String) = Timber.tag(tag).d(message)

private fun log(tag: String, throwable: Throwable) {
    when (throwable) {
        is CancellationException -> throw throwable
        is NetworkException -> Timber.tag(tag).d(throwable)
        else -> Timber.tag(tag).e(throwable)
    }
}
