package ru.gardetra.sbis.certificate_nfc_access.ui

import android.content.Intent

/**
 * Контракт событий работы с носителями
 */
interface NfcContractEvent {

    /** События взаимодействия с UI */
    sealed class Ui {
        /** Процесс работы с носителем был прерван */
        data object ProcessTerminated : Ui()
    }

    /** События приходящией из системы */
    sealed class System {
        /** От ОС был получен [intent] */
        class AndroidIntentReceived(val intent: Intent) : System()
    }

}
