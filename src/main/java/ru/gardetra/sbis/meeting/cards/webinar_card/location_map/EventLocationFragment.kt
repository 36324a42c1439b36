/*
 * Shows a Google map centred on one event location with a marker, plus its own zoom and
 * my-location buttons. newInstance stores the coordinate in the arguments, onCreate copies it into
 * latLng, and onCreateView asks the embedded map fragment for the map, which arrives later in
 * onMapReady. Button clicks are debounced streams kept in a disposable set that is cleared
 * together with the view. The my-location button runs a chain of permission check, permission
 * request, LocationService connection and camera move. onStop disconnects the service, so the
 * chain starts again on the next tap.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.webinar_card.location_map.di.DaggerEventLocationComponent
import ru.gardetra.sbis.meeting.databinding.MeetingEventMapBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import timber.log.Timber

/**
 * Экран карты встречи
 */
class EventLocationFragment : BasePresenterFragment<EventLocationContract.View, EventLocationContract.Presenter>(),
        EventLocationContract.View,
        OnMapReadyCallback,
        LocationChangeListener {

    companion object {

        /**
         * Argument key under which newInstance stores the coordinate and fillDataFromArguments
         * reads it back.
         */
        private const val LOCATION_LATLNG = "location"

        /**
         * Zoom 15 and a 150 ms animation are used for every camera move made by
         * animateCameraToLocation.
         */
        private const val DEFAULT_LOCATION_ZOOM_LEVEL = 15f
        private const val DEFAULT_MAP_ANIMATION_MILLIS = 150

        /**
         * Matched in onRequestPermissionsResult to tell this fragment's location request apart
         * from other permission results.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 107

        /**
         * Получить экземпляр экрана карты событий
         *
         * @param lng Координаты, где будет установлен маркер
         */
        fun newInstance(lng: LatLng): EventLocationFragment {
            val fragment = EventLocationFragment()
            val args = Bundle().apply {
                putParcelable(LOCATION_LATLNG, lng)
            }
            // Arguments are restored when the fragment is recreated, so the coordinate is read
            // from them in onCreate rather than passed to a constructor.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Binding and map references are nullable because the map arrives asynchronously and the view
     * may be gone.
     */
    private var viewHolder: MeetingEventMapBinding? = null
    private var supportMapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Set only when arguments are present, and onMapReady reads it, so the fragment must be
     * created through newInstance.
     */
    private lateinit var latLng: LatLng
    /**
     * Created lazily on first use, so requireContext is called only once the fragment is attached.
     */
    private val locationService: LocationService by lazy {
        LocationService(requireContext())
    }

    /**
     * Holds the three click subscriptions until onDestroyView clears them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun inject() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillDataFromArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewHolder = DataBindingUtil.inflate(
            inflater,
            R.layout.meeting_event_map,
            container,
            false
        )
        // The map fragment is looked up in the child fragment manager, and getMapAsync calls
        // onMapReady later, so googleMap stays null until then.
        supportMapFragment =
            childFragmentManager.findFragmentById(R.id.meeting_map) as SupportMapFragment
        supportMapFragment?.getMapAsync(this)
        return viewHolder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks are debounced by 200 ms, so taps at 0 and 100 ms give one zoom at about 300 ms.
        // debounce emits on RxJava's computation scheduler, so observeOn moves the map call back
        // to the main thread, where the map must be used.
        val zoomInDisposable = RxView.clicks(viewHolder!!.meetingZoomInButton)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Does nothing when the map has not arrived yet.
                    googleMap?.animateCamera(
                        CameraUpdateFactory.zoomIn()
                    )
                },
                Timber::e
            )

        val zoomOutDisposable = RxView.clicks(viewHolder!!.meetingZoomOutButton)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    googleMap?.animateCamera(
                        CameraUpdateFactory.zoomOut()
                    )
                },
                Timber::e
            )

        val myLocationDisposable = RxView.clicks(viewHolder!!.meetingMyLocationButton)
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showMyLocation()
                },
                Timber::e
            )
        disposables.addAll(zoomInDisposable, zoomOutDisposable, myLocationDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add new
        // subscriptions in onViewCreated.
        disposables.clear()
    }

    /**
     * The presenter comes from a Dagger component built on the meeting singleton component.
     */
    override fun createPresenter(): EventLocationContract.Presenter {
        return DaggerEventLocationComponent.builder()
                .meetingSingletonComponent(MeetingSingletonComponentProvider.get(requireContext()))
                .build()
                .getPresenter()
    }

    override fun getPresenterView(): EventLocationFragment = this

    /*************
     * Functions *
     *************/

    private fun fillDataFromArguments(bundle: Bundle?) {
        bundle?.let {
            // A missing coordinate under the key throws here because of the non-null assertion.
            latLng = it.getParcelable(LOCATION_LATLNG)!!
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both the request code and the grant results must pass. Then the my-location layer is
        // enabled on a ready map and the service is connected, finishing what showMyLocation
        // started.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && PermissionUtil.verifyPermissions(grantResults)) {
            googleMap?.let { setMyLocationEnabledCheckPermission(it) }
            connectToLocationService()
        }
    }

    /**
     * Включение отображения текущей геопозиции на карте при наличии доступа
     */
    @SuppressLint("MissingPermission")
    private fun setMyLocationEnabledCheckPermission(map: GoogleMap) {
        // The layer is enabled only when both permissions are granted and GPS or the network
        // provider is on. This explicit check is why the lint warning is suppressed.
        map.isMyLocationEnabled = locationService.checkLocationAllowed(requireActivity())
    }

    /**
     * Установка геометки на карте по заданной координате
     *
     * @param lng - координата
     */
    private fun addMarker(lng: LatLng) {
        googleMap?.addMarker(
            MarkerOptions().position(lng)
        )
    }

    /**
     * Анимация перемещения камеры на заданную координату
     *
     * @param lng - координата
     */
    private fun animateCameraToLocation(lng: LatLng) {
        // The callback is null, so nothing runs when the animation ends.
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                lng.toCameraPosition(DEFAULT_LOCATION_ZOOM_LEVEL)
            ),
            DEFAULT_MAP_ANIMATION_MILLIS,
            null
        )
    }

    private fun LatLng.toCameraPosition(viewZoom: Float): CameraPosition {
        return CameraPosition.fromLatLngZoom(this, viewZoom)
    }

    private fun Location.toLatLng(): LatLng {
        return LatLng(this.latitude, this.longitude)
    }

    override fun onStop() {
        super.onStop()
        // Stops updates and marks the service disconnected, so the next my-location tap connects
        // again. Reading the lazy property here creates the service if it was never used.
        locationService.disconnect()
    }

    /**
     * Показать текущую геопозицию и подключить сервис геолокации
     */
    private fun showMyLocation() {
        // There are three outcomes. If connected, the camera moves to the stored fix, if there is
        // one. If permitted but not connected, the service connects and the camera waits for
        // onFirstLocationChanged. If permission is missing, both permissions are requested and the
        // flow resumes in onRequestPermissionsResult.
        if (locationService.checkPermissions(requireContext())) {
            if (locationService.isConnected) {
                locationService.lastLocation?.let {
                    animateCameraToLocation(it.toLatLng())
                }
            } else {
                connectToLocationService()
            }
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Подключение сервиса геолокации
     */
    @SuppressLint("MissingPermission")
    private fun connectToLocationService() {
        // Connects only when permissions are granted, a provider is enabled and no connection
        // exists. With providers off, the tap does nothing.
        if (locationService.checkLocationAllowed(requireActivity()) && !locationService.isConnected) {
            locationService.connect(this)
        }
    }

    /*****************
     * OnMapReadyCallback *
     ****************/

    override fun onMapReady(map: GoogleMap?) {
        // The built-in zoom and my-location buttons are hidden because the layout's own buttons
        // drive those actions.
        googleMap = map
        map?.run {
            clear()
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMapToolbarEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
            setMyLocationEnabledCheckPermission(this)
        }
        // The camera and marker use the event coordinate from the arguments, and both are skipped
        // when the map is null.
        animateCameraToLocation(latLng)
        addMarker(latLng)
    }

    /*****************
     * LocationChangeListener *
     ****************/

    override fun onFirstLocationChanged(location: Location) {
        // LocationService calls this only for the first fix received while its lastLocation was
        // empty.
        animateCameraToLocation(location.toLatLng())
    }

}
