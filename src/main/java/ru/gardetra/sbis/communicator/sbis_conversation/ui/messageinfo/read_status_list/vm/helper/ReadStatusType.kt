package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper

import androidx.annotation.StringRes

import ru.gardetra.sbis.communicator.design.R

/**
 * Тип детализации информации о прочтении сообщения.
 *
 * @property textRes ресурс строки для отображения на UI
 */
enum class ReadStatusType(@StringRes val textRes: Int) {

    /** Все. */
    ALL(R.string.communicator_message_information_filter_all),

    /** Кто прочитал. */
    READ(R.string.communicator_message_information_filter_read),

    /** Кто не прочитал. */
    UNREAD(R.string.communicator_message_information_filter_unread)
}
