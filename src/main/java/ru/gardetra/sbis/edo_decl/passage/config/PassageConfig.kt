package ru.gardetra.sbis.edo_decl.passage.config

import android.os.Parcelable
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.regulation.generated.Passage

/** Набор действий, доступных без подписания для вложения маршрута. */
val defaultPassageAttachmentAllowedActions = EnumSet.copyOf(
    defaultViewerAllowedActions + AttachmentActionType.DELETE - AttachmentActionType.SIGN
)

/**
 * Конфигурация перехода по документу.
 *
 * @property passageDI поставщик контроллера переходов; без него контроллер создается по идентификаторам
 * @property documentIds идентификаторы документа
 * @property dataProvider поставщик данных перехода
 * @property attachmentAllowedActions действия, доступные над вложениями перехода
 * @property executionData данные документа, известные заранее
 * @property autoSelectablePassage этап, выполнение которого выбирается автоматически
 * @property additionalFieldsAreaId область показа дополнительных полей
 * @property showSigningFinishedMessage показать сообщение о завершении подписания
 * @property uiConfig настройки отображения панели перехода
 */
@Parcelize
class PassageConfig(
    val passageDI: @RawValue PassageDI?,
    val documentIds: PassageIds,
    val dataProvider: PassageDataProvider = PassageDataProvider.Default,
    val attachmentAllowedActions: Set<AttachmentActionType> = defaultPassageAttachmentAllowedActions,
    val executionData: PassageExecutionData? = null,
    val autoSelectablePassage: Passage? = null,
    val additionalFieldsAreaId: UUID? = null,
    val showSigningFinishedMessage: Boolean = false,
    val uiConfig: PassageUiConfig? = null
) : Parcelable {

    /** Идентификаторы документа. */
    val ids: PassageIds
        get() = documentIds

    /** Фабрика контроллера переходов, null - если поставщик не задан. */
    val iPassageFactory: ControllerFactory<IPassage>?
        get() = passageDI?.let { PassageDI.IPassageFactory(it) }
}
