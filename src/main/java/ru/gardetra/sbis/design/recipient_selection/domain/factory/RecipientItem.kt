package ru.gardetra.sbis.design.recipient_selection.domain.factory

import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Элемент экрана выбора получателей: сотрудник [RecipientPersonItem] или подразделение [RecipientDepartmentItem].
 */
interface RecipientItem : SelectionItem {
    override val id: RecipientId
}
