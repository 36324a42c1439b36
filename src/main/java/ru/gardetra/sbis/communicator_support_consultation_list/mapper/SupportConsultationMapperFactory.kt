package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Фабрика мапперов для данных из БД в версии [ConsultationListElementModel].
 */
@AssistedFactory
interface SupportConsultationMapperFactory {
    /**
     * @param listDateFormatter - форматирование даты
     * @param clickAction - действие клика
     */
    fun create(
        listDateFormatter: ListDateFormatter.DateTimeWithoutTodayStandard,
        clickAction: (ConsultationListElementModel) -> Unit,
    ): SupportConsultationMapper
}
