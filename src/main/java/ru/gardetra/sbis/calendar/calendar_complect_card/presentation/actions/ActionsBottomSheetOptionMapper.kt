package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions

import android.content.Context
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction

/**
 * Маппер данных для меню выбора действий
 */
interface ActionsBottomSheetOptionMapper {

    /**
     * Подготовить данные для отображения на экране
     * @param context - контекст для доступа к строковым ресурсам
     * @param action - действие, данные по которому подготавливаем
     */
    fun mapOption(context: Context, action: ReportAction): ActionOption
}
