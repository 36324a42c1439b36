package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

import java.util.EnumSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType.*
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState.Active

/**
 * Перечисление с доступными действиями над вложением
 */
@get:ExcludeFromCoverageGenerated
internal val attachmentsAllowedActions: EnumSet<AttachmentActionType>
    get() = EnumSet.of(
        VIEW_DETAILS,
        VIEW_REDACTIONS,
        VIEW_ACCESS_RIGHTS,
        DISCUSS,
        SHARE,
        VIEW_LINK,
        DOWNLOAD,
        DOWNLOAD_PDF_WITH_STAMP,
        SIGN
    )

/**
 * Перечисление с доступными действиями над вложением в режиме редактирования
 */
@get:ExcludeFromCoverageGenerated
internal val attachmentsEditAllowedActions: EnumSet<AttachmentActionType>
    get() {
        // The getter builds a fresh EnumSet on every read, so adding to it leaves the view-mode
        // set unchanged.
        val allAttachmentsActionType = attachmentsAllowedActions
        allAttachmentsActionType.add(RENAME)
        allAttachmentsActionType.add(DELETE)
        return allAttachmentsActionType
    }

/**
 * Обработчик изменения стейта ПК
 * Рассматривает только состояния просмотра, частичного редактирования и редактирования.
 * @param newState входной стейт
 * @param changedCallback функция, которая будет вызвана при переходе в режим просмотра или редактирования
 */
internal fun CoroutineScope.modeChanged(
    newState: DocCardExtensionState<AchievementDocument>,
    changedCallback: suspend (isEdithMode: Boolean) -> Unit) {
    // Main.immediate runs the block at once when already on the main thread, without a redispatch.
    launch(Dispatchers.Main.immediate) {
        // Partial editing counts as view mode; any other state maps to null.
        val isEdithMode = when (newState) {
            is Active.InEditMode -> true
            is Active.InViewMode -> false
            is Active.InPartialEditMode -> false
            else -> null
        }
        // The callback is skipped for null, so states outside the three active modes never trigger
        // it.
        isEdithMode?.let { changedCallback(it) }
    }
}
