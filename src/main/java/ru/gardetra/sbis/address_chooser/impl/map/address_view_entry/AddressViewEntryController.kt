/*
 * Keeps an address-chooser widget and a map point-selection plugin in step inside a fragment. bind
 * first sets up the view from the input params, then listens to debounced map clicks and turns
 * each click into an address lookup. The starting point comes from the model's coordinates. If
 * there are none, it comes from geocoding the model's label or name. If there is no text either,
 * and the widget is editable and the flag is set, it comes from the first current location. Each
 * point placed in code is kept in pendingIgnoredMapClick, so a click equal to it is dropped
 * instead of starting another lookup. hasAddressSelected stops late async results from replacing
 * an address that is already chosen.
 */
package ru.gardetra.sbis.address_chooser.impl.map.address_view_entry

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentInteractor
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.saby_map.plugins.api.plugins.MapPointSelectionPlugin
import ru.gardetra.sbis.saby_map.plugins.api.plugins.SabyMapCurrentLocationPlugin
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/** Координатор слабосвязанных компонентов в [AddressViewEntry]. Нужен лишь внутренний для фичи API. */
internal class AddressViewEntryController(
    private val fragment: AddressViewEntry,
    private val inputParams: AddressViewEntry.InputParams,
) {
    // connection with address-chooser and its data
    private val addressChooserComponent by lazy {
        // Lazy, so childFragmentManager and viewLifecycleOwner are read on first use, which is in
        // bind; this must happen after the fragment's view exists.
        AddressChooserComponentApi.createDefault(
            fragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment.viewLifecycleOwner,
        )
    }
    private val interactor by lazy { AddressChooserComponentInteractor.createDefault() }

    // стейт контроллера
    private var pendingIgnoredMapClick: SabyMapGeoPoint? = null
    /**
     * True once an address with usable coordinates is known, either from the start or from the
     * chooser callback. The geocoding and current-location coroutines check it after they suspend.
     */
    private var hasAddressSelected = false

    /** Привязка вью-интерфейса к рассчитанным зависимостям. */
    private fun bindView(addressChooserView: AddressChooserView) {
        addressChooserComponent.bind(addressChooserView)
        // The custom data source is applied only when present, and before the data source list is
        // set.
        inputParams.dataSource?.let { addressChooserComponent.setCustomDataSource(it) }
        addressChooserComponent.setDataSources(inputParams.dataSources)
        addressChooserView.isStubImagesVisible = inputParams.isStubImagesVisible
        addressChooserView.targetCoordinate = inputParams.targetCoordinate
        addressChooserView.addressModel = inputParams.addressModel
        addressChooserView.isReadOnly = inputParams.isReadOnly
        // The clear button is shown only when editing is allowed.
        addressChooserView.isClearVisible = inputParams.isReadOnly.not()
        addressChooserView.hasGeoTag = false
        addressChooserView.additionalParams = inputParams.additionalParams
    }

    /**
     * Если в [AddressModel] пришла только строка адреса - то попытаться получить его
     * структурированный вид через хероник, а уже оттуда вытянуть значение [AddressCoordinate].
     */
    private fun fetchCoordsByAddressString() {
        val addressModel = inputParams.addressModel ?: return
        // The label is preferred and the name is the fallback. For example, label "" and name
        // "Main St" gives "Main St". If both are empty, nothing is searched.
        val addressStringForSearch = addressModel.label.takeIf { it.isNotEmpty() }.orEmpty()
            .ifEmpty { addressModel.name.takeIf { name -> name.isNotEmpty() }.orEmpty() }
        if (addressStringForSearch.isEmpty()) return
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val geoPoint = interactor.getAddressByString(addressStringForSearch)
                ?.toGeoPoint()
            // The result is dropped if lookup fails or the user chose an address while the request
            // was suspended.
            if (geoPoint == null || hasAddressSelected) return@launch
            // Marked before the point is moved, so the map click it may cause is filtered out.
            pendingIgnoredMapClick = geoPoint
            fragment.findMapApi { pluginManager ->
                pluginManager.plugins
                    .filterIsInstance<MapPointSelectionPlugin>().lastOrNull()
                    ?.setPointPosition(geoPoint)
            }
        }
    }

    /** Отфильтровать точку, которая пришла в результате установки вручную. */
    private fun ignorePendingMapClick(point: SabyMapGeoPoint): Boolean  = when (pendingIgnoredMapClick) {
        // Only an equal point counts as the echo and clears the mark. A different click leaves the
        // mark in place and is handled normally.
        null -> false
        point -> true.also {
            pendingIgnoredMapClick = null
        }
        else -> false
    }

    /** Поставить точку на карту в зависимости от выбранного адреса в селекторе адреса. */
    private fun setPointByAddress(addressModel: AddressModel?) {
        val geoPoint = addressModel.toGeoPoint()
        // A null point leaves the previous mark unchanged, but setPointPosition still receives
        // null.
        if (geoPoint != null) {
            pendingIgnoredMapClick = geoPoint
        }
        fragment.findMapApi { pluginManager ->
            pluginManager.plugins
                .filterIsInstance<MapPointSelectionPlugin>().lastOrNull()
                ?.setPointPosition(geoPoint)
        }
    }

    /** Настройка подписок на клики слушания кликов плагина. */
    private fun subscribeForMapClicks() {
        fragment.findMapApi { pluginManager ->
            val currentLocationPlugin = pluginManager.plugins
                .filterIsInstance<SabyMapCurrentLocationPlugin>()
                .lastOrNull()
            val mapPointSelectionPlugin = pluginManager.plugins
                .filterIsInstance<MapPointSelectionPlugin>()
                .lastOrNull()
            // The last matching plugin of each type is used. Without a selection plugin, nothing
            // below runs.
            if (mapPointSelectionPlugin != null) {
                // In read-only mode clicks never trigger lookups, but the initial point is still
                // shown.
                if (inputParams.isReadOnly.not()) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // Only the last click of a burst within the debounce window is looked up.
                        mapPointSelectionPlugin.mapClickFlow.debounce(MAP_CLICK_DEBOUNCE_MS).collect { point ->
                            if (ignorePendingMapClick(point)) {
                                return@collect
                            }
                            addressChooserComponent.fetchAddress(AddressCoordinate(point.lat, point.lon))
                        }
                    }
                }

                val initialPoint = inputParams.addressModel.toGeoPoint()
                // Set before setPointPosition so the click that follows is ignored. A null point
                // clears any earlier mark.
                pendingIgnoredMapClick = initialPoint

                mapPointSelectionPlugin.setPointPosition(initialPoint)
                hasAddressSelected = initialPoint != null

                val hasAddress = inputParams.addressModel?.let {
                    it.name.isNotEmpty() || it.label.isNotEmpty()
                } ?: false
                // Geocoding runs only when there are no coordinates but there is address text.
                if (initialPoint == null && hasAddress) {
                    fetchCoordsByAddressString()
                }
                // The current location is used only as a last resort for an editable, empty
                // address, and only when the caller asked for it.
                if (inputParams.isReadOnly.not() && initialPoint == null && hasAddress.not()) {
                    if (inputParams.fillAddressFromCurrentLocation) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            // Only the first location is used. If the plugin is missing, the
                            // coroutine ends without effect.
                            currentLocationPlugin
                                ?.currentLocation
                                ?.take(1)
                                ?.collect { locationPoint ->
                                    if (hasAddressSelected) return@collect
                                    pendingIgnoredMapClick = locationPoint
                                    mapPointSelectionPlugin.setPointPosition(locationPoint)
                                    addressChooserComponent.fetchAddress(AddressCoordinate(locationPoint.lat, locationPoint.lon))
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Вспомогательный метод для безопасного преобразования координат, которые могут
     * наличествовать в [AddressModel], к виду, понимаемому SabyMaps.
     */
    private fun AddressModel?.toGeoPoint(): SabyMapGeoPoint? {
        if (this == null) return null
        val addressCoords = coords
        // A zero in either component counts as missing. For example, (55.7, 0.0) gives null, so no
        // point is placed.
        if (addressCoords.lat == 0.0 || addressCoords.long == 0.0) return null
        return SabyMapGeoPoint(addressCoords.lat, addressCoords.long)
    }

    // --- публичный API ---

    /** Начало отображения виджета. */
    fun bind(addressChooserView: AddressChooserView) {
        // bindView must run first, because it creates the component that the click subscription
        // calls into.
        bindView(addressChooserView)
        subscribeForMapClicks()
    }

    /**
     * Установка колбэка реагирования на изменение адреса
     * в выводимом виджете.
     */
    fun setOnAddressChangeCallback(listener: AddressChooserValueChangeListener) {
        addressChooserComponent.setOnAddressChangeCallback { model ->
            val addressCoords = model?.coords
            // Counts as selected unless the coordinates are null or both are zero. For example,
            // (55.7, 0.0) sets the flag even though toGeoPoint returns null for it.
            hasAddressSelected = addressCoords != null &&
                (addressCoords.lat != 0.0 || addressCoords.long != 0.0)
            // The flag and the map point are updated before the caller's listener sees the new
            // model.
            setPointByAddress(model)
            listener.onValueChange(model)
        }
    }

    private companion object {
        /**
         * Debounce window for map clicks, in milliseconds.
         */
        const val MAP_CLICK_DEBOUNCE_MS = 150L
    }

}
