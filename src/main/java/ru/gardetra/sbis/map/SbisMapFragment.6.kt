package ru.gardetra.sbis.map

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlin.properties.Delegates.observable
import java.util.UUID
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionInfo
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.route_button.SecondaryRouteDrawing
import ru.gardetra.sbis.map.route_button.SecondaryRouteHandler
import ru.gardetra.sbis.map.structure.MapInitializer
import ru.gardetra.sbis.map.util.CameraUtil
import ru.gardetra.sbis.map.util.ExternalAppUtil
import ru.gardetra.sbis.map.util.ViewUtil

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {
    private var mapView: MapView? = null
    private var mapboxMap: MapboxMap? = null
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()
    private var output: SbisMapModuleOutput? = null
    private var annotationViewProvider: SbisMapAnnotationViewProvider? = null
    private var currentLocation: CurrentLocation = CurrentLocation()
    private var initialRightButtonsBlockVisibility = false
    private var hideRightButtonsBlockWhenSpaceIsLimited = false
    private var isNavigationModeEnable = false
    private var showLocationWithoutPoints = false
    private var topButtonVisible = false

    private val secondaryRouteHandler: SecondaryRouteHandler = SecondaryRouteHandler(
        ::drawSecondaryRoute,
        ::showRouteFetchingErrorLambda5
    )

    private var bigRouteButtons: View? = null
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private lateinit var visibleAreaInsets: SbisMapInsets
    private lateinit var contentAreaInsets: SbisMapInsets
    private lateinit var presenter: MapPresenter
    private lateinit var currentZoom: MutableLiveData<Double>
    private lateinit var isJumpToUserLocationEnabled: MutableLiveData<Boolean>
    private lateinit var initialMapPosition: SbisMapPosition
    private lateinit var pointSelectionParams: SbisMapPointSelectionParams
    private lateinit var pointsClusteringMode: SbisMapPointsClusteringMode
    private lateinit var routeDrawingMode: SbisMapRouteDrawingMode
    private lateinit var controlsLayout: SbisMapControlsLayout

    private var checkedPermissionForRoute = false

    private var isExternalNavAppButtonDisplayedWhenPointSelected = false

    /**
     * Флаг, указывающий будет ли переход к локации с точкой выполняться с запросом разрешения для определения местоположения.
     */
    private var shouldRequestLocationAccessForMarker = false

    override fun drawRouteInExternalApp(coordinate: SbisMapCoordinate) {
        // Does nothing when the fragment is not attached to a context.
        context?.let { context ->
            ExternalAppUtil.openExternalMapAt(context, coordinate.latitude, coordinate.longitude)
        }
    }

    override fun drawSecondaryRoute(
        mapRouteQuery: SbisMapRouteQuery,
        params: SbisMapSecondaryRouteDrawingParams,
        initiator: SbisMapArea?,
        taskId: UUID?,
    ) {
        // Until the map style is loaded the call is stored in initialCache and returns, so a route
        // requested before the map is ready is not dropped.
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.drawSecondaryRoute(mapRouteQuery, params, initiator, taskId)
            return
        }
        // Registration happens before the permission and location checks, so the drawing
        // parameters for this query are already held even when the call returns early to wait for
        // permissions.
        secondaryRouteHandler.registration(
            mapRouteQuery,
            SecondaryRouteDrawing(params, initiator)
        )
        // Without a completed permission check the whole request, including taskId, is handed to
        // waitLocationPermissions and nothing is calculated yet.
        if (!checkedPermissionForRoute) {
            waitLocationPermissions(LocationRequestInfo.DrawSecondaryRoute(mapRouteQuery, params, initiator, taskId))
            return
        }
        val startLocation = currentLocation.lastKnownLocation
        // A route that must start from the user's position cannot be built without a known
        // location, so the error is reported as NO_PERMISSIONS and the request waits for
        // permissions again.
        if (mapRouteQuery.startFromCurrentLocation && startLocation == null) {
            output?.showRouteFetchingError(SbisMapRouteFetchingError.NO_PERMISSIONS, mapRouteQuery)
            waitLocationPermissions(LocationRequestInfo.DrawSecondaryRoute(mapRouteQuery, params, initiator, taskId))
            return
        }
        // The flag is cleared on every calculation, so the next route request goes through the
        // permission check again.
        checkedPermissionForRoute = false
        val job = calculateRouteAction.calculateSecondaryRoute(
            mapRouteQuery,
            startLocation,
            { routeIndex, duration, routePoints ->
                secondaryRouteHandler.drawRoute(mapRouteQuery, routeIndex, duration, routePoints)
            },
            { error ->
                output?.showRouteFetchingError(error, mapRouteQuery)
            },
            taskId?.toString()
        )
        // The job is stored against this query in the handler that also holds its drawing
        // parameters.
        secondaryRouteHandler.setCalculateJob(mapRouteQuery, job)
    }

    override fun getAnnotationViewProvider() = annotationViewProvider

    override fun getControlsLayout() = controlsLayout

    override fun getCurrentMapPosition(area: SbisMapArea): SbisMapPositionInfo? {
        val insets = getInsets(area)
        return mapboxMap?.run {
            // Проверка на явно некорректные значения
            if (insets.left + insets.right >= width ||
                insets.top + insets.bottom >= height
            ) return@run null

            val mapBounds = calcMapBounds(mapView!!, this, insets)

            SbisMapPositionInfo(
                coordinate = SbisMapCoordinate(
                    mapBounds.center.latitude,
                    mapBounds.center.longitude
                ),
                region = SbisMapRegion(
                    leftTop = SbisMapCoordinate(
                        mapBounds.southWest.latitude,
                        mapBounds.southWest.longitude
                    ),
                    rightBottom = SbisMapCoordinate(
                        mapBounds.northEast.latitude,
                        mapBounds.northEast.longitude
                    )
                ),
                zoom = SbisMapZoomLevel(cameraPosition.zoom)
            )
        }
    }

    override fun getHideRightButtonsBlockWhenSpaceIsLimited(): Boolean {
        return hideRightButtonsBlockWhenSpaceIsLimited
    }

    override fun getInitialMapPosition(): SbisMapPosition {
        return initialMapPosition
    }

    override fun getInitialRightButtonsBlockVisibility(): Boolean {
        return initialRightButtonsBlockVisibility
    }

    override fun getOutput(): SbisMapModuleOutput? {
        return output
    }

    override fun getPointSelectionParams() = pointSelectionParams

    override fun getPointsClusteringMode() = pointsClusteringMode

    override fun getRouteDrawingMode() = routeDrawingMode

    override fun getShouldRequestLocationAccessForMarker(): Boolean {
        return shouldRequestLocationAccessForMarker
    }

    override fun getShowLocationWithoutPoints(): Boolean {
        return showLocationWithoutPoints
    }

    override fun getShowsUserLocation(): Boolean {
        // A null value counts as false.
        return isJumpToUserLocationEnabled.value == true
    }

    override fun hideTopTransportButtons(isAnimated: Boolean) {
        // Only the REGULAR layout has these buttons. Insets are recalculated only once the style
        // is loaded.
        if (controlsLayout == SbisMapControlsLayout.REGULAR) {
            bigRouteButtons?.let { ViewUtil.setVisibilityWithAnimation(it, false, isAnimated) }
            topButtonVisible = false
            if (mapboxMap?.style != null) recalcButtonAreaInsets(false)
        }
    }

    /**
     * observable runs this block on every assignment, even when the value is the same. In the
     * COMPACT layout the button always stays hidden. viewBinding must be available before the
     * first assignment.
     */
    private var isCurrentLocationButtonDisplayedDelegate =
        observable(false) { _, _, _ ->
            viewBinding.myLocation.visibility =
                if (currentLocationButtonShown &&
                    controlsLayout != SbisMapControlsLayout.COMPACT
                ) View.VISIBLE else View.GONE
        }

    private var currentLocationButtonShown by isCurrentLocationButtonDisplayedDelegate

    override fun isCurrentLocationButtonDisplayed(): Boolean = currentLocationButtonShown

    override fun isExternalNavAppButtonDisplayedWhenPointSelected(): Boolean {
       return isExternalNavAppButtonDisplayedWhenPointSelected
    }

    override fun isNavigationModeEnable(): Boolean {
        return isNavigationModeEnable
    }

    override fun makePointsVisible(filter: (SbisMapBasePoint) -> Boolean) {
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.makePointsVisible(filter)
            return
        }
        // If no position is found, nothing changes. Otherwise navigation mode is turned off before
        // the move, which cannot be undone.
        val position = presenter.calculateVisiblePosition(filter) ?: return
        currentLocation.setNavigationModeEnable(false)
        move(position, contentAreaInsets, undoPossible = false)
    }

    override fun move(position: SbisMapPosition, newInsets: SbisMapInsets?, undoPossible: Boolean) {
        if (mapboxMap?.style == null) {
            // Если ещё не инициализировали пока отложенно сохраним вызов
            initialCache?.move(position, newInsets, undoPossible)
            return
        }

        mapboxMap?.let {
            // The zoom is recorded before the camera moves. Point and UserLocation use their
            // requested level; any other position keeps the camera's current zoom.
            currentZoom.value = when (position) {
                is SbisMapPosition.Point -> position.zoomLevel.value
                is SbisMapPosition.UserLocation -> position.zoomLevel.value
                else -> it.cameraPosition.zoom
            }
        }

        // Explicit insets always win. Otherwise the user's location is framed within the visible
        // area and every other position within the content area.
        val insets = newInsets ?: when (position) {
            is SbisMapPosition.UserLocation -> visibleAreaInsets
            else -> contentAreaInsets
        }

        when (position) {
            is SbisMapPosition.UserLocation -> {
                // A null isEnabled also counts as disabled. The original newInsets, not the
                // resolved ones, are passed on, so the default insets are chosen again when the
                // move is retried.
                if (currentLocation.isEnabled != true) {
                    waitLocationPermissions(LocationRequestInfo.Move(position, newInsets, undoPossible))
                    return
                }

                val userLocation = currentLocation.lastKnownLocation
                // Location is enabled but no fix is known yet, so the user gets a toast and the
                // camera stays where it is.
                if (userLocation == null) {
                    context?.let { SbisPopupNotification.pushToast(it, R.string.map_current_location_missing) }
                } else {
                    mapboxMap?.let { CameraUtil.move(it, position, insets, undoPossible, userLocation) }
                }
            }
            else -> mapboxMap?.let { CameraUtil.move(it, position, insets, undoPossible, null) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An output set earlier is kept. Otherwise the parent fragment is tried, then the
        // activity, and output may stay null.
        setOutput(output ?: parentFragment as? SbisMapModuleOutput ?: activity as? SbisMapModuleOutput)

        setAnnotationViewProvider(
            annotationViewProvider ?: parentFragment as? SbisMapAnnotationViewProvider
                ?: activity as? SbisMapAnnotationViewProvider
        )

        // Обработка результата диалога включения геолокации
        gpsSettingLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            when (it.resultCode) {
                RESULT_OK -> onMyLocationButtonClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MapInitializer.initMap()
    }

}
