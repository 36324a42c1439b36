package ru.gardetra.sbis.map

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import ru.gardetra.sbis.map.callouts.CalloutsHandler
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleOutput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.entity.SbisMapArea
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointSelectionParams
import ru.gardetra.sbis.map.entity.SbisMapPointsClusteringMode
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteDrawingMode
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapSecondaryRouteDrawingParams
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.presenter.MapPresenter
import ru.gardetra.sbis.map.route_button.SecondaryRouteHandler
import ru.gardetra.sbis.map.util.BasePointUtil
import ru.gardetra.sbis.map.util.CameraUtil
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.RouteUtil
import ru.gardetra.sbis.map.util.ViewUtil
import timber.log.Timber

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    private val presenter: MapPresenter = MapPresenter(this)

    /**
     * Nullable so it can hold settings that arrive before the map style is loaded.
     */
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()

    /**
     * Lateinit: reading it before the setter is called throws.
     */
    private lateinit var routeDrawingMode: SbisMapRouteDrawingMode

    private var showLocationWithoutPoints: Boolean = false

    private val isJumpToUserLocationEnabled: MutableLiveData<Boolean> = MutableLiveData()

    private lateinit var pointsClusteringMode: SbisMapPointsClusteringMode

    private var selectedPoint: SbisMapBasePoint? = null

    private var hasRoute: Boolean = false

    private var rightButtonsBlockVisibility: Boolean = false

    override fun setRouteDrawingMode(mode: SbisMapRouteDrawingMode) {
        routeDrawingMode = mode
    }

    override fun setPointsClusteringMode(mode: SbisMapPointsClusteringMode) {
        pointsClusteringMode = mode
    }

    override fun setPointSelectionParams(params: SbisMapPointSelectionParams) {
        pointSelectionParams = params
        // Marker transparency is refreshed at once, using whether a point is currently selected.
        updateTransparencyOfMarkers(selectedPoint != null)
    }

    override fun setShowLocationWithoutPoints(enabled: Boolean) {
        showLocationWithoutPoints = enabled
    }

    override fun setShouldRequestLocationAccessForMarker(enabled: Boolean) {
        shouldRequestLocationAccessForMarker = enabled
    }

    private var visibleAreaInsets: SbisMapInsets = SbisMapInsets()

    /**
     * Lateinit: must be set through setPointSelectionParams before it is read.
     */
    private lateinit var pointSelectionParams: SbisMapPointSelectionParams

    private var mapboxMap: MapboxMap? = null

    private var shouldRequestLocationAccessForMarker: Boolean = false

    private var currentLocation: CurrentLocation = CurrentLocation()

    private var output: SbisMapModuleOutput? = null

    private var topButtonVisible = false

    private var pointFeatureList: List<Feature> = emptyList()

    private var notClusteredFeatureList: List<Feature> = emptyList()

    /**
     * Keyed by image id. The entry for the dynamic point icon survives point list updates.
     */
    private val imagesSubscriptions: MutableMap<Any, Closeable> = mutableMapOf()

    /**
     * The handler receives the draw and remove functions and calls them for secondary routes.
     */
    private val secondaryRouteHandler: SecondaryRouteHandler =
        SecondaryRouteHandler(::drawSecondaryRoute, ::removeSecondaryRoute)

    override fun setVisibleAreaInsets(insets: SbisMapInsets) {
        // Until the map style is loaded, insets go to the initial cache and nothing else is
        // touched.
        if (mapboxMap?.style == null) {
            initialCache?.setVisibleAreaInsets(insets)
            return
        }

        visibleAreaInsets = insets.notLess(
            SbisMapInsets()
        )

        updateContentAreaInsets()
        // Camera padding follows the visible area, so later camera moves centre content inside it.
        mapboxMap?.let { map ->
            map.cameraPosition = CameraPosition.Builder()
                .padding(
                    visibleAreaInsets.left.toDouble(),
                    visibleAreaInsets.top.toDouble(),
                    visibleAreaInsets.right.toDouble(),
                    visibleAreaInsets.bottom.toDouble()
                )
                .build()
        }

        visibleArea?.apply {
            val minVisibleAreaHeight: Float =
                this@SbisMapFragment.resources.getDimension(R.dimen.map_visible_area_min_height)
            // Runs after the next layout pass, so height is the measured height of the area and
            // not 0 from before layout.
            post {
                layoutParams =
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        val insetOnPx: Float =
                            height - visibleAreaInsets.bottom.toFloat()
                        // Example: height 1000 px, bottom inset 900 px, minimum height 200 px
                        // gives insetOnPx 100, below the minimum, so bottomMargin becomes 800 and
                        // the area keeps 200 px. Any result at or above the minimum leaves the
                        // margin at 0.
                        bottomMargin = if (insetOnPx < minVisibleAreaHeight) { //если область перекрывает топ панель,
                            (height - minVisibleAreaHeight).toInt()            //то создаем минимальный размер отступа.
                        } else {
                            0
                        }
                    }
            }
        }
    }

    override fun setTransportTypeTopButtonsPosition(left: Double, top: Double, animated: Boolean) {
        if (animated) {
            (view as? ConstraintLayout)?.let { constraintLayout ->
                TransitionManager.beginDelayedTransition(constraintLayout)
                ConstraintSet().apply {
                    clone(constraintLayout)
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.TOP,
                        R.id.map_visible_area,
                        ConstraintSet.TOP,
                        top.toInt()
                    )
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.START,
                        R.id.map_visible_area,
                        ConstraintSet.START,
                        left.toInt()
                    )
                    // END takes the negated offset so that both constraints shift the buttons the
                    // same way. For left = 16, START gets 16 and END gets -16.
                    connect(
                        R.id.map_big_route_buttons,
                        ConstraintSet.END,
                        R.id.map_visible_area,
                        ConstraintSet.END,
                        -left.toInt()
                    )
                    applyTo(constraintLayout)
                }
            }
        } else {
            val marginLayoutParams: ConstraintLayout.LayoutParams? =
                bigRouteButtons?.layoutParams as? ConstraintLayout.LayoutParams
            marginLayoutParams?.topMargin = top.toInt()
            marginLayoutParams?.setMarginStart(left.toInt())
            // Mirrors the animated branch: the end margin is the negated start margin.
            marginLayoutParams?.setMarginEnd(-left.toInt())
            // Assigning the params back makes the view lay out again with the new margins.
            bigRouteButtons?.layoutParams = marginLayoutParams
        }
    }

    override fun showTopTransportButtons(animated: Boolean) {
        // Top transport buttons are shown only in the regular controls layout. Button area insets
        // are recalculated only once the style is loaded.
        if (getControlsLayout() == SbisMapControlsLayout.REGULAR) {
            bigRouteButtons?.let { ViewUtil.setVisibilityWithAnimation(it, true, animated) }
            topButtonVisible = true
            // Without a loaded style, only the visibility flag is recorded.
            if (mapboxMap?.style != null) {
                recalcButtonAreaInsets(true)
            }
        }
    }

    override fun setShowsUserLocation(show: Boolean) {
        isJumpToUserLocationEnabled.value = show
    }

    private fun removeSecondaryRoute(id: SbisMapRouteInfo, sourceId: String, layerId: String) {
        // The route is reported hidden and hasRoute is cleared only when the source still exists,
        // so removing the same route twice reports it once.
        if (getGeoJsonSource(sourceId) != null) {
            getOutput()?.onHideRoute(id)
            hasRoute = false
        }
        // Clears the route data before the layer and source are taken off the style.
        drawFeatureCollection(sourceId, null)
        // The layer is removed before its source, because Mapbox does not remove a source that a
        // layer still uses.
        mapboxMap?.style?.removeLayer(layerId)
        mapboxMap?.style?.removeSource(sourceId)
        val calloutDescription =
            SbisMapCalloutDescription(
                id.routeQuery,
                false
            )
        calloutsHandler.remove(calloutDescription)
    }

    private fun getGeoJsonSource(sourceId: String): GeoJsonSource? {
        return mapboxMap?.style?.let { style ->
            val source = style.getSource(sourceId)
            // Returns null when there is no style, no source with this id, or a source of another
            // type.
            if (source != null && source is GeoJsonSource) {
                source
            } else {
                null
            }
        }
    }

    private fun drawSecondaryRoute(
        id: SbisMapRouteInfo,
        drawingOptions: SbisMapSecondaryRouteDrawingParams,
        areaToShow: SbisMapArea?,
        geometry: List<Point>,
        sourceId: String,
        layerId: String
    ) {
        // Draws only when neither the source nor the layer with these ids exists, so a second draw
        // with the same ids does nothing.
        mapboxMap?.style?.let { style ->
            if (style.getSource(sourceId) == null && style.getLayer(layerId) == null) {
                style.addSource(GeoJsonSource(sourceId))

                // Width defaults to 2.0 when no custom appearance is given.
                val width =
                    drawingOptions.customLineAppearance?.width ?: 2.0f
                val color = drawingOptions.customLineAppearance?.color ?: (context?.let { ctx ->
                    ctx.resources?.let { res ->
                        res.getColor(R.color.map_secondary_route)
                    }
                } ?: return)

                var lineProperties = arrayOf<PropertyValue<*>>(
                    PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                    PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                    PropertyFactory.lineWidth(width),
                    PropertyFactory.lineColor(color)
                )

                drawingOptions.customLineAppearance?.dashPattern?.let { pattern ->
                    lineProperties += PropertyFactory.lineDasharray(pattern.toTypedArray())
                }

                val lineLayer = LineLayer(layerId, sourceId)
                lineLayer.setProperties(*lineProperties)
                // The route line goes below the clustered point layer, so point markers stay drawn
                // over it.
                style.addLayerBelow(
                    lineLayer,
                    ru.gardetra.sbis.map.structure.Layer.CLUSTERED_BITMAP_POINT.toString()
                )

                if (areaToShow != null) {
                    //Движение карты до и от объекта
                    mapboxMap?.let {
                        CameraUtil.moveToRoute(
                            it,
                            geometry,
                            getInsets(areaToShow),
                            animated = false
                        )
                    }
                }

                // In the animated mode this is reported before the line is fully drawn.
                getOutput()?.onDrawRoute(id)
                hasRoute = true

                // Geometry steps are computed on the io scheduler and drawn on the main thread.
                // When the stream completes, a callout is placed at the route's center. An error
                // is only logged and no callout is shown.
                if (drawingOptions.shouldShowProgressAnimation) {
                    /**
                     *  Если установлен флаг показа анимации рисования,
                     *  то перед отображением callout'a в конце рисования линии устанавливаю
                     *  фокус на центр
                     * */
                    secondaryRouteHandler.setDrawingDisposable(
                        id.routeQuery,
                        RouteUtil.drawRouteObservable(geometry)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { route -> drawFeatureCollection(sourceId, route) },
                                { error -> Timber.e(error) },
                                {
                                    // A null center coordinate means no callout is shown.
                                    RouteUtil.centerCoordinate(geometry)?.let { coordinate ->
                                        routeDrawingCompleted(
                                            id,
                                            drawingOptions.shouldShowCallouts,
                                            coordinate,
                                            color,
                                            false
                                        )
                                    }
                                })
                    )
                } else {
                    drawFeatureCollection(sourceId, RouteUtil.createFeatureCollection(geometry))
                    RouteUtil.centerCoordinate(geometry)?.let { coordinate ->
                        routeDrawingCompleted(
                            id,
                            drawingOptions.shouldShowCallouts,
                            coordinate,
                            color,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Метод, который назначает видимость блока кнопками.
     */
    override fun setRightButtonsBlockVisibility(
        isVisible: Boolean,
        animated: Boolean
    ) {
        // The requested visibility is stored as well as applied.
        rightButtonsBlockVisibility = isVisible
        updateRightButtonsBlockVisibility(isVisible, animated)
    }

    /**
     * Метод, который задает позицию блока кнопок в правой части экрана.
     * @param horizontalPosition отступ блока кнопок от правого края карты.
     * @param verticalPosition отступ блока кнопок от цента по вектикали.
     * @param landscape параметр :true - показывает, что текущий экран находится в горизонтальной
     * ориентации.
     */
    override fun setRightButtonsBlockPosition(
        horizontalPosition: Double,
        verticalPosition: Double?,
        landscape: Boolean
    ) {
        if (getControlsLayout() == SbisMapControlsLayout.REGULAR) {
            rightButtonsPositionForRegular(horizontalPosition, verticalPosition, landscape)
        } else {
            rightButtonsPositionForCompact(horizontalPosition, verticalPosition, landscape)
        }
    }

    override fun setPoints(list: List<SbisMapBasePoint>) {
        if (mapboxMap?.style != null) {
            // All point processing below runs only when the presenter returns true for the new
            // list.
            if (presenter.setCurrentPointList(list)) {
                // With an empty list, the map moves to the current location when one is known.
                // Otherwise it moves to the last saved location, and it does not move when that is
                // empty too.
                if (getShowLocationWithoutPoints() && list.isEmpty()) {
                    if (currentLocation.lastKnownLocation != null) {
                        move(
                            SbisMapPosition.UserLocation(SbisMapZoomLevel(Constants.singlePointZoomLevel.value)),
                            SbisMapInsets(),
                            false
                        )
                    } else {
                        getSharedPreferences().getLastLocation().let { location ->
                            if (location.isNotEmpty()) {
                                move(
                                    SbisMapPosition.Point(location, SbisMapZoomLevel.BIG_CITY),
                                    SbisMapInsets(),
                                    false
                                )
                            }
                        }
                    }
                }

                // The old image is removed first so that the cluster pin always uses the current
                // appearance bitmap.
                mapboxMap?.style?.removeImage("clustered_point_icon")
                val bitmap = getViewProvider().pointsClusterAppearance().pinView.bitmap
                mapboxMap?.style?.addImage("clustered_point_icon", bitmap)

                val simplePoints = BasePointUtil.toSimplePointList(list)
                // Подписки на изображения точек сбрасываются, кроме подписки иконки динамической точки
                val imagesIterator = imagesSubscriptions.iterator()
                // Removal goes through the iterator so the map can be changed while it is being
                // walked. The dynamic point icon subscription is the only one kept.
                while (imagesIterator.hasNext()) {
                    val (key, disposable) = imagesIterator.next()
                    if (key != "dynamic_point_icon") {
                        disposable.close()
                        imagesIterator.remove()
                    }
                }

                // Points go to the clustered list only when the clustering check returns true.
                // With no clustering params, every point ends up in the not-clustered list.
                pointFeatureList = pointListToFeatureCollection(simplePoints.filter { point ->
                    getClusteringParams()?.shouldClustering?.invoke(point) == true
                })
                updateContentAreaInsets()

                notClusteredFeatureList = pointListToFeatureCollection(simplePoints.filterNot { point ->
                    getClusteringParams()?.shouldClustering?.invoke(point) == true
                }, false)

                val selectedPointCoordinate = selectedPoint?.coordinate

                val clusteredFeature =
                    FeatureUtil.filterByCoordinates(pointFeatureList, selectedPointCoordinate)
                val notClusteredFeature =
                    FeatureUtil.filterByCoordinates(notClusteredFeatureList, selectedPointCoordinate)

                // The selected point is looked for in the clustered features first. When it is in
                // neither list, the selection is dropped and the selection sources are reset.
                when {
                    clusteredFeature != null -> updatePointListSource(clusteredFeature, true)
                    notClusteredFeature != null -> updatePointListSource(notClusteredFeature, false)
                    else -> {
                        deselectPoint()
                        updateDeselectPointSources()
                    }
                }
            }
        } else {
            // Before the style is loaded, points are only cached.
            initialCache?.setPoints(list)
        }
    }

    private var bigRouteButtons: View? = null

    private var visibleArea: View? = null

    private val calloutsHandler: CalloutsHandler = CalloutsHandler()

}
