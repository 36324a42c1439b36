package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.result.DocCardSaveResult
import ru.gardetra.sbis.list.view.section.Section
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Контракт узкоспециализированной модели расширения для [DocCardViewModel] простой карточки.
 *
 * @param Doc тип данных документа карточки
 * @param Label тип событий, отдаваемых расширением
 * @param Action тип действий, принимаемых расширением
 *
 * @see DocCardViewModel
 * @see ToolbarImageProvider
 * @see ToolbarTitleProvider
 */
interface DocCardExtension<Doc : Any, out Label : ExtensionLabel, in Action : ExtensionAction> {

    /** Пункты меню, поставляемые данным расширением. */
    val menuItems: StateFlow<List<ExtensionMenuNode>>

    /** Список секций списка расширений карточки документа, поставляемых данным расширением. */
    val sections: StateFlow<List<Section>>

    /** Порядок в списке секций. */
    val orderInList: Int

    /** Есть ли у расширения несохранённые изменения. */
    suspend fun hasChanges(): Boolean

    /** Сохраняет изменения расширения для документа [doc]. */
    suspend fun saveChanges(doc: Doc): DocCardSaveResult<Doc>

    /** Метки, отдаваемые расширением. */
    val labels: Flow<Label>

    /** Принимает действие, адресованное расширению. */
    fun accept(action: Action)
}
