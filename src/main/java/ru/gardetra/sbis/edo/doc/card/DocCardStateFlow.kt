/*
 * Builds a cold flow that emits a single Unit to each collector and then completes.
 */
package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [Flow], испускающий единственный [Unit].
 */
private fun docCardStateFlow(): Flow<Unit> = flow {
    emit(Unit)
}
