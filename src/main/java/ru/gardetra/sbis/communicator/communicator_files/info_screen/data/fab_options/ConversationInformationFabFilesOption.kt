package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/**
 * Пункт меню FAB секции файлов экрана сведений о диалоге.
 *
 */
enum class ConversationInformationFabFilesOption(@StringRes val textRes: Int) {
    /**
     * Each option carries its menu label as a string resource id in textRes.
     */
    ADD_FILE(textRes = R.string.communicator_files_fab_menu_option_add_file),
    CREATE_FOLDER(textRes = R.string.communicator_files_fab_menu_option_create_folder)
}
