/*
 * Keeps one shared filter flow per session key, created on first use by either the emitting or the
 * reading side, so both meet on the same flow whatever order they are called in.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilter
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import java.util.UUID

internal class MassPassagesDocListFilterProviderImpl : MassPassagesDocListFilterProvider {
    private val filters = mutableMapOf<UUID, MutableSharedFlow<MassPassagesDocListFilter>>()

    suspend fun emitFilter(sessionKey: UUID, filter: MassPassagesDocListFilter) {
        // Without replay, emit waits for current collectors, and a filter sent before anyone
        // collects is dropped.
        filters.getOrPut(sessionKey) { MutableSharedFlow() }.emit(filter)
    }

    override fun getDocListFilter(sessionKey: UUID): SharedFlow<MassPassagesDocListFilter> {
        return filters.getOrPut(sessionKey) { MutableSharedFlow() }
    }
}
