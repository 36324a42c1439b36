package ru.gardetra.sbis.crypto_common.exception_utils

import kotlin.reflect.KClass
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.log_utils.getTag

/**
 * The message is prefixed with the receiver's tag.
 */
fun Any.getIse(message: String): IllegalStateException {
    val tag = getTag()
    return IllegalStateException("$tag $message")
}

/**
 * Works on a null receiver too.
 */
fun Any?.getNpe(clazz: KClass<*>): NullPointerException {
    val tag = getTag()
    val clazzName = clazz.java.simpleName
    return NullPointerException("$tag Required $clazzName was null.")
}

/**
 * Passes the exception to safeThrow instead of throwing directly.
 */
fun Any.safeIse(message: String) {
    val ise = getIse(message)
    safeThrow(ise)
}

fun Any.safeNpe(clazz: KClass<*>) {
    val npe = getNpe(clazz)
    safeThrow(npe)
}
