package ru.gardetra.sbis.certificate_copying.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui.DeviceListContainer
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui.DeviceListController
import ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.ui.DeviceListView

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
