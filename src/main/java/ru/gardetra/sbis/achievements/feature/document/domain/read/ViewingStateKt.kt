@file:JvmName("ViewingStateKt")

package ru.gardetra.sbis.achievements.feature.document.domain.read

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState

/**
 * Метод для получения внутреннего представления состояния сценария просмотра данных
 * [ViewingState] по состоянию [DocCardExtensionState] дочернего расширения просмотра данных контроллера.
 */
internal fun extractViewingState(newState: DocCardExtensionState<AchievementDocument>): ViewingState? =
    when (newState) {
        is DocCardExtensionState.Active.InViewMode -> ViewingState(
            isEdit = false,
            isPartialEdit = false
        )

        is DocCardExtensionState.Active.InEditMode -> ViewingState(
            isEdit = true,
            isPartialEdit = false
        )

        is DocCardExtensionState.Active.InPartialEditMode -> ViewingState(
            isEdit = false,
            isPartialEdit = true
        )

        else -> null
    }
