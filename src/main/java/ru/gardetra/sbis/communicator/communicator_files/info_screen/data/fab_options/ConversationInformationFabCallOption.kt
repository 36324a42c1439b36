package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/**
 * Пункт меню FAB секции звонков экрана сведений о диалоге.
 *
 */
enum class ConversationInformationFabCallOption(@StringRes val textRes: Int) {

    /**
     * textRes is the string resource id used as this menu item's label.
     */
    ALL(textRes = R.string.communicator_call_fab_menu_option_all),

    SELECTIVELY(textRes = R.string.communicator_call_fab_menu_option_selectively)
}
