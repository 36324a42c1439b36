/*
 * Declares a result with hasValue, a non-null T value and an ErrorType; both getters are declared
 * to throw.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

@Keep
interface ErrorOr<T : Any> {
    fun hasValue(): Boolean

    @Throws(ErrorOrBadAccess::class, SbisException::class)
    fun getValue(): T

    @Throws(ErrorOrBadAccess::class, SbisException::class)
    fun getError(): ErrorType;
}
