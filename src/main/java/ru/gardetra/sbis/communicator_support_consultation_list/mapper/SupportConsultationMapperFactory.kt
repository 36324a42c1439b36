package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import android.content.Context
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.consultations.generated.ConsultationListElementModel
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Фабрика мапперов для данных из БД в версии [ConsultationListElementModel].
 */
@AssistedFactory
interface SupportConsultationMapperFactory {
    /**
     * @param context - контекст для ресурсов иконок
     * @param listDateFormatter - форматирование даты
     * @param clickAction - действие клика
     */
    fun create(
        context: Context,
        listDateFormatter: ListDateFormatter.DateTimeWithoutTodayStandard,
        clickAction: (ConsultationListElementModel) -> Unit,
    ): SupportConsultationMapper
}
