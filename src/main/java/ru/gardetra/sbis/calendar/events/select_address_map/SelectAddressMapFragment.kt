/*
 * Lets the user pick an address on a map inside a dialog and hands the chosen text back to the
 * host. The address passed in the arguments goes to SelectAddressMapViewModel. Three of its
 * LiveData streams are observed: the address text shown in the movable panel's field, a flag that
 * raises a loading-error toast, and geo coordinates that place a marker and move the camera.
 * SbisMapFragment is embedded as a child, and map events arrive here through SbisMapModuleOutput.
 * A tap sends the coordinates to the view model and moves the marker there, while the done button
 * delivers the field's text to a SelectAddressMapReceiver and dismisses the dialog.
 */
package ru.gardetra.sbis.calendar.events.select_address_map

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.select_address_map.databinding.SelectAddressMapFragmentBinding
import ru.gardetra.sbis.calendar.events.select_address_map.databinding.SelectAddressMapPanelContentBinding
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.map.SbisMapFragment
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import timber.log.Timber
import ru.gardetra.sbis.calendar.design.R as DesignR
import ru.gardetra.sbis.calendar.eventcards.R as EventCardsR
import ru.gardetra.sbis.common.R as CommonR

/**
 * Acts as the dialog, as the map's event listener and as the listener for its own settings
 * confirmation popup, so all three callback sets share the same binding, mapInput and view model.
 */
