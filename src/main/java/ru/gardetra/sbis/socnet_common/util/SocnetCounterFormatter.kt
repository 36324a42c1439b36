package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Форматирование счётчиков соцсети (просмотры, оценки, непрочитанные) по правилам [FormatUtils].
 */
@Suppress("UNUSED_PARAMETER")
class SocnetCounterFormatter(context: Context) {

    /** Счётчик в кратком виде; пустая строка для нуля. */
    fun format(count: Int): String = FormatUtils.formatCount(count)

    /** Счётчик в кратком виде; "0" для нуля. */
    fun formatNotEmpty(count: Int): String = FormatUtils.formatCountNotEmpty(count)
}
