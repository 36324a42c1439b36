/*
 * Separator row for the support request list, carrying an id and display text.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import java.util.UUID

/**
 * Модель сепаратора списка запросов в тех Поддержку
 */
internal data class ConsultationListSeparatorModel(
    val id: UUID,
    val text: String
): ComparableItem<ConsultationListSeparatorModel> {
    /**
     * Identity uses the id only, so a separator whose text changes still counts as the same item.
     */
    override fun areTheSame(model: ConsultationListSeparatorModel): Boolean = id == model.id

}
