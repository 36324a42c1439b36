/*
 * Declares a Dagger assisted factory for ViewingDocumentInteractor, which needs the opening
 * arguments and the viewing state flow only at runtime. Dagger generates the implementation, and
 * callers call create once they hold both values.
 */
package ru.gardetra.sbis.achievements.feature.document.di.mode.read

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.read.ViewingDocumentInteractor
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState

/**
 * Фабрика [ViewingDocumentInteractor].
 *
 * Interactor требует [viewingState], поэтому передавать его необходимо в момент создания как параметр
 **/
@AssistedFactory
internal interface ViewingInteractorAssistedFactory {
    /**
     * Each call builds a new interactor. It gets the StateFlow itself, so it can read the current
     * state and also follow later changes.
     */
    fun create(
        args: ViewingDocumentArgs,
        viewingState: StateFlow<DocCardExtensionState<AchievementDocument>>
    ): ViewingDocumentInteractor
}
