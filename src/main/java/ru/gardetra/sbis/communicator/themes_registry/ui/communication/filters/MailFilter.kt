package ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters

import android.content.Context
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.communicator.declaration.model.MailType
import ru.gardetra.sbis.communicator.declaration.model.ThemeRegistryFilter

/**
 * Полезные данные для построения фильтров в рамках модуля.
 *
 * @property type   тип сообщения.
 * @property period - период поиска.
 * @property mailbox - папка для поиска.
 */
internal data class MailFilter(
    val type: MailType = MailType.ALL,
    val period: DatePeriod? = null,
    val mailbox: String = ""
) : ThemeRegistryFilter {

    override fun getTextForFilterView(context: Context): String? {
        if (isDefault()) return null

        val builder = StringBuilder()

        if (type != MailType.ALL) {
            builder.append(type.title.getString(context))
        }

        // With a non-ALL type this gives "<type title>, <period>"; with only a period set, just
        // the period.
        period?.let { builder.appendWithDivider(it.toString()) }

        // mailbox never appears in the text, so a filter that differs from the default only by
        // mailbox leaves the builder empty and returns null.
        return builder.toString().takeIf { it.isNotBlank() }
    }

    /**
     * Является ли экземпляр дефолтным.
     *
     * @return true, если дефолтный.
     */
    fun isDefault() =
        type == MailType.ALL && period == null && mailbox.isEmpty()

    //region Helpers
    private fun StringBuilder.appendWithDivider(text: String) {
        when {
            // The divider goes in only when something is already written.
            isNotBlank() -> append(", ").append(text)
            else -> append(text)
        }
    }
    //endregion
}
