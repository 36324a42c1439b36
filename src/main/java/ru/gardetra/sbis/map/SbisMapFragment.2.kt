package ru.gardetra.sbis.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationRequest
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraMoveStartedListener
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import kotlin.math.abs
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.controller.CalculateRouteAction
import ru.gardetra.sbis.map.dynamic_point.DynamicPointAnimator
import ru.gardetra.sbis.map.entity.SbisMapAnnotationViewDefaultProvider
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapPositionChangeReason
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.structure.Layer
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.CameraUtil.toSbisMapPositionMapRegion
import ru.gardetra.sbis.map.util.FeatureUtil.toCoordinate
import ru.gardetra.sbis.map.util.MapSettings
import ru.gardetra.sbis.map.util.mappers.toCoordinate
import timber.log.Timber

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    /**
     * Message callback с результатами на выполнение разных действий прикладного разработчика.
     */
    override var output: SbisMapModuleOutput? = null

    /**
     * requireContext throws if the fragment is not attached on first access.
     */
    private val enableColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.map_enable_color)
    }

    private val disableColor: Int by lazy {
        ContextCompat.getColor(requireContext(), R.color.map_disable_color)
    }

    private var visibleAreaInsets: SbisMapInsets = SbisMapInsets()

    private var contentAreaInsets: SbisMapInsets = SbisMapInsets()

    private var locationPermission: Boolean? = null
    private var locationSetting: Boolean? = null
    private var currentLocation: CurrentLocation = CurrentLocation()
    private var currentLocationRequestInfo: LocationRequestInfo? = null
    private var selectedPoint: SbisMapBasePoint? = null

    private var checkedPermissionForRoute = false

    private var mapboxMap: MapboxMap? = null

    private val presenter: MapPresenter = MapPresenter()

    private val calculateRouteAction: CalculateRouteAction
            by lazy { CalculateRouteAction() }

    private val sharedPreferences: MapSettings
            by lazy { MapSettings(requireContext()) }

    private val animationHelper: DynamicPointAnimator by lazy { DynamicPointAnimator() }

    /**
     * Decoded once, on first use, which needs the fragment attached to read resources.
     */
    private val locationBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.map_location_point)
    }

    private val currentZoom: MutableLiveData<Double> = MutableLiveData()

    @SuppressLint("MissingPermission")
    private fun enableLocationComponent() {
        // Without a map or a loaded style, nothing happens.
        val locationComponent = mapboxMap?.locationComponent ?: return
        val style = mapboxMap?.style ?: return

        // A null permission or setting means it is not known yet. The component is enabled only
        // when both are true. The fallback runs only when one is false and the other is known.
        if (locationPermission == true && locationSetting == true) {
            currentLocation.enableLocationComponent(
                locationComponent,
                this,
                style,
                style.layers.firstOrNull { it.id == Layer.LOCATION_POINT.toString() },
                locationBitmap
            )
        } else if (locationPermission == false && locationSetting != null
            || locationPermission != null && locationSetting == false
        ) {
            selectedPoint?.coordinate?.let {
                move(
                    position = SbisMapPosition.Point(
                        coordinate = it,
                        zoomLevel = Constants.singlePointZoomLevel
                    ),
                    insets = contentAreaInsets,
                    animated = true
                )
            }
        }

    }

    private val locationRequest: LocationRequest
        get() = LocationRequest().apply {
            // Each access builds a new request with high-accuracy priority.
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

    private fun findFeatureByCoordinate(f: PointF, layer: Layer): Feature? {
        return mapboxMap?.queryRenderedFeatures(f, layer.toString())?.firstOrNull()
    }

    // Routes a map tap to the tapped element: current location, point, selected point or cluster.
    private fun handleClickIcon(f: PointF, lng: LatLng) {
        val currentLocation = findFeatureByCoordinate(f, Layer.CURRENT_LOCATION)

        val clusteredPoints = mapboxMap?.queryRenderedFeatures(f, Layer.CLUSTERED_BITMAP_POINT.toString())
        val clusteredPoint = clusteredPoints?.firstOrNull { isFeatureSelectable(it) }

        val clusteredIconsImages = mapboxMap?.queryRenderedFeatures(f, Layer.NOT_CLUSTERED_BITMAP_POINT.toString())
        val clusteredIconsImage = clusteredIconsImages?.firstOrNull { isFeatureSelectable(it) }

        val selectedPoint = findFeatureByCoordinate(f, Layer.SELECTED_POINT)

        val cluster = findFeatureByCoordinate(f, Layer.CLUSTER)

        // A tap counts as empty map only when every queried layer is empty, so a tap on points
        // that are all unselectable still skips handleMapTap and deselection.
        val isClickNotOnValuableIcon =
            currentLocation == null &&
                    clusteredPoints.isNullOrEmpty() &&
                    clusteredIconsImages.isNullOrEmpty() &&
                    selectedPoint == null &&
                    cluster == null

        // Branch order decides which layer wins when they overlap: current location, then
        // clustered points, then unclustered points, then the selected point, then a cluster.
        when {
            currentLocation != null -> {
                // A true result means the output handled the tap. A null output or a false result
                // falls back to the default action.
                if (output?.handleCurrentLocationButtonTap() != true) {
                    move(SbisMapPosition.UserLocation(Constants.singlePointZoomLevel), null, true)
                }
            }
            clusteredPoint != null -> {
                // A feature without a coordinate, or one the presenter does not know, ignores the
                // tap.
                val coordinate = clusteredPoint.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                if (output?.handlePointTap(point) != true) {
                    updatePointListSource(clusteredPoint, true)
                }
            }
            clusteredIconsImage != null -> {
                val coordinate = clusteredIconsImage.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                if (output?.handlePointTap(point) != true) {
                    updatePointListSource(clusteredIconsImage, false)
                }
            }
            selectedPoint != null -> {
                val coordinate = selectedPoint.toCoordinate() ?: return

                val point = presenter.getPoint(coordinate) ?: return

                // Tapping the already selected point only notifies the output, and the selection
                // is left as it is.
                output?.handlePointTap(point)
            }
            cluster != null -> {
                val clusterLeaves = getGeoJsonSource(Source.CLUSTERED_POINT)?.let {
                    try {
                        // Long.MAX_VALUE with offset 0 requests every leaf of the cluster. Any
                        // failure is logged and the whole tap is dropped.
                        it.getClusterLeaves(cluster, Long.MAX_VALUE, 0)
                    } catch (e: Throwable) {
                        Timber.w(e)
                        return
                    }
                }
                // At the maximum zoom a cluster can't be expanded, so its first point is treated as tapped.
                mapboxMap?.let {
                    val firstRenderedFeature = clusterLeaves?.features()?.firstOrNull()

                    // Within 0.1 of the max zoom counts as fully zoomed in. For example, a max of
                    // 22.0 with the camera at 21.95 takes this path.
                    if (abs(it.maxZoomLevel - it.cameraPosition.zoom) < 0.1
                        && firstRenderedFeature != null
                    ) {
                        val coordinate = firstRenderedFeature.toCoordinate() ?: return

                        val point = presenter.getPoint(coordinate) ?: return

                        if (output?.handlePointTap(point) != true) {
                            updatePointListSource(firstRenderedFeature, true)
                        }

                        return
                    }
                }

                // Leaves without a coordinate or a known point are skipped. The resulting list may
                // be empty and is still passed to handleClusterTap.
                clusterLeaves?.features()?.mapNotNull { selectedFeature ->
                    val coordinate = selectedFeature.toCoordinate() ?: return@mapNotNull null
                    presenter.getPoint(coordinate)
                }?.let {
                    if (output?.handleClusterTap(it) == true) {
                        return
                    }
                }

                // If the output does not consume the cluster tap, the camera fits all leaves
                // within contentAreaInsets.
                clusterLeaves?.toSbisMapPositionMapRegion()?.let {
                    move(it, contentAreaInsets, animated = true)
                }
            }
            isClickNotOnValuableIcon -> {
                if (output?.handleMapTap(lng.toCoordinate()) != true) {
                    deselectPoint()
                }
            }
        }
    }

    private fun handleLocationRequest() {
        val requestInfo = currentLocationRequestInfo ?: return
        // The pending request is cleared before dispatch, so each stored request runs at most
        // once. A request stored while it runs is kept.
        currentLocationRequestInfo = null
        when (requestInfo) {
            is LocationRequestInfo.DrawMainRoute ->
                with(requestInfo) {
                    // Set before drawMainRoute runs, so the route call sees the flag as true.
                    checkedPermissionForRoute = true

                    drawMainRoute(
                        startsFromCurrentLocation,
                        destinationPoints,
                        params,
                        objectUUID
                    )
                }
            is LocationRequestInfo.DrawSecondaryRoute ->
                with(requestInfo) {
                    checkedPermissionForRoute = true

                    drawSecondaryRoute(query, params, area, objectUUID)
                }
            is LocationRequestInfo.Move ->
                with(requestInfo) {
                    move(position, insets, animated)
                }
            is LocationRequestInfo.SelectedPoint ->
                with(requestInfo) {
                    // The current selection is reset before the stored feature is applied.
                    selectedPoint = null
                    updatePointListSource(
                        selectedFeature,
                        isClusteredPoint
                    )
                }
            is LocationRequestInfo.CurrentLocation ->
                with(requestInfo) {
                    // A CurrentLocation request needs no action here.
                    Unit
                }
        }
    }

    private fun isFeatureSelectable(feature: Feature): Boolean {
        val coordinate = feature.toCoordinate() ?: return false

        val point = presenter.getPoint(coordinate) ?: return false

        // Features without a coordinate, or unknown to the presenter, are never selectable.
        return pointSelectionParams.isPointSelectable(point)
    }

    private val isNoNetwork: Boolean
        get() = !NetworkUtils(requireContext()).isConnected()

    private fun navigateToLocation() {
        if (output?.handleCurrentLocationButtonTap() == true) {
            return
        }
        // With a known last location, the camera jumps without animation. Otherwise the same move
        // is stored until location permissions are resolved.
        if (currentLocation.lastKnownLocation != null) {
            move(
                SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                visibleAreaInsets,
                false
            )
        } else {
            waitLocationPermissions(
                LocationRequestInfo.Move(
                    SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                    visibleAreaInsets,
                    false
                )
            )
        }
    }

    /**
     * Null unless the clustering mode is Enabled.
     */
    private val clusteringParams: SbisMapPointsClusteringParams?
        get() = (pointsClusteringMode as? SbisMapPointsClusteringMode.Enabled)?.pointsClusteringParams

    private fun getInsets(area: SbisMapArea): SbisMapInsets =
        when (area) {
            SbisMapArea.ContentArea -> contentAreaInsets
            SbisMapArea.VisibleArea -> visibleAreaInsets
            // Entire ignores the stored insets and uses a default SbisMapInsets.
            SbisMapArea.Entire -> SbisMapInsets()
            is SbisMapArea.Custom -> area.insets
        }

    private fun getGeoJsonSource(source: Source): GeoJsonSource? =
        getGeoJsonSource(source.toString())

    /**
     * When no provider is set, a new default provider is created on every access.
     */
    private val viewProvider: SbisMapAnnotationViewProvider
        get() = annotationViewProvider
            ?: SbisMapAnnotationViewDefaultProvider(requireContext())

    private fun onCameraIdle() {
        mapboxMap?.let {
            // Zoom is published only when the camera is idle, so observers see settled values
            // rather than each frame.
            currentZoom.value = it.cameraPosition.zoom
        }
        // True marks the end of motion, while onCameraMove and onCameraMoveStarted report false.
        output?.onMapPositionChanged(true, SbisMapPositionChangeReason.UNDEFINED)
    }

    private fun onCameraMoveStarted(reason: Int) {
        val motionReason = when (reason) {
            OnCameraMoveStartedListener.REASON_API_ANIMATION -> SbisMapPositionChangeReason.ZOOM
            OnCameraMoveStartedListener.REASON_API_GESTURE -> SbisMapPositionChangeReason.PAN
            OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION -> SbisMapPositionChangeReason.PROGRAMMATIC
            else -> SbisMapPositionChangeReason.UNDEFINED
        }

        // Only a gesture pan turns off navigation mode; other reasons leave it unchanged.
        if (motionReason == SbisMapPositionChangeReason.PAN) {
            currentLocation.isNavigationModeEnable = false
        }

        output?.onMapPositionChanged(false, motionReason)
    }

    private fun onCameraMove() {
        output?.onMapPositionChanged(false, SbisMapPositionChangeReason.UNDEFINED)
    }

}
