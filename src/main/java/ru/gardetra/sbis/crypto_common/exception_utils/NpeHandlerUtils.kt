/*
 * Null-check helpers on NpeHandler run the block only when every argument is non-null; otherwise
 * the first null argument's class goes to onNull, which by default builds a tagged
 * NullPointerException and passes it to onNpe.
 */
@file:JvmName("NpeHandlerKt")

package ru.gardetra.sbis.crypto_common.exception_utils

import kotlin.reflect.KClass

inline fun <reified A : Any> NpeHandler.notNull(valueA: A?, onNull: (KClass<*>) -> Unit = { onNpe(getNpe(it)) }, block: (A) -> Unit) {
    if (valueA == null) {
        onNull(A::class)
        return
    }
    block(valueA)
}

inline fun <reified A : Any, reified B : Any> NpeHandler.notNull(valueA: A?, valueB: B?, onNull: (KClass<*>) -> Unit = {
    onNpe(getNpe(it))
}, block: (A, B) -> Unit) {
    // Arguments are checked left to right, so if both are null only A's class is reported, onNull
    // runs once, and block is skipped.
    if (valueA == null) {
        onNull(A::class)
        return
    }
    if (valueB == null) {
        onNull(B::class)
        return
    }
    block(valueA, valueB)
}

inline fun <reified A : Any, reified B : Any, reified C : Any> NpeHandler.notNull(valueA: A?, valueB: B?, valueC: C?, onNull: (KClass<*>) -> Unit = {
    onNpe(getNpe(it))
}, block: (A, B, C) -> Unit) {
    if (valueA == null) {
        onNull(A::class)
        return
    }
    if (valueB == null) {
        onNull(B::class)
        return
    }
    if (valueC == null) {
        onNull(C::class)
        return
    }
    block(valueA, valueB, valueC)
}
