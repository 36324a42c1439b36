package ru.gardetra.sbis.reporting.data.viewmodel

import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.reporting.data.command.DocumentState

/**
 * Основное содержимое экрана отчетности.
 *
 * @property toolbarVM      Параметры тулбара.
 * @property itemList       Список элементов адаптера List<UniversalBindingItem>.
 * @property currentState   тип текущего состояния документа.
 * @property stageComment   кастомный текст комментария.
 * @property viewerParams   параметры просмотра вложений.
 */
data class ReportingContentModel @JvmOverloads internal constructor(
    val toolbarVM: ReportingToolbarVM? = null,
    val itemList: List<UniversalBindingItem> = emptyList(),
    val currentState: DocumentState? = null,
    val stageComment: String? = null,
    val viewerParams: DocumentParams? = null
)
