package ru.gardetra.sbis.edo.passage.presentation

import android.os.Parcelable
import java.util.EnumSet
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Внутреннее представление для [PassageConfig].
 *
 * @property docType Тип документа.
 * @property executorProvider Обработчик исполнения согласований по внешней реализации.
 * @property dataProvider Обработчик запроса и установки данных по внешней реализации.
 * @property executionData Данные для передачи на сервер с целью запуска процесса согласования.
 * @property autoExecuteSinglePassage Включена ли автоматическое исполнение этапа согласования,
 * при условии, что он единственный в ответе сервера.
 * @property autoSelectablePassage Этап согласования, по которому нужно выполнить согласование/отклонение.
 */
@Parcelize
data class PassageConfigInternal(
    val docType: String,
    val executorProvider: PassageExecutorProvider,
    val dataProvider: PassageDataProvider,
    val attachmentAllowedActions: EnumSet<AttachmentActionType>,
    val executionData: PassageExecutionData? = null,
    val autoExecuteSinglePassage: Boolean = true,
    val autoSelectablePassage: Passage?
) : Parcelable
