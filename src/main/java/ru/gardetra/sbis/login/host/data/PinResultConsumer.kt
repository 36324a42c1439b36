package ru.gardetra.sbis.login.host.data

import ru.gardetra.sbis.login.host.vms.EntryPinCase

/**
 * Экран внутри хоста авторизации, которому хост передаёт события панели пин-кода.
 */
internal interface PinResultConsumer {

    /**
     * Обработать событие [event] панели пин-кода, открытой для случая [epc].
     */
    fun onPinPanelResult(epc: EntryPinCase, event: AuthPinEvent)
}
