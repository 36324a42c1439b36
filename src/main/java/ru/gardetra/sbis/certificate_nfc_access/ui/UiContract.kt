package ru.gardetra.sbis.certificate_nfc_access.ui

import ru.gardetra.sbis.certificate_nfc_access.component.NfcMediaNotifier
import ru.gardetra.sbis.certificate_nfc_access.ui.mvi.NfcMediaEvent

/**
 * Интерфейс взаимодействия Ui слоя
 * */
internal interface UiContract {

    /**
     * Интерфейс контроллера диалога
     * */
    interface Controller : UiContract {
        /**
         * Обработка события диалога
         * */
        fun onEvent(event: NfcMediaEvent)
    }

    /**
     * Интерфейс верстки диалога
     * */
    interface Fragment : UiContract {
        /**
         * Уведомитель извне
         * */
        val notifier: NfcMediaNotifier?
    }
}
