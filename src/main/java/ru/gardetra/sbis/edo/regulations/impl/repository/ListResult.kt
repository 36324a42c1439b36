/*
 * Outcome of a list query: either an error status or loaded items.
 */
package ru.gardetra.sbis.edo.regulations.impl.repository

import ru.gardetra.sbis.regulation.generated.RegulationExceptionStatus

/**
 * Covariant, so a result of a subtype fits where a supertype result is expected.
 */
internal sealed interface ListResult<out T> {

    class Error<T>(val status: RegulationExceptionStatus): ListResult<T>

    class Success<T>(
        val items: List<T>,
        val metadata: Map<String, String> = emptyMap(),
        val afterSync: Boolean,
    ) : ListResult<T>
}
