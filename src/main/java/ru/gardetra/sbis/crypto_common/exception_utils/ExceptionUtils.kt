package ru.gardetra.sbis.crypto_common.exception_utils

import kotlin.reflect.KClass
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.log_utils.tag

/**
 * The message is prefixed with the receiver's tag.
 */
fun Any.getIse(message: String): IllegalStateException {
    val tag = this.tag
    return IllegalStateException("$tag $message")
}

/**
 * Works on a null receiver too.
 */
fun Any?.getNpe(clazz: KClass<*>): NullPointerException {
    val tag = this.tag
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

/**
 * The same as [Any.safeIse], with the owner passed as an argument.
 */
@JvmName("safeIseBy")
fun safeIse(owner: Any, message: String) = owner.safeIse(message)

fun Any.safeNpe(clazz: KClass<*>) {
    val npe = getNpe(clazz)
    safeThrow(npe)
}

/**
 * The same as [Any.safeNpe], with the owner passed as an argument.
 */
@JvmName("safeNpeBy")
fun safeNpe(owner: Any, clazz: KClass<*>) = owner.safeNpe(clazz)
