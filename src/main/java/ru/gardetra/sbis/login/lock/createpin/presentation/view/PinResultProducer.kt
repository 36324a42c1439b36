package ru.gardetra.sbis.login.lock.createpin.presentation.view

/**
 * Хост экрана создания пин-кода, которому сообщают об установленном пин-коде.
 */
internal interface PinResultProducer {

    /** Пин-код создан. */
    fun pincodeSet()
}
