package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.fab_options

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/**
 * Пункт меню FAB секции задач экрана сведений о диалоге.
 *
 */
enum class ConversationInformationFabTasksOption(@StringRes val textRes: Int) {

    /**
     * Entries pass textRes positionally; it is the menu label string resource.
     */
    SELECT(R.string.communicator_tasks_fab_menu_option_select_task),

    CREATE_NEW(R.string.communicator_tasks_fab_menu_option_create_new_task)
}
