package ru.gardetra.sbis.instruction_card.ui.options

import android.content.Context
import java.io.Serializable
import java.util.Date
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionVM

/**
 * Конфигурация опций инструкции.
 *
 * @property title заголовок шторки.
 * @property modifyDate дата последней модификации.
 * @property size размер инструкции.
 * @property options доступные опции инструкции.
 */
@ExcludeFromCoverageGenerated
data class InstructionOptionsConfig(
    val title: String,
    val modifyDate: Date?,
    val size: Long?,
    val options: List<InstructionOption>
) : Serializable {

    /**
     * Составить список viewModel опций инструкции.
     *
     * @param context контекст.
     */
    fun actionsVM(context: Context): List<InstructionActionVM> = options.map {
        // Titles are resolved from string resources on every call, so they follow the locale of
        // the passed context.
        InstructionActionVM(
            option = it,
            icon = it.icon,
            title = context.getString(it.titleRes)
        )
    }

    /**
     * Получить отформатированную дату последней модификации.
     *
     * @return отформатированная дата.
     */
    fun formattedModifyDate(): String = modifyDate?.let {
        // A null modifyDate gives an empty string instead of failing. The date or time template is
        // chosen by the called formatter.
        DateFormatUtils.formatDateOrTimeWithTodayOnlyTime(
            dateToFormat = it,
            formatTemplateTime = DateFormatTemplate.STANDARD_DAY_MONTH_TIME,
            formatTemplateDate = DateFormatTemplate.STANDARD_DAY_MONTH_YEAR
        )
    }.orEmpty()

    /**
     * Получить отформатированный размер инструкции.
     *
     * @param context контекст.
     */
    fun formattedSize(context: Context): String = size?.let {
        // size is a byte count. A null size gives an empty string, so the row still binds.
        CacheTypeUtils.prettySizeValueDotSeparator(
            context = context,
            byteSize = it
        )
    }.orEmpty()
}
