/*
 * Makes every mapper a plain function (T) -> R, so instances can be passed straight to map, mapTo
 * or mapValues. Subclasses supply map, and callers go through invoke.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.TaskError

@Suppress("TooGenericExceptionCaught", "PublicApiImplicitType", "LongLine")
abstract class BaseMapper<T, R> : (T) -> R {

    abstract fun map(it: T): R

    /**
     * invoke is final, so subclasses cannot replace the wrapping. NullPointerException and
     * IllegalStateException become TaskError.Mapper.Fatal with the original exception as cause.
     * Other exceptions pass through, and calling map directly skips the wrapping.
     */
    final override fun invoke(it: T) = try {
            map(it)
        } catch (npe: NullPointerException) {
            throw TaskError.Mapper.Fatal(
                cause = npe,
                message = "Mapping error, please fix map function logic first"
            )
        } catch (ise: IllegalStateException) {
            throw TaskError.Mapper.Fatal(
                cause = ise,
                message = "Mapping error, please fix controller logic first"
            )
        }
}
