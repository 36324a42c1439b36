package ru.gardetra.sbis.design.recipient_selection.domain.factory

import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection_common.PreselectedDataProvider
import ru.gardetra.sbis.design_selection_common.controller.PreselectedData

/**
 * Решает, какие получатели отмечены выбранными при открытии экрана.
 *
 * @param recipientSelectionManager менеджер результатов выбора получателей
 * @param selectionOptionStore хранилище опций, выбранных для элементов
 */
class RecipientPreselectionProvider @Inject constructor(
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val selectionOptionStore: SelectionOptionStore
) : PreselectedDataProvider {

    override fun getPreselectedData(config: SelectionConfig): PreselectedData {
        val lastResult = recipientSelectionManager.getSelectionResult()
        return when {
            // Одиночный выбор всегда начинается с пустого выбора.
            config.selectionMode == SelectionMode.SINGLE -> PreselectedData()
            // Не очищенный результат того же запроса восстанавливает свои элементы.
            !lastResult.isCleared() && lastResult.requestKey == config.requestKey -> PreselectedData(
                lastResult.data.persons.map { RecipientPersonId(it.uuid) } +
                    lastResult.data.departments.map { RecipientDepartmentId(it.uuid) }
            )
            // Переданные менеджеру идентификаторы расходуются один раз, иначе берутся выбранные в конфигурации.
            else -> PreselectedData(
                recipientSelectionManager.getPreselectedData()?.ids?.also { recipientSelectionManager.preselectIds(null) }
                    ?: (config as? RecipientSelectionConfig)?.selectedRecipients.orEmpty()
            )
        }
    }
}
