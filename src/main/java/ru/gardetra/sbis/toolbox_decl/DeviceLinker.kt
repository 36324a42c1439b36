package ru.gardetra.sbis.toolbox_decl

/**
 * Привязка внешнего устройства к учётной записи по ссылке.
 */
interface DeviceLinker {

    /** Привязывает устройство по ссылке [href]. */
    fun linkDevice(href: String)
}
