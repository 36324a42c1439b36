package ru.gardetra.sbis.map

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import java.io.Closeable
import java.util.UUID
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapMainRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteFetchingError
import ru.gardetra.sbis.map.entity.SbisMapRouteQuery
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.location.LocationRequestInfo
import ru.gardetra.sbis.map.navigation.models.toGeoPoints
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.structure.Layer
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.AnimatorUtil
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.StyleUtil
import ru.gardetra.sbis.map.util.ViewUtil
import ru.gardetra.sbis.map.util.mappers.toSbisMapRegion

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {
    /**
     * Вью с кнопками зума.
     */
    private var zoomButtons: View? = null

    /**
     * Вью с кнопками маршрута, которая отображается в режиме [SbisMapControlsLayout.COMPACT].
     */
    private var smallRouteButtons: View? = null

    /**
     * Кнопка навигации. Отображается, если включено отображение кнопки текущей локации.
     */
    @VisibleForTesting
    internal var navigationButton: TextView? = null

    /**
     * Выбранный маркер. Идентифицируется по координатам.
     * Обновляется в [updateSelectedPoint].
     */
    private var selectedPoint: SbisMapBasePoint? = null

    /**
     * Анимация выделенного маркера на карте.
     */
    private var selectedPointAnimator: ValueAnimator? = null

    private var isExternalNavAppButtonDisplayedWhenPointSelected = false

    private var lastRoute = MainRouteData()

    /**
     * Признак того, что разрешения на геолокацию для построения маршрута уже проверены.
     */
    private var checkedPermissionForRoute: Boolean = false

    /**
     * Контракт модуля для отправки событий в результаты работы модуля (внешним потребителям).
     */
    private var output: SbisMapModuleOutput? = null

    /**
     * Кэш инициализационных данных. Хранится, пока карта не готова для обновлений.
     */
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()

    /**
     * Настройки текущего местоположения.
     */
    private var currentLocation: CurrentLocation = CurrentLocation()

    /**
     * Последний запрос доступа к геолокации.
     */
    private var currentLocationRequestInfo: LocationRequestInfo? = null

    /**
     * Состояние геолокации.
     */
    private var locationSetting: Boolean? = null

    /**
     * Разрешения на использование геолокации.
     */
    private var locationPermission: Boolean? = null

    private var mapView: MapView? = null
    private var mapboxMap: MapboxMap? = null
    @VisibleForTesting
    internal val mainRouteHandler = MainRouteHandler()
    private lateinit var presenter: MapPresenter
    private var routeDrawingMode: SbisMapRouteDrawingMode = SbisMapRouteDrawingMode.Disable

    /**
     * Предыдущая позиция камеры.
     */
    private var previousCameraPosition: SbisMapPosition? = null

    private lateinit var annotationViewCache: AnnotationViewCache

    /**
     * Подписки на обновление изображений элементов [SbisMapPointAnnotationView.Refreshable].
     */
    private lateinit var imagesSubscriptions: MutableMap<Any, Closeable>

    /**
     * Zoom buttons belong to REGULAR and small route buttons to COMPACT. The navigation button
     * also needs the current-location button to be enabled.
     */
    private fun updateRightButtonsBlockVisibility(needToSet: Boolean, animated: Boolean) {
        val withAnimationHandler = { view: View?, b: Boolean ->
            if (view != null)
                ViewUtil.setVisibilityWithAnimation(view, b, animated)
        }
        when (getControlsLayout()) {
            SbisMapControlsLayout.REGULAR -> {
                withAnimationHandler(zoomButtons, needToSet)
            }
            SbisMapControlsLayout.COMPACT -> {
                withAnimationHandler(smallRouteButtons, needToSet)
            }
            else -> {}
        }
        withAnimationHandler(
            navigationButton,
            needToSet && isCurrentLocationButtonDisplayed()
        )
    }

    private fun updateSelectedPoint(
        markerFeature: Feature?,
        wasSelectedOutside: Boolean
    ) {
        val source = getGeoJsonSource(Source.SELECTED_POINT)

        if (markerFeature == null) {
            updateFabVisibility(false)
            source?.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
            return
        }

        val coordinate = FeatureUtil.toCoordinate(markerFeature) ?: return
        // Markers are matched by coordinate, so selecting the marker that is already selected does
        // nothing.
        if (selectedPoint?.coordinate == coordinate) return
        // If the presenter has no point at this coordinate, the selection becomes null and the
        // shown feature stays as it was.
        selectedPoint = presenter.getPoint(latLng = coordinate)
        val localSelectedPoint = selectedPoint ?: return

        val markerAppearance = getViewProvider().getSelectedPointAppearance(
            localSelectedPoint,
            annotationViewCache
        )
        val bitmap = markerAppearance.bitmap
        // The layer reads its icon id from this property. The same id is registered in the style
        // just below, before the source is updated at the end.
        markerFeature.properties()!!.addProperty(
            "selected_point_icon",
            markerAppearance.reuseIdentifier
        )
        mapboxMap?.style?.addImage(markerAppearance.reuseIdentifier, bitmap)

        if (markerAppearance is SbisMapPointAnnotationView.Refreshable) {
            // There is one subscription per reuseIdentifier. A refreshed bitmap replaces the style
            // image under the same id.
            imagesSubscriptions[markerAppearance.reuseIdentifier] =
                markerAppearance.subscribe { bitmap: Bitmap ->
                    mapboxMap?.style?.addImage(markerAppearance.reuseIdentifier, bitmap)
                }
        }

        // The offset is stored on the feature, and the layer properties set next read that offset
        // and anchor.
        FeatureUtil.addPointOffset(markerFeature, markerAppearance.centerOffset)
        mapboxMap?.style?.getLayer(Layer.SELECTED_POINT.toString())?.apply {
            setProperties(
                StyleUtil.buildPointOffsetProperty(),
                StyleUtil.buildIconAnchorProperty()
            )
        }

        getOutput()?.onSelectPoint(localSelectedPoint)

        val routeDrawingMode = getRouteDrawingMode()
        when (routeDrawingMode) {
            SbisMapRouteDrawingMode.Disable -> {
                updateFabVisibility(localSelectedPoint is SbisMapBasePoint.Point
                        && isExternalNavAppButtonDisplayedWhenPointSelected())
            }
            is SbisMapRouteDrawingMode.Enabled -> {
                // Null counts as disabled, the same as false.
                if (currentLocation.isEnabled() != true) {
                    val param = (routeDrawingMode as SbisMapRouteDrawingMode.Enabled)
                    val routeDrawingParams = param.routeDrawingParams
                    val showExternalAppRouteButton = routeDrawingParams.shouldShowExternalAppRouteButton
                    updateFabVisibility(showExternalAppRouteButton)
                    waitLocationPermissions(
                        LocationRequestInfo.SelectedPoint(
                            markerFeature,
                            wasSelectedOutside
                        )
                    )
                } else {
                    // Если геолокация доступна, то можно рассчитывать новый маршрут.
                    val selectPointParam = routeDrawingMode as SbisMapRouteDrawingMode.Enabled
                    val routeDrawingParams = selectPointParam.routeDrawingParams
                    // needToAttachLocation is true, so the single marker coordinate is enough for
                    // a route from the current location.
                    drawMainRoute(
                        true,
                        listOf(coordinate),
                        routeDrawingParams,
                        routeDrawingParams.objectUUID
                    )
                }
            }
            else -> {}
        }

        mapboxMap?.style?.getLayer(Layer.SELECTED_POINT.toString())?.run {
            // The previous animator is cancelled first, so two animations never drive the same
            // layer.
            selectedPointAnimator?.cancel()
            selectedPointAnimator = AnimatorUtil.animatePointSelection(
                this as SymbolLayer
            )
        }
        source?.setGeoJson(markerFeature)
    }

    private fun updateTransparencyOfMarkers(makeTransparent: Boolean) {
        // Removing transparency is always applied. Dimming is applied only when the selection
        // parameters ask for it.
        if (!makeTransparent || getPointSelectionParams().shouldDimOtherPoints) {
            val mode = getClusteringParams()?.clusterCounterMode
            mapboxMap?.style?.let { StyleUtil.setTransparencyOfMarkers(it, makeTransparent, mode) }
        }
    }

    /**
     * Проверяет доступ к геолокации и при необходимости запрашивает его.
     * Возвращает false, если геолокация включена и разрешения выданы.
     */
    private fun waitLocationPermissions(locationRequestInfo: LocationRequestInfo): Boolean {
        return try {
            val canGetLocation = canGetLocation()
            val locationPermissions =
                PermissionsManager.areLocationPermissionsGranted(requireContext())
            // The request is stored before any branch, so a later permission result or settings
            // change can find which action asked for it.
            currentLocationRequestInfo = locationRequestInfo
            if (canGetLocation && locationPermissions) {
                // A repeat call with the same location state and permission state only re-handles
                // the request while route access is still unchecked. Otherwise nothing is
                // re-handled.
                if (canGetLocation != locationSetting || locationPermissions != locationPermission) {
                    setLocationSetting(canGetLocation)
                    setLocationPermission(locationPermissions)
                    handleLocationRequest()
                } else {
                    if (!checkedPermissionForRoute) {
                        handleLocationRequest()
                    }
                }
                return false
            }

            // Настройки геолокации.
            when {
                canGetLocation -> setLocationSetting(true)
                // Null marks the location setting as unknown until the user answers the request
                // shown next.
                shouldRequestLocationAccessForMarker -> {
                    setLocationSetting(null)
                    showLocationRequest()
                }
                else -> setLocationSetting(false)
            }

            // Разрешение на геолокацию.
            if (locationPermissions) setLocationPermission(true)
            else if (shouldRequestLocationAccessForMarker) {
                setLocationPermission(null)
                currentLocationRequestInfo = locationRequestInfo
                requestPermissions(CurrentLocation.permissions, locationRequestInfo.code)
            } else setLocationPermission(false)
            true
        } catch (_: Exception) {
            return true
        }
    }

    /**
     * @see [SbisMapModuleInput.animateDynamicPoints]
     */
    override fun animateDynamicPoints(points: List<SbisMapCoordinate>) {
        // GeoJSON points take longitude first.
        animateDynamicPoint(points.map { Point.fromLngLat(it.longitude, it.latitude) })
    }

    /**
     * @see [SbisMapModuleInput.animateDynamicRoute]
     */
    override fun animateDynamicRoute(contours: String) {
        animateDynamicPoint(contours.toGeoPoints())
    }

    /**
     * @see [SbisMapModuleInput.countVisiblePoints]
     */
    override fun countVisiblePoints(
        insets: SbisMapInsets,
        filter: ((SbisMapBasePoint) -> Boolean)
    ): Int {
        // This assumes mapView is set whenever mapboxMap is. Before the map is ready the count is
        // 0.
        val bounds = mapboxMap?.let { mapboxMap ->
            calcMapBounds(
                mapView!!,
                mapboxMap,
                insets
            )
        }
        return if (bounds != null) presenter.countVisiblePoints(bounds, filter) else 0
    }

    /**
     * @see [SbisMapModuleInput.deselectPoint]
     */
    override fun deselectPoint() {
        // Until the style is loaded, deselection is deferred to the initial cache.
        if (mapboxMap?.style == null) {
            initialCache?.deselectPoint()
            return
        }

        val selectedPoint = selectedPoint ?: return
        // The field is cleared first, so a repeated call returns at the line above.
        this.selectedPoint = null

        // The image id is obtained from the provider again. It matches only if the provider
        // returns the same reuseIdentifier as at selection.
        val imageId = getViewProvider()
            .getSelectedPointAppearance(selectedPoint, annotationViewCache).reuseIdentifier
        mapboxMap?.style?.removeImage(imageId)

        selectedPointAnimator?.cancel()
        selectedPointAnimator = null

        updateDeselectPointSources()
        removeMainRoute()
        // Listeners receive the point that was just deselected.
        getOutput()?.onDeselectPoint(selectedPoint)
    }

    /**
     * @see [SbisMapModuleInput.drawMainRoute]
     *
     * @param needToAttachLocation - строить ли маршрут от текущей локации.
     * Без доступа к геолокации такой маршрут не строится.
     * @param list - точки маршрута. Нужна хотя бы одна точка при построении от текущей локации
     * и хотя бы две в остальных случаях, иначе ничего не произойдет.
     * @param params - параметры отрисовки маршрута.
     * @param objectUUID - идентификатор объекта, передается при расчете маршрута.
     */
    override fun drawMainRoute(
        needToAttachLocation: Boolean,
        list: List<SbisMapCoordinate>,
        params: SbisMapMainRouteDrawingParams,
        objectUUID: UUID?
    ) {
        // Without a selected point nothing is drawn or cached, even before the map is ready.
        if (selectedPoint == null) return

        val objectUUIDString: String? = objectUUID?.toString()

        if (mapboxMap?.style == null) {
            initialCache?.drawMainRoute(needToAttachLocation, list, params, objectUUID)
            return
        }

        // сохраняем последний запрошенный маршрут
        lastRoute = MainRouteData(needToAttachLocation, list, params, objectUUID)

        // нельзя рисовать маршруты по текущей локации без разрешений
        if (needToAttachLocation) {
            // The first location-based attempt only checks access and returns. The request is kept
            // in the LocationRequestInfo.
            if (!checkedPermissionForRoute) {
                val locationRequestInfo = LocationRequestInfo.DrawMainRoute(
                    needToAttachLocation = needToAttachLocation,
                    locationPoints = list,
                    params = params,
                    objectUUID = objectUUID
                )
                waitLocationPermissions(locationRequestInfo)
                return
            } else {
                // Access was checked but location is still unavailable. One NO_PERMISSIONS error
                // is reported per transport type, then access is checked again.
                if (currentLocation.isEnabled() != true) {
                    params.availableTransportTypes.forEach {
                        getOutput()?.showRouteFetchingError(
                            SbisMapRouteFetchingError.NO_PERMISSIONS,
                            SbisMapRouteQuery(needToAttachLocation, list, it)
                        )
                    }
                    val locationRequestInfo = LocationRequestInfo.DrawMainRoute(
                        needToAttachLocation = needToAttachLocation,
                        locationPoints = list,
                        params = params,
                        objectUUID = objectUUID
                    )
                    waitLocationPermissions(locationRequestInfo)
                    return
                }
            }
        }
        // This resets the flag, so the next location-based route checks access again.
        checkedPermissionForRoute = false

        // The copy reflects the caller's list at call time.
        val localList: MutableList<SbisMapCoordinate> = mutableListOf()
        localList.addAll(list)
        // With location, one coordinate is enough because the current position is the start point.
        // Without location at least two are needed, so a single coordinate is ignored.
        if (needToAttachLocation && localList.count() < 1) return
        if (!needToAttachLocation && localList.count() < 2) return

        // The region visible now is saved so it can be restored after deselection.
        if (params.shouldResetMapRegionAfterDeselect) {
            previousCameraPosition = mapboxMap?.projection?.visibleRegion?.latLngBounds
                ?.let { SbisMapPosition.MapRegion(region = it.toSbisMapRegion()) }
        }
        updateFabVisibility(params.shouldShowExternalAppRouteButton)

        mainRouteHandler.setCoordinateList(localList)
        mainRouteHandler.setAvailableRoute(params.availableTransportTypes)
        mainRouteHandler.updateCurrentRouteType(params.selectedTransportType)
        mainRouteHandler.setShouldShowProgressAnimation(params.shouldShowProgressAnimation)
        mainRouteHandler.setShouldShowCallouts(params.shouldShowCallouts)
        mainRouteHandler.setCustomRouteLineAppearances(params.customRouteLineAppearances)
        // The handler is configured fully before loading starts, because results arrive later
        // through callbacks.
        mainRouteHandler.showLoading()

        if (!needToAttachLocation) {
            // One independent calculation runs per available transport type. Each error is
            // reported with its own query.
            params.availableTransportTypes.forEach { routeType ->
                val routeQuery = SbisMapRouteQuery(
                    attachedToCurrentLocation = needToAttachLocation,
                    points = list,
                    transportType = routeType
                )

                getCalculateRouteAction().calculateRouteToMarker(
                    pointCoordinates = localList,
                    transportType = routeType,
                    onRouteFetched = { route ->
                        mainRouteHandler.setRouteToMarker(
                            route = route,
                            routeQuery = routeQuery,
                            isForUpdate = false
                        )
                    },
                    onRouteFetchingError = { fetchingError ->
                        getOutput()?.showRouteFetchingError(
                            fetchingError,
                            routeQuery
                        )
                    },
                    objectUUID = objectUUIDString
                )?.let { job -> mainRouteHandler.setCalculationRouteJob(routeType, job) }
            }
        } else {
            // Location-based routes are calculated with updates for the current transport type
            // only.
            getCalculateRouteAction().setRouteTypeForUpdatedRoute(mainRouteHandler.currentTransportType)

            val callback = DrawMainRouteCallback(
                needToAttachLocation = needToAttachLocation,
                coordinates = list,
                mapView = this
            )
            // This callback receives the original list, while the calculation uses the local copy.
            getCalculateRouteAction().calculateRouteToMarkerWithUpdate(
                usersPoints = localList,
                drawingCallback = callback,
                objectUUID = objectUUIDString
            )
        }
    }

}
