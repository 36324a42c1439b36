package ru.gardetra.sbis.edo.timeline.rollback.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackIntent
import ru.gardetra.sbis.edo.timeline.rollback.store.primitives.RollbackLabel
import ru.gardetra.sbis.mobile.docflow.generated.RollbackPhaseState

/**
 * Стор для отзыва документооборота.
 */
internal interface RollbackStore : Store<RollbackIntent, RollbackPhaseState, RollbackLabel>
