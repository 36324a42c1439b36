/*
 * Connects an address-chooser view to a search dialog, a map screen and a background lookup
 * interactor, and sends each picked or looked-up address back to the bound view and the
 * address-change callback. Search dialog results are subscribed once in init, while map results
 * are subscribed again on each setMapComponent call. String and coordinate lookups each pass
 * through their own shared flow, collected in a coroutine under a child job of the lifecycle scope
 * with debounce and collectLatest. bind, setCustomDataSource, setDataSources and setMapComponent
 * store state that later dialog and map launches read at launch time, so they need to be set
 * before the user interacts.
 */
package ru.gardetra.sbis.address_chooser.impl.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentApi
import ru.gardetra.sbis.address_chooser.api.AddressChooserComponentInteractor
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseListener
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserPanelCloseReason
import ru.gardetra.sbis.address_chooser.api.component.AddressChooserUpdateIntercepter
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.field.ui.AddressChooserClickListener
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract
import ru.gardetra.sbis.address_chooser.impl.search_panel.screen.AddressChooserSearchContract.Result

/**
 * Реализация компонента выбора адреса.
 */
class AddressChooserComponentImpl(
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner
) : AddressChooserComponentApi {

    /**
     * Обработчик ошибок возникающих в корутинах.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * With a 10 ms debounce, two fetchAddress calls 5 ms apart reach the interactor only once,
     * with the second value.
     */
    private companion object { const val FETCH_DEBOUNCE_MS = 10L /*милисекунд*/ }
    /**
     * Consulted only for results of the debounced string and coordinate lookups; picked addresses
     * and map results bypass it.
     */
    override var onAddressChooserUpdateIntercept: AddressChooserUpdateIntercepter? = null
    /**
     * The setter forwards the listener to the currently bound view, and bind copies it again, so
     * the view gets the same listener whichever of the two runs first.
     */
    override var onPanelClose: AddressChooserPanelCloseListener? = null
        set(value) {
            field = value
            bindedField?.onPanelClose = value
        }

    /**
     * Replaced by each bind call and null before the first one; while null, results reach only the
     * change callback.
     */
    private var bindedField: AddressChooserView? = null
    private var customDataSource: AddressChooserSource? = null
    private var dataSources: List<AddressChooserSource> = emptyList()
    private var _addressChangeCallback: AddressChooserValueChangeListener? = null
    private var mapComponent: AddressChooserMapComponent? = null

    /**
     * Интерактор получения адреса по строке и по координатам.
     */
    private val interactor = AddressChooserComponentInteractor.createDefault()

    /**
     * Флоу и поте по запросам адреса по строке.
     */
    private val fetchByAddressFlow = MutableSharedFlow<String>()

    /**
     * Флоу и поте по запросам адреса по координатам.
     */
    private val fetchByCoordinatesFlow = MutableSharedFlow<AddressCoordinate>()

    /**
     * Заполнять ли адрес по текущему местоположению на карте.
     */
    override var fillAddressFromCurrentLocation: Boolean = true

    /**
     * Отдельные задачи для запросов адреса по строке и по координатам.
     */
    private val jobs = object {
        // Each job is a child of the lifecycle scope's job, so it is cancelled with the lifecycle;
        // both the collector and every emitting coroutine of that lookup kind run under it.
        val fetchByString = Job(lifecycleOwner.lifecycleScope.coroutineContext[Job])
        val fetchByCoords = Job(lifecycleOwner.lifecycleScope.coroutineContext[Job])
    }

    /**
     * The filter text is the model's name if it is non-empty, otherwise its label, otherwise
     * empty: name "" with label "Moscow" gives "Moscow", and a null model gives "".
     */
    private fun createInputParams(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        estUuid: UUID?,
        additionalParams: Map<String, AddressChooserParamValue> = emptyMap()
    ) = AddressChooserSearchContract.InputParams(
        AddressChooserSearchFilter(
            addressModel?.name?.takeIf { it.isNotEmpty() } ?: addressModel?.label ?: "",
            targetCoordinate,
            estUuid,
            additionalParams,
            customDataSource,
            dataSources
        ),
        addressModel,
        isStubImagesVisible
    )

    /**
     * The dialog result listener is registered at construction, so results are handled even before
     * bind; no-op when no view or listeners are set.
     */
    init {
        AddressChooserSearchContract.listenOnResult(
            fragmentManager,
            lifecycleOwner
        ) { result ->
            when (result) {
                is Result.OpenMap -> {
                    // The panel is reported closed before the map opens; isStubImagesVisible
                    // defaults to true and isReadOnly to false when no view is bound, and nothing
                    // is launched without a map component.
                    onPanelClose?.onClose(AddressChooserPanelCloseReason.OnStubTap)
                    bindedField?.addressModel = result.addressModel
                    mapComponent?.launchMap(
                        AddressChooserOnMapContract.createMapFragment(
                            AddressChooserOnMapFeature.InputParams(
                                AddressChooserOnMapContentContract.InputParams(
                                    addressModel = result.addressModel,
                                    isStubImagesVisible = bindedField?.isStubImagesVisible ?: true,
                                    targetCoordinate = bindedField?.targetCoordinate,
                                    additionalParams = bindedField?.additionalParams ?: emptyMap(),
                                    dataSource = customDataSource,
                                    isReadOnly = bindedField?.isReadOnly ?: false,
                                    dataSources = dataSources,
                                    fillAddressFromCurrentLocation = fillAddressFromCurrentLocation
                                )
                            )
                        ),
                        "AddressChooserOnMapContract_TAG"
                    )
                }

                is Result.PickedAddress -> {
                    // The callback is told before the view is updated, and the close reason is
                    // reported last.
                    _addressChangeCallback?.onValueChange(result.addressModel)
                    bindedField?.addressModel = result.addressModel
                    onPanelClose?.onClose(AddressChooserPanelCloseReason.OnSelectAddress)
                }

                // Closing the panel changes neither the view's address nor the callback.
                Result.ClosePanel -> onPanelClose?.onClose(AddressChooserPanelCloseReason.OnPanelClose)
            }
        }
        // Both collectors start here and run until their job or the lifecycle scope is cancelled.
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByString) {
            initFetchByAddressStringFlow()
        }
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByCoords) {
            initFetchByAddressCoordinatesFlow()
        }
    }

    @OptIn(FlowPreview::class)
    private suspend fun initFetchByAddressCoordinatesFlow() {
        fetchByCoordinatesFlow
            .debounce(FETCH_DEBOUNCE_MS)
            .collectLatest {
                // CancellationException is rethrown so that cancellation by collectLatest, when a
                // newer coordinate arrives, and lifecycle cancellation still stop the block; any
                // other failure drops only this request and keeps the flow collecting.
                val address = try {
                    interactor.getAddressByCoords(it)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@collectLatest
                }
                // Comparing with false lets both a null interceptor (null != false) and a true
                // answer update; only an explicit false skips the address.
                if (onAddressChooserUpdateIntercept?.shouldUpdateAddress(address) != false) {
                    bindedField?.addressModel = address
                    _addressChangeCallback?.onValueChange(address)
                }
            }
    }

    @OptIn(FlowPreview::class)
    private suspend fun initFetchByAddressStringFlow() {
        fetchByAddressFlow
            .debounce(FETCH_DEBOUNCE_MS)
            .collectLatest {
                val address = try {
                    interactor.getAddressByString(it)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@collectLatest
                }
                // The view is updated before the callback here, the reverse of the order used for
                // a picked address.
                if (onAddressChooserUpdateIntercept?.shouldUpdateAddress(address) != false) {
                    bindedField?.addressModel = address
                    _addressChangeCallback?.onValueChange(address)
                }
            }
    }

    /**
     * onValueChangeInternal forwards only a cleared (null) value; non-null addresses reach the
     * callback through the component's own result paths.
     */
    override fun bind(addressChooserView: AddressChooserView) {
        bindedField = addressChooserView
        addressChooserView.onValueChangeInternal = AddressChooserValueChangeListener { address ->
            if (address == null) {
                _addressChangeCallback?.onValueChange(null)
            }
        }
        // The view's properties are read at click time, so changes made to the view after bind are
        // used.
        addressChooserView.onAddressFieldClick = AddressChooserClickListener {
            AddressChooserSearchContract.showDialog(
                fragmentManager,
                createInputParams(
                    bindedField?.addressModel,
                    bindedField?.isStubImagesVisible ?: true,
                    bindedField?.targetCoordinate,
                    bindedField?.estUuid,
                    bindedField?.additionalParams ?: emptyMap()
                )
            )
        }
        // Unlike the OpenMap result, the map gets the address that the view hands to the click
        // listener.
        addressChooserView.onGeoTagClick = AddressChooserClickListener { addressModel ->
            mapComponent?.launchMap(
                AddressChooserOnMapContract.createMapFragment(
                    AddressChooserOnMapFeature.InputParams(
                        AddressChooserOnMapContentContract.InputParams(
                            addressModel = addressModel,
                            isStubImagesVisible = bindedField?.isStubImagesVisible ?: true,
                            targetCoordinate = bindedField?.targetCoordinate,
                            dataSource = customDataSource,
                            isReadOnly = bindedField?.isReadOnly ?: false,
                            additionalParams = bindedField?.additionalParams ?: emptyMap(),
                            dataSources = dataSources,
                            fillAddressFromCurrentLocation = fillAddressFromCurrentLocation
                        )
                    )
                ),
                "AddressChooserOnMapContract_TAG"
            )
        }
        // Copies a listener set before this view was bound.
        bindedField?.onPanelClose = onPanelClose
    }

    /**
     * emit on a shared flow without buffer suspends until the collector takes the value, so each
     * call gets its own coroutine under the string job.
     */
    override fun fetchAddress(string: String) {
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByString) { fetchByAddressFlow.emit(string) }
    }

    /**
     * Opens the search dialog from the given arguments instead of from the bound view, but with
     * the stored data sources.
     */
    override fun launch(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        estUuid: UUID?,
        additionalParams: Map<String, AddressChooserParamValue>
    ) = AddressChooserSearchContract.showDialog(
        fragmentManager,
        createInputParams(
            addressModel,
            isStubImagesVisible,
            targetCoordinate,
            estUuid,
            additionalParams
        )
    )

    /**
     * The address, stub flag and target coordinate come from the arguments, while isReadOnly and
     * additionalParams still come from the bound view; the fragment goes to onFragment instead of
     * the map component.
     */
    override fun launchMap(
        addressModel: AddressModel?,
        isStubImagesVisible: Boolean,
        targetCoordinate: AddressCoordinate?,
        onFragment: (Fragment, String) -> Unit
    ) = AddressChooserOnMapContract.launchMap(
        AddressChooserOnMapFeature.InputParams(
            AddressChooserOnMapContentContract.InputParams(
                addressModel = addressModel,
                isStubImagesVisible = isStubImagesVisible,
                targetCoordinate = targetCoordinate,
                dataSource = customDataSource,
                isReadOnly = bindedField?.isReadOnly ?: false,
                additionalParams = bindedField?.additionalParams ?: emptyMap(),
                dataSources = dataSources,
                fillAddressFromCurrentLocation = fillAddressFromCurrentLocation
            )
        ),
        onFragment
    )

    /**
     * Read when the next dialog or map is launched; screens already open keep the previous source.
     */
    override fun setCustomDataSource(datasource: AddressChooserSource) {
        customDataSource = datasource
    }

    override fun setDataSources(datasources: List<AddressChooserSource>) {
        dataSources = datasources
    }

    override fun setMapComponent(mapComponent: AddressChooserMapComponent) {
        // Removing the listener from the old component's fragment manager stops that manager from
        // delivering map results here.
        this.mapComponent?.fragmentManager?.let {
            AddressChooserOnMapContract.removeResultListener(it)
        }
        this.mapComponent = mapComponent
        AddressChooserOnMapContract.listenResult(
            mapComponent.fragmentManager,
            lifecycleOwner
        ) { result ->
            mapComponent.onMapResult(result)
            // The map component sees every result first; only a chosen address then updates the
            // view and callback, and the interceptor is not consulted.
            if (result is AddressChooserMapComponent.Result.ChooserAddress) {
                bindedField?.addressModel = result.addressModel
                _addressChangeCallback?.onValueChange(result.addressModel)
            }
        }
    }

    /**
     * Only one callback is kept; a new one replaces the old.
     */
    override fun setOnAddressChangeCallback(addressChooserValueChangeListener: AddressChooserValueChangeListener) {
        _addressChangeCallback = addressChooserValueChangeListener
    }

    /**
     * Coordinate counterpart of the string fetch, running under the coordinate job.
     */
    override fun fetchAddress(coordinate: AddressCoordinate) {
        lifecycleOwner.lifecycleScope.launch(exceptionHandler + jobs.fetchByCoords) {
            fetchByCoordinatesFlow.emit(coordinate)
        }
    }
}
