package ru.gardetra.sbis.news.data

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.news.R

/**
 * Стандартные варианты отметки новостей прочитанными.
 *
 * @property value значение варианта, передаваемое обработчику выбора.
 * @property titleRes ресурс названия пункта меню.
 */
enum class StandardReadOptions(val value: Int, @StringRes private val titleRes: Int) {
    /** Прочитать все. */
    READ_ALL(0, R.string.news_read_option_read_all),

    /** Прочитать на этой странице и ниже. */
    READ_ON_THIS_PAGE_AND_BELOW(1, R.string.news_read_option_read_on_this_page_and_below);

    companion object {

        /**
         * Пункты меню для вариантов [types] в переданном порядке; выбор пункта передаёт
         * [onSelected] значение варианта.
         */
        fun getOptionsForTypes(
            context: Context,
            vararg types: StandardReadOptions,
            onSelected: (Int) -> Unit
        ): List<SbisMenuItem> = types.map { option ->
            SbisMenuItem(context.getString(option.titleRes), handler = { onSelected(option.value) })
        }
    }
}
