package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation.ReadStatusListRouter

/**
 * Зависимости списка статусов прочтения сообщения.
 */
interface ReadStatusListViewDependency {

    /** Фрагмент, в котором показан список. */
    val fragment: Fragment

    /** Сообщение, статусы прочтения которого показаны. */
    val messageInfo: MessageInformationModel

    /** Навигация списка. */
    val router: ReadStatusListRouter
}
