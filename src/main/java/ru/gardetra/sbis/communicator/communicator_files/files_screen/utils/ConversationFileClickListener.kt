package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

import android.view.View

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileActionData

/**
 * Обработчик нажатий на файл переписки.
 */
interface ConversationFileClickListener {

    /** Нажатие на файл [data]. */
    fun onClick(data: CommunicatorFileActionData)

    /** Долгое нажатие на view [view] файла [data]. */
    fun onLongClick(view: View, data: CommunicatorFileActionData)
}
