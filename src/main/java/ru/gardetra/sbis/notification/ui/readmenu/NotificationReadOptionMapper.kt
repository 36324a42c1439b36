package ru.gardetra.sbis.notification.ui.readmenu

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Маппер для элементов выпадающего списка действий с уведомлениями.
 */
interface NotificationReadOptionMapper {

    /**
     * Построить опцию по её идентификатору.
     */
    fun mapOption(optionId: Int): BottomSheetOption
}
