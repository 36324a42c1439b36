/*
 * Dialog registry filters, each carrying its title as a string resource wrapper that becomes text
 * only when getTextForFilterView is given a Context.
 */
package ru.gardetra.sbis.communicator.declaration.model

import android.content.Context
import ru.gardetra.sbis.communicator.declaration.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Перечисление фильтраций диалогов
 *
 */
enum class DialogType(val title: PlatformSbisString.Res) : ThemeRegistryFilter {
    ALL(PlatformSbisString.Res(R.string.communicator_declaration_filter_dialog_all)),
    INCOMING(PlatformSbisString.Res(R.string.communicator_declaration_filter_dialog_incoming)),
    UNREAD(PlatformSbisString.Res(R.string.communicator_declaration_filter_dialog_unread)),
    UNANSWERED(PlatformSbisString.Res(R.string.communicator_declaration_filter_dialog_unanswered)),
    DELETED(PlatformSbisString.Res(R.string.communicator_declaration_filter_dialog_deleted))
    ;

    /**
     * Для ALL текст фильтра не показывается, для остальных - их заголовок.
     */
    override fun getTextForFilterView(context: Context) =
        if (this == ALL) {
            // This branch makes the inferred return type nullable, and ALL is the only constant
            // that takes it.
            null
        } else {
            this.title.getString(context)
        }
}
