package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm

import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListViewLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVM

/**
 * Вью модель экрана списка статусов читателей.
 */
internal interface ReadStatusListViewModel : ReadStatusListViewLiveData, ReadStatusSearchInputVM, ListScreenVM