class SelectAddressMapFragment : DialogFragment(), SbisMapModuleOutput, PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Binding макета фрагмента.
     */
    private var _binding: SelectAddressMapFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Binding макета содержимого перемещаемой панели.
     */
    private var _panelBinding: SelectAddressMapPanelContentBinding? = null
    private val panelBinding get() = _panelBinding!!

    /**
     * Фрагмент карты.
     */
    private var mapInput: SbisMapModuleInput? = null

    /**
     * Вью модель управления состоянием карты.
     */
    private val viewModel: SelectAddressMapViewModel by lazy {
        // Built lazily on first access (in onViewCreated), because requireContext needs the
        // fragment to be attached.
        val factory = SelectAddressViewModelFactory(
            CalendarEventCardsComponentProvider.get().getGeoCoordinateUseCase,
            NetworkUtils(requireContext())
        )
        // Scoped to this fragment, so the same view model comes back after recreation and the
        // factory is only used the first time.
        ViewModelProvider(
            this,
            factory
        )[SelectAddressMapViewModel::class.java]
    }

    private fun initMap() {
        // After recreation the child manager already holds the restored map fragment, so it is
        // reused instead of adding a second one into the same container.
        var mapFragment = childFragmentManager.findFragmentById(
            R.id.calendar_map_fragment
        ) as SbisMapFragment?

        if (mapFragment == null) {
            mapFragment = SbisMapFragment.newInstance(true)
            // commit is asynchronous, but the fragment instance can be configured right away
            // because the settings are set directly on the object.
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.calendar_map_fragment,
                    mapFragment
                )
                .commit()
        }
        mapInput = mapFragment
        mapFragment?.run {
            setControlsLayout(SbisMapControlsLayout.REGULAR)
            hideTopTransportButtons(false)
            setRouteDrawingMode(SbisMapRouteDrawingMode.Disable)
            setShowsUserLocation(true)
            setShouldRequestLocationAccessForMarker(true)
        }
    }

    private fun initMovablePanel() {
        // Both heights are FitToContent, and the panel starts at minPeekHeight; these properties
        // are initialised during construction, so they are ready before onViewCreated calls this.
        binding.selectAddressMapMovablePanel.setPeekHeightList(
            listOf(minPeekHeight, maxPeekHeight),
            minPeekHeight
        )
    }

    /**
     * Показ позиции на карте.
     */
    private fun setAddressOnMapObserve() {
        // Bound to viewLifecycleOwner, so the observer is dropped in onDestroyView and mapInput is
        // never driven by a destroyed view.
        viewModel.getGeoInfo().observe(viewLifecycleOwner) { geoinfo ->
            if (geoinfo != null) {
                val geoPoint = SbisMapCoordinate(
                    geoinfo.latitude,
                    geoinfo.longitude
                )
                val point = SbisMapBasePoint.Point(
                    geoPoint,
                    SbisMapPointAttributes(mapOf())
                )
                // setPoints with a one-item list leaves a single marker, replacing any earlier
                // one.
                mapInput?.setPoints(
                    listOf(point)
                )
                val position = SbisMapPosition.Point(
                    geoPoint,
                    SbisMapZoomLevel.SMALL_TOWN
                )
                mapInput?.move(
                    to = position,
                    callback = null,
                    animated = true
                )
            } else {
                // With no coordinates, no marker is set and the camera falls back to the MOSCOW
                // region.
                mapInput?.move(
                    to = SbisMapPosition.MapRegion(
                        region = SbisMapRegion.MOSCOW
                    ),
                    callback = null,
                    animated = true
                )
            }
        }
    }

    /**
     * Показ диалогового окна с переходом в настройки
     * приложения, если отклонили приложение для получения
     * разрешения.
     */
    private fun showPermissionDialog() {
        // The confirmation popup is keyed by DIALOG_SETTINGS_GEO_REQUEST_CODE, and onYes checks
        // that code before opening settings.
        PopupConfirmation.newMessageInstance(
            DIALOG_SETTINGS_GEO_REQUEST_CODE,
            getString(DesignR.string.calendar_design_dialog_geo_message)
        ).requestTitle(getString(DesignR.string.calendar_design_dialog_geo_title))
            .requestNegativeButton(getString(DesignR.string.calendar_design_dialog_geo_button_cancel))
            .requestPositiveButton(getString(DesignR.string.calendar_design_dialog_geo_button_setting))
            .setEventProcessingRequired(true).also {
                // Not cancelable, so it closes only through one of its two buttons.
                it.isCancelable = false
                it.show(childFragmentManager, DIALOG_SETTINGS_GEO_REQUEST_TAG)
            }
    }

    override fun handleClusterTap(cluster: List<SbisMapBasePoint>): Boolean {
        return false
    }

    override fun handleCurrentLocationButtonTap(): Boolean {
        // Passes this fragment to the helper, so the permission result is delivered to
        // onRequestPermissionsResult below.
        TrackingActivityHelperUtils.requestLocationPermissions(this)
        return false
    }

    override fun handleMapTap(coordinate: SbisMapCoordinate): Boolean {
        // Sends the raw tapped coordinates to the view model. The marker and camera are then
        // updated here immediately, without waiting for any reply.
        viewModel.getAddress(coordinate.latitude, coordinate.longitude)
        val point = SbisMapBasePoint.Point(
            coordinate,
            SbisMapPointAttributes(emptyMap())
        )
        mapInput?.setPoints(
            listOf(point)
        )

        mapInput?.move(
            to = SbisMapPosition.Point(
                SbisMapCoordinate(
                    coordinate.latitude,
                    coordinate.longitude
                ),
                SbisMapZoomLevel.SMALL_TOWN
            ),
            callback = null,
            animated = true
        )
        return false
    }

    override fun handlePointTap(point: SbisMapBasePoint): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, EventCardsR.style.CalendarEventCardChildFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectAddressMapFragmentBinding.inflate(inflater, container, false)
        // Inflated with attachToParent true, straight into the movable panel's content container.
        // It needs binding to exist first.
        _panelBinding = SelectAddressMapPanelContentBinding.inflate(
            inflater,
            binding.selectAddressMapMovablePanel.contentContainer,
            true
        )

        return binding.root
    }

    override fun onDeselectPoint(point: SbisMapBasePoint) {
        Timber.w("onDeselectPoint")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both bindings releases the view tree. After this, binding and panelBinding
        // throw until the view is created again.
        _binding = null
        _panelBinding = null
    }

    override fun onDrawRoute(routeInfo: SbisMapRouteInfo) {
        Timber.w("onDrawRoute")
    }

    override fun onHideRoute(routeInfo: SbisMapRouteInfo) {
        Timber.w("onHideRoute")
    }

    override fun onMapPositionChanged(
        isUserAction: Boolean,
        reason: SbisMapPositionChangeReason
    ) {
        Timber.w("onMapPositionChanged")
    }

    override fun onMapReady() {
    }

    override fun showRouteFetchingError(
        error: SbisMapRouteFetchingError,
        query: SbisMapRouteQuery
    ): Boolean {
        return false
    }

    override fun onNo(requestCode: Int, arg: String?) {
        super.onNo(requestCode, arg)
    }

    /**
     * The settings dialog appears only when all three hold: request code 1, no rationale to show
     * for fine location, and checkPermission returning true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1 &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) &&
            TrackingActivityHelperUtils.checkPermission(requireContext())
        ) {
            showPermissionDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set again on every resume. setOnClickListener replaces the previous one,
        // so they do not stack.
        panelBinding.iconDoneButton.setOnClickListener {
            // The parent fragment is tried first, then the activity. If neither implements the
            // receiver, the text is lost but the dialog still closes.
            val receiver =
                (parentFragment as? SelectAddressMapReceiver)
                    ?: activity as? SelectAddressMapReceiver
            // Reads the field's current text, so edits typed by the user are delivered as well as
            // text filled in by the view model.
            receiver?.mapAddressSelected(panelBinding.streetHouseText.text.toString())
            dismiss()
        }

        // Only gaining focus moves the done button to the right. Losing focus leaves it there.
        panelBinding.streetHouseText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                (panelBinding.iconDoneButton.layoutParams as FrameLayout.LayoutParams).gravity =
                    Gravity.RIGHT
                // The layout params are changed in place, so requestLayout is needed for the new
                // gravity to take effect.
                panelBinding.iconDoneButton.requestLayout()
            }
        }
    }

    override fun onSelectPoint(point: SbisMapBasePoint) {
        Timber.w("onSelectPoint")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws unless the fragment was given arguments, as newInstance does.
        // The stored address may be null.
        viewModel.setAddress(requireArguments().getString(ADDRESS_KEY))
        initMap()
        initMovablePanel()
        viewModel.getSelectAddressLiveMutable().observe(viewLifecycleOwner) {
            panelBinding.streetHouseText.setText(it)
        }

        viewModel.isLoadDataError().observe(viewLifecycleOwner) { isError: Boolean? ->
            // The view model fills this with the network connection state, so true means
            // connected and the toast is shown when there is no connection.
            if (isError != true) {
                // Because the check is != true, a null value also shows the toast.
                SbisPopupNotification.pushToast(
                    requireContext(),
                    CommonR.string.common_data_loading_error
                )
            }
        }

        setAddressOnMapObserve()
        binding.iconBackButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Only the settings popup's code is handled. Any other code does nothing.
     */
    override fun onYes(requestCode: Int, arg: String?) {
        if (requestCode == DIALOG_SETTINGS_GEO_REQUEST_CODE) {
            // Opens this app's details screen in system settings, where location permission can be
            // granted by hand.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(
                    "package",
                    requireContext().packageName,
                    null
                )
            )
            startActivity(intent)
        }
    }

    companion object {
        private const val ADDRESS_KEY = "address_key"
        private const val DIALOG_SETTINGS_GEO_REQUEST_CODE = 45326
        private const val DIALOG_SETTINGS_GEO_REQUEST_TAG = "showPermissionAlert"

        /**
         * Получение экземпляра фрагмента.
         */
        fun newInstance(address: String?): SelectAddressMapFragment {
            val fragment = SelectAddressMapFragment()
            val args = Bundle()
            args.putString(ADDRESS_KEY, address)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Минимальная высота перемещаемой панели.
     */
    private val minPeekHeight = MovablePanelPeekHeight.FitToContent()

    /**
     * Максимальная высота перемещаемой панели.
     */
    private val maxPeekHeight = MovablePanelPeekHeight.FitToContent()
}
