package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListContainer
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListController
import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.presentation.DeviceListView

/**
 * Фабрика для предоставления [DeviceListController] с возможностью композиции через assisted-параметр.
 */
@AssistedFactory
internal interface DeviceListControllerAssistedFactory {

    /**
     * Возвращает [DeviceListController].
     *
     * @param fragment          зависимость [DeviceListContainer]
     * @param viewFactory       фабрика представления [DeviceListView]
     */
    fun inject(
        fragment: DeviceListContainer,
        viewFactory: (View) -> DeviceListView
    ): DeviceListController
}
