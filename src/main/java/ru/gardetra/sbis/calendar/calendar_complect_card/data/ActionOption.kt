package ru.gardetra.sbis.calendar.calendar_complect_card.data

import android.content.Context
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction

/**
 * Действие с карточкой комплекта документов.
 */
data class ActionOption @JvmOverloads constructor(
    val reportAction: ReportAction? = null
) : BottomSheetOption() {

    companion object {

        /**
         * Тип для действия открыть в Сбис, не относящийся к [ReportAction].
         */
        const val OPEN_IN_SBIS_OPTION_TYPE = -1

        /**
         * Создать специальное действие открыть в Сбис.
         *
         * @param context для использования контекста
         * @return опция в боттомшите
         */
        fun getOpenInSbisAction(context: Context): ActionOption = ActionOption().also { option ->
            option.name = context.getString(R.string.design_open_outside_text)
            // optionValue -1 marks this special option, and reportAction stays null. Handlers must
            // check optionValue before relying on reportAction.
            option.optionValue = OPEN_IN_SBIS_OPTION_TYPE
            // The icon is taken from a string resource value, not a drawable id.
            option.icon = context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_sbis_bird)
            // The color is resolved once, from the given context, when the option is created.
            option.iconColor = ContextCompat.getColor(context, R.color.text_color_accent_1)
        }
    }
}
