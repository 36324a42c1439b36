package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper

import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Вспомогательный класс для работы с [ReadStatusListViewImpl], а именно с его состояниями
 *
 */
internal interface ReadStatusListStateHelper : AdjustResizeHelper.KeyboardEventListener {

    /**
     * Сбрасывает все ссылки
     */
    fun cleanReferences()
}
