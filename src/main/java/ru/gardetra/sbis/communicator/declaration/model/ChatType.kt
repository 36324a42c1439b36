/*
 * Defines the chat filter options, each holding a string-resource title; as a ThemeRegistryFilter,
 * each option supplies its text for the filter view, except ALL.
 */
package ru.gardetra.sbis.communicator.declaration.model

import android.content.Context
import ru.gardetra.sbis.communicator.declaration.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Перечисление фильтраций чатов
 *
 */
enum class ChatType(val title: PlatformSbisString.Res) : ThemeRegistryFilter {
    ALL(PlatformSbisString.Res(R.string.communicator_declaration_filter_sort_by_all)),
    UNREAD(PlatformSbisString.Res(R.string.communicator_declaration_filter_sort_by_unread)),
    HIDDEN(PlatformSbisString.Res(R.string.communicator_declaration_filter_sort_by_deleted))
    ;

    override fun getTextForFilterView(context: Context) =
        if (this == ALL) {
            // ALL means no filtering, so it returns null and no filter text is shown; the other
            // options resolve their title through the given Context.
            null
        } else {
            this.title.getString(context)
        }
}
