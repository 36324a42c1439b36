/*
 * Supplies the dependencies that SelectAddressMapViewModel needs when the lifecycle library asks
 * for a ViewModel.
 */
package ru.gardetra.sbis.calendar.events.select_address_map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * [ViewModelProvider.Factory] для [SelectAddressMapViewModel]
 */
class SelectAddressViewModelFactory(
    private val getGeoCoordinateUseCase: GetGeoCoordinateUseCase,
    private val networkUtils: NetworkUtils
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never checked, so any requested type receives a SelectAddressMapViewModel
     * through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return SelectAddressMapViewModel(getGeoCoordinateUseCase, networkUtils) as T
    }
}
