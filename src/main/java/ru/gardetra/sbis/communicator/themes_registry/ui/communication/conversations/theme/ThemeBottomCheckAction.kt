/*
 * Lists the mass actions that the check-mode bottom panel can offer for marked conversations. Each
 * action is bound to a view id, a font icon and a title string. Only the id is public; the rest
 * reaches the panel through params.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import androidx.annotation.IdRes

import ru.gardetra.sbis.communicator.design.R as DesignR
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView.BottomButtonParams
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Массовое действие над отмеченными диалогами: кнопка панели [BottomButtonParams] с идентификатором [id].
 */
enum class ThemeBottomCheckAction(@IdRes val id: Int, private val icon: SabyFontIcon, private val titleRes: Int) {
    /**
     * Declaration order does not fix panel order: the fragment maps a tapped button to an action
     * by its index in the presenter's list.
     */
    MARK_GROUP_AS_READ(R.id.themes_registry_bottom_button_mark_group_as_read_id, SabyIcon.Icon.check2, DesignR.string.communicator_check_panel_read),
    MARK_GROUP_AS_UNREAD(R.id.themes_registry_bottom_button_mark_group_as_unread_id, SabyIcon.Icon.emailNew, DesignR.string.communicator_check_panel_unread),
    MOVE_GROUP(R.id.themes_registry_bottom_button_move_group_id, SabyIcon.Icon.tFFolder, DesignR.string.communicator_check_panel_move),
    MARK(R.id.themes_registry_bottom_button_mark_id, SabyIcon.Icon.flag, DesignR.string.communicator_preview_menu_mark),
    DELETE_GROUP(R.id.themes_registry_bottom_button_delete_group_id, SabyIcon.Icon.delete, DesignR.string.communicator_check_panel_delete);

    /** Параметры кнопки действия; доступность задаёт панель по отмеченным диалогам. */
    val params: BottomButtonParams get() = BottomButtonParams(id, icon, titleRes)
}
