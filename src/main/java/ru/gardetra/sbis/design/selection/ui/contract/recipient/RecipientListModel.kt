package ru.gardetra.sbis.design.selection.ui.contract.recipient

import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Порция данных списка получателей.
 *
 * @param DATA тип получателя.
 */
interface RecipientListModel<DATA : RecipientSelectorItemModel>
