package ru.gardetra.sbis.address_chooser.api

import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.component.AddressChooserComponentInteractorImpl
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерактор компоненты 'выбор адреса'.
 */
interface AddressChooserComponentInteractor : Feature {

    /**
     * Получить адрес по координатам.
     * Запрос в сервис геокодинга.
     */
    suspend fun getAddressByCoords(coords: AddressCoordinate): AddressModel?

    /**
     * Получить адрес по строке.
     * Запрос в сервис геокодинга.
     */
    suspend fun getAddressByString(address: String): AddressModel?

    companion object {
        /**
         * Создать интерактор компоненты выбора адреса.
         */
        internal fun createDefault(): AddressChooserComponentInteractor {
            // Each call returns a new instance, and no instance is shared here. Because the
            // factory is internal, only code in this module can call it. Code outside the module
            // gets an interactor through
            // AddressChooserComponentFeature.createAddressChooserComponentInteractor().
            return AddressChooserComponentInteractorImpl()
        }
    }
}
