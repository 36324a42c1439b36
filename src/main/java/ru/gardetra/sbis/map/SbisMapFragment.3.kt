package ru.gardetra.sbis.map

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import java.io.Closeable
import java.util.HashMap
import java.util.LinkedHashMap
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPointAttributes
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.route_button.MainRouteHandler
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.structure.Layer
import ru.gardetra.sbis.map.util.BasePointUtil
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.StyleUtil

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    private var mapboxMap: MapboxMap? = null
    private var hasRoute: Boolean = false
    private var isNavigationModeEnable: Boolean = false

    private var lastRoute: MainRouteData = MainRouteData()
    private var currentLocation = CurrentLocation()

    /**
     * Кэш отображений точек по идентификатору переиспользования
     */
    private val annotationViewCache = object : AnnotationViewCache {
        private val pointAnnotationViews = HashMap<String, SbisMapPointAnnotationView>()

        override fun getPointAnnotationView(reuseIdentifier: String): SbisMapPointAnnotationView? =
                pointAnnotationViews[reuseIdentifier]

        override fun addPointAnnotationView(reuseIdentifier: String, view: SbisMapPointAnnotationView) {
            pointAnnotationViews[reuseIdentifier] = view
        }
    }
    private var selectedPoint: SbisMapBasePoint? = null

    private var pointsWithDescriptionInsets = SbisMapInsets()
    private var buttonsAreaInsets = SbisMapInsets()

    /**
     * Обработчик для работы с полученными в результате расчета маршрута точками
     */
    internal val mainRouteHandler = MainRouteHandler()

    private val minZoom = MutableLiveData<Double>()
    private val maxZoom = MutableLiveData<Double>()
    private val currentZoom = MutableLiveData<Double>()
    private val imagesSubscriptions: MutableMap<Any, Closeable> = mutableMapOf()

    /**
     * Отрисовка информации с listPoint на карте
     */
    private fun pointListToFeatureCollection(
            listPoint: List<SbisMapBasePoint.Point>,
            isClusterable: Boolean = true
    ): List<Feature> {
        val geoPositions = BasePointUtil.toPointListWithUniqueCoordinates(listPoint)
        val listFeature = FeatureUtil.pointListToFeatureList(listPoint).also { FeatureUtil.addIndicesForFeatureList(it) }
        var tmpInsets = SbisMapInsets()

        val tmpImages = LinkedHashMap<String, Bitmap>()
        // The latitude and longitude properties must be present on every feature, or the non-null
        // assertions throw.
        listFeature.forEach { feature ->
            val coordinate = SbisMapCoordinate(
                    FeatureUtil[feature, CustomProperty.POINT_LATITUDE]?.asDouble!!,
                    FeatureUtil[feature, CustomProperty.POINT_LONGITUDE]?.asDouble!!
            )
            val point = geoPositions.find { it.coordinate == coordinate }
            // Если точка реально существует, то записываем в ее атрибуты данные о том, возможен ли выбор точки на карте
            val finalPoint = if (point is SbisMapBasePoint.Point) {
                // The attributes are copied into a new map, so the selectable flag is added
                // without changing the source point's params.
                SbisMapBasePoint.Point(point.coordinate, SbisMapPointAttributes(HashMap<String, Any?>(
                        point.attributes?.params ?: emptyMap()
                ).apply { this["sbis_map_point_selectable"] = isFeatureSelectable(feature) }))
            } else {
                point
            }

            val appearance = finalPoint?.run {
                val appearance = viewProvider.getPointAppearance(this, annotationViewCache)
                (appearance as? SbisMapPointAnnotationView.Refreshable)?.let {
                    // The subscription is keyed by reuseIdentifier, so a refreshed image replaces
                    // the style image with the same name.
                    imagesSubscriptions[appearance.reuseIdentifier] = it.subscribe { image ->
                        mapboxMap?.style?.addImage(appearance.reuseIdentifier, image)
                    }
                }
                annotationViewCache.addPointAnnotationView(appearance.reuseIdentifier, appearance)
                appearance
            }
            // Every feature's coordinate must match a point in geoPositions; otherwise appearance
            // is null and this line throws.
            val bitmap = appearance!!.bitmap
            // Entries are keyed by reuseIdentifier, so points that share an identifier keep one
            // bitmap, the last one. All images are added to the style in one batch after the loop.
            tmpImages[appearance.reuseIdentifier] = bitmap
            feature.properties()!!.addProperty(CustomProperty.ICON_NAME.toString(), appearance.reuseIdentifier)

            if (isClusterable) {
                // Clustered insets take the largest value over all icons: for a 40x20 bitmap the
                // sides are 10, 10, 30 and 10.
                tmpInsets = tmpInsets.notLess(
                        bitmap.height / 2,
                        bitmap.height / 2,
                        bitmap.width - bitmap.height / 2,
                        bitmap.height / 2
                )
            }

            //добавление смещения к точке относительно центра картинки
            FeatureUtil.addPointOffset(feature, appearance.centerOffset)

            val layer = if (isClusterable) Layer.CLUSTERED_BITMAP_POINT else Layer.NOT_CLUSTERED_BITMAP_POINT
            mapboxMap?.style?.getLayer(layer.toString())?.setProperties(
                    StyleUtil.buildPointOffsetProperty(),
                    StyleUtil.buildIconAnchorProperty()
            )
        }
        mapboxMap?.style?.addImages(HashMap(tmpImages))
        if (isClusterable) {
            // Only the clustered call updates these insets; a non-clustered call leaves the
            // previous value in place.
            pointsWithDescriptionInsets = tmpInsets
        }
        return listFeature
    }

    private fun onMapClick(point: LatLng): Boolean {
        mapboxMap?.projection?.toScreenLocation(point)?.run { handleClickIcon(this, point) }
        // Returning false leaves the click unconsumed.
        return false
    }

    /**
     * Пересчитать отступы кнопочной части для учета их при отрисовке маршрута
     * @param isExtendedMap является ли текущая карта развернутой
     */
    private fun recalcButtonAreaInsets(isExtendedMap: Boolean) {
        // Получим радиус маркера и высоту маркера
        val iconRadius = BitmapFactory.decodeResource(resources, R.drawable.map_ic_marker).width / 2
        // This is half the marker height, as the radius above is half its width.
        val iconHeight = BitmapFactory.decodeResource(resources, R.drawable.map_ic_marker).height / 2

        // Учитываем правые кнопки управления камерой
        val routeButtonMargin = resources.getDimension(R.dimen.map_navigation_margin_end) +
                resources.getDimension(R.dimen.map_small_route_button_size)
        val radiusFloat = iconRadius.toFloat()
        val rightInset = (routeButtonMargin + radiusFloat).toInt()

        // Учитываем FAB с маршрутом
        val topInset = (if (isExtendedMap) {
            resources.getDimension(R.dimen.map_big_route_buttons_margin_top) +
                    resources.getDimension(R.dimen.map_big_route_button_height) + iconHeight
        } else {
            iconHeight.toFloat()
        }).toInt()

        // Each notLess call merges into the current buttonsAreaInsets instead of replacing them.
        buttonsAreaInsets = buttonsAreaInsets.notLess(iconRadius, topInset, rightInset)

        // Учитываем размер точки
        val pointSize = resources.getDimension(R.dimen.map_point_size).toInt()
        buttonsAreaInsets = buttonsAreaInsets.notLess(SbisMapInsets(pointSize))

        // Учитываем радиус плюсок/минюсок
        val fabInset = (resources.getDimension(R.dimen.map_fab_map_size) +
                resources.getDimension(R.dimen.map_fab_map_margin) +
                radiusFloat).toInt()
        buttonsAreaInsets = buttonsAreaInsets.notLess(right = fabInset)

        // The content area is recalculated only after all button and point insets are merged.
        updateContentAreaInsets()
    }

    /**
     * Сброс ориентации карты
     */
    private fun resetCameraRotation(mapboxMap: MapboxMap, cameraPosition: CameraPosition) {
        // Zoom, tilt, target and padding are kept and only the bearing is reset to 0. moveCamera
        // applies this without animation.
        val newCameraPosition = CameraPosition.Builder()
                .zoom(cameraPosition.zoom)
                .tilt(cameraPosition.tilt)
                .target(cameraPosition.target)
                .padding(cameraPosition.padding)
                .bearing(0.0)
                .build()
        this.mapboxMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
    }

    /**
     * Задавать позицию нижней части правых кнопок
     */
    private fun rightButtonsPositionForCompact(bottomOffset: Double, endMargin: Double?, isAnimated: Boolean) {
        // This does nothing when the root view is missing or is not a ConstraintLayout.
        val cl = view as? ConstraintLayout ?: return
        cl.run {
            if (isAnimated) {
                // The transition must begin before applyTo, or the change is not animated.
                TransitionManager.beginDelayedTransition(cl)
            } else {
                // Pending transitions are ended so that an earlier delayed transition does not
                // animate this immediate change.
                TransitionManager.endTransitions(cl)
            }
        }
        val constraintSet = ConstraintSet().apply {
            clone(cl)
            // The top constraint is cleared so that the bottom constraint alone sets the position.
            clear(R.id.map_right_buttons_min_bottom, ConstraintSet.TOP)
            connect(R.id.map_right_buttons_min_bottom, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, -bottomOffset.toInt())
            // With a null endMargin, the end margin cloned from the layout stays as it is.
            endMargin?.run { setRightMarginForRightButtons(this@apply, this.toInt()) }
        }
        constraintSet.applyTo(cl)
    }

    internal fun reDrawMainRoute(type: SbisMapRouteTransportType) {
        // Navigation mode is switched off before the route is redrawn.
        currentLocation.isNavigationModeEnable = false
        // Only the transport type changes; the start, destinations, params and UUID come from the
        // last route.
        lastRoute = lastRoute.copy(params = lastRoute.params.copy(routeTransportType = type))
        drawMainRoute(lastRoute.startsFromCurrentLocation, lastRoute.destinationPoints, lastRoute.params, lastRoute.objectUUID)
    }
}
