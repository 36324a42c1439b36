/*
 * Backs a map screen that turns a point into an address and a typed address into coordinates,
 * running both lookups through the use case in viewModelScope coroutines. Connectivity from
 * NetworkUtils is mirrored into isLoadDataError from construction until onCleared disposes the
 * subscription.
 */
package ru.gardetra.sbis.calendar.events.select_address_map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.generated.GeoInfo
import ru.gardetra.sbis.calendar.usecase.events.GetGeoCoordinateUseCase
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Вьюмодель экрана выбора адреса на карте
 */
class SelectAddressMapViewModel(
    private val getGeoCoordinateUseCase: GetGeoCoordinateUseCase,
    private val networkUtils: NetworkUtils
) : ViewModel() {

    /**
     * Both getAddress and setAddress write here, so the last write wins.
     */
    private val _selectAddressLiveMutable: MutableLiveData<String?> = MutableLiveData()
    val selectAddressLiveMutable: LiveData<String?> = _selectAddressLiveMutable
    var geoInfo: MutableLiveData<GeoInfo?> = MutableLiveData()
    var isLoadDataError: MutableLiveData<Boolean> = MutableLiveData()
    private val disposer = CompositeDisposable()

    init {
        subscribeToNetworkConnection()
    }

    private fun subscribeToNetworkConnection() {
        // Sets the current state at once, so observers have a value before the first emission.
        isLoadDataError.value = networkUtils.isConnected
        disposer.add(
            networkUtils.networkStateObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isLoadDataError.value = it
                }
        )
    }

    fun getAddress(latitude: Double, longitude: Double) {
        viewModelScope.launch {
            _selectAddressLiveMutable.value = getGeoCoordinateUseCase.getGeolocation(latitude, longitude)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the network subscription; the ViewModel itself cancels coroutines in
        // viewModelScope.
        disposer.dispose()
    }

    fun setAddress(address: String?) {
        // A null address is ignored, which leaves both the address and geoInfo unchanged.
        if (address != null) {
            _selectAddressLiveMutable.value = address

            viewModelScope.launch {
                geoInfo.value = getGeoCoordinateUseCase.getCoordinates(address)
            }
        }
    }
}
