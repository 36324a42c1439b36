package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.communicator.generated.MessageReadStatus

/**
 * Состояние экрана списка статусов прочтения, которое показывает вью.
 */
internal interface ReadStatusListViewLiveData {

    /** Выбранный фильтр статуса прочтения. */
    val currentFilter: LiveData<MessageReadStatus>
}
