package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper

/**
 * Держатель ресурсов списка статусов прочтения, которые живут, пока жива его вью модель.
 */
internal interface ReadStatusLifeCycleHolder {

    /** Освободить ресурсы: вью модель очищена. */
    fun onCleared()
}
