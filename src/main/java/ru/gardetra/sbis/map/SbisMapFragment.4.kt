package ru.gardetra.sbis.map

import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.transition.TransitionManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.layers.TransitionOptions
import java.util.UUID
import ru.gardetra.sbis.map.callouts.CalloutsHandler
import ru.gardetra.sbis.map.contract.SbisMapModuleInput
import ru.gardetra.sbis.map.contract.SbisMapModuleRecipient
import ru.gardetra.sbis.map.controller.CalculateRouteAction
import ru.gardetra.sbis.map.entity.SbisMapCalloutDescription
import ru.gardetra.sbis.map.entity.SbisMapConfigData
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.location.CurrentLocation
import ru.gardetra.sbis.map.structure.CustomProperty
import ru.gardetra.sbis.map.structure.MapInitializer
import ru.gardetra.sbis.map.structure.Source
import ru.gardetra.sbis.map.util.FeatureUtil
import ru.gardetra.sbis.map.util.MapboxMapUtil

class SbisMapFragment : Fragment(), SbisMapModuleInput, SbisMapModuleRecipient {

    private var mapboxMap: MapboxMap? = null
    private var initialCache: SbisMapInitialCache? = SbisMapInitialCache()
    private var currentLocation: CurrentLocation = CurrentLocation()

    private var pointFeatureList: List<Feature> = emptyList()
    private var notClusteredFeatureList: List<Feature> = emptyList()
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    private var fabMap: View? = null
    private var fabMapIcon: View? = null

    internal val calloutsHandler: CalloutsHandler

    private var minSupportedZoom = 0.0
    private var maxSupportedZoom = 0.0
    private val minZoom: MutableLiveData<Double>
    private val maxZoom: MutableLiveData<Double>

    private var originContentAreaInsets: SbisMapInsets
    private var visibleAreaInsets: SbisMapInsets
    private var contentAreaInsets: SbisMapInsets
    private var buttonsAreaInsets: SbisMapInsets
    private var pointsWithDescriptionInsets: SbisMapInsets

    private val mapClickListener: MapboxMap.OnMapClickListener
    private val cameraMoveStartedListener: MapboxMap.OnCameraMoveStartedListener
    private val cameraMoveListener: MapboxMap.OnCameraMoveListener
    private val cameraIdleListener: MapboxMap.OnCameraIdleListener
    private val rotateListener: MapboxMap.OnRotateListener

    private var rightButtonsBlockVisibility = false

    private fun rightButtonsPositionForRegular(topOffset: Double, rightMargin: Double?, withAnimation: Boolean) {
        // The floor is two small route buttons, the zoom bottom margin, one more small route
        // button and twice the navigation bottom margin, with that margin clamped at 0. For
        // example, 40*2 + 16 + 40 + 8*2 = 152.
        val minBottomMargin = resources.getDimension(R.dimen.map_small_route_button_size) * 2 +
                resources.getDimension(R.dimen.map_zoom_buttons_margin_bottom) +
                resources.getDimension(R.dimen.map_small_route_button_size) +
                maxOf(0f, resources.getDimension(R.dimen.map_navigation_margin_bottom)) * 2
        val minBottomView = view?.findViewById<View>(R.id.map_right_buttons_min_bottom)
        val params = minBottomView?.layoutParams as? ConstraintLayout.LayoutParams
        params?.topMargin = minBottomMargin.toInt()
        minBottomView?.layoutParams = params
        // When the root is not a ConstraintLayout, only the floor view's margin is updated.
        val layout = view as? ConstraintLayout ?: return
        if (withAnimation) {
            TransitionManager.beginDelayedTransition(layout)
        } else {
            // Pending transitions are ended so the new constraints apply at once instead of
            // animating.
            TransitionManager.endTransitions(layout)
        }
        ConstraintSet().apply {
            clone(layout)
            connect(
                R.id.map_right_buttons_min_bottom,
                ConstraintSet.TOP, ConstraintSet.PARENT_ID,
                ConstraintSet.TOP, (minBottomMargin + topOffset * 2).toInt()
            )
            // A null margin keeps the current end margins of the right buttons.
            rightMargin?.let { setRightMarginForRightButtons(this, it.toInt()) }
        }.applyTo(layout)
    }

    internal fun routeDrawingCompleted(routeInfo: SbisMapRouteInfo, areCalloutsVisible: Boolean, point: Point, sortingOrder: Int, isRouteVisibilityIconPresented: Boolean) {
        // Nothing is drawn or registered while callouts are hidden.
        if(!areCalloutsVisible) return
        val bitmap = FeatureUtil.calloutsBitmap(requireContext(), routeInfo.routeQuery.transportType, sortingOrder, routeInfo.durationInMin)
        // The random suffix gives each callout its own image name, so adding it does not replace
        // another callout's image in the style.
        val bitmapName = "callouts_icon${UUID.randomUUID()}"
        mapboxMap?.style?.addImage(bitmapName, bitmap)
        val description = SbisMapCalloutDescription(routeInfo.routeQuery, isRouteVisibilityIconPresented)
        calloutsHandler.add(description, point, bitmapName)
    }

    /**
     * This returns null while no map is attached, and the function is not run.
     */
    private fun <R : Any> runOnMap(function: MapboxMap.() -> R): R? = mapboxMap?.run(function)

    private var locationPermission: Boolean? = null
        set(value) {
            // The location component is re-enabled only on a real change. The first assignment,
            // even to false, counts as a change from null.
            if (field != value) {
                field = value
                enableLocationComponent()
            }
        }

    private var locationSetting: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                enableLocationComponent()
            }
        }

    private fun setMapConfigData(map: MapboxMap, mapConfigData: SbisMapConfigData, callback: MapboxMap.() -> Unit) {
        with(map) {
            uiSettings.isRotateGesturesEnabled = true
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isAttributionEnabled = false
            uiSettings.isLogoEnabled = false

            minZoom.value.let { currentMinZoom ->
                minSupportedZoom = mapConfigData.minZoom
                // The current minimum is raised to the supported one, or set to it when unset. For
                // example, 2 becomes 3 when the config minimum is 3.
                if (currentMinZoom == null || currentMinZoom < minSupportedZoom) minZoom.value = minSupportedZoom
            }
            maxZoom.value.let { currentMaxZoom ->
                maxSupportedZoom = mapConfigData.maxZoom
                // The current maximum is lowered to the supported one, or set to it when unset.
                if (currentMaxZoom == null || currentMaxZoom > maxSupportedZoom) maxZoom.value = maxSupportedZoom
            }
            MapboxMapUtil.initStyle(map, mapConfigData.pathToMapboxConfig) {
                MapInitializer.initSourcesAndLayers(it, clusteringParams?.clusteringRadius)
                // Zero-duration transitions make style updates appear immediately.
                it.setTransition(TransitionOptions(0L, 0L, false))

                addOnMapClickListener(mapClickListener)
                addOnCameraMoveListener(cameraMoveListener)
                addOnCameraMoveStartedListener(cameraMoveStartedListener)
                addOnCameraIdleListener(cameraIdleListener)
                addOnRotateListener(rotateListener)

                // A user-location start moves the camera only once a last known location exists;
                // otherwise the camera stays where it is.
                if (initialMapPosition !is SbisMapPosition.UserLocation) {
                    move(initialMapPosition, null, false)
                } else {
                    if (currentLocation.lastKnownLocation != null) {
                        move(initialMapPosition, null, false)
                    }
                }
                updateRightButtonsBlockVisibility(initialRightButtonsBlockVisibility, false)

                // The caller's callback runs before cached calls are replayed.
                callback()

                // Calls made before the style was ready are replayed here in this fixed order. The
                // controls layout is set first so later calls see it.
                initialCache?.run {
                    if (reassignControlsLayout) this@SbisMapFragment.controlsLayout = controlsLayout
                    recallFunSetPoints(this@SbisMapFragment::setPoints)
                    recallFunSelectPoint(this@SbisMapFragment::selectPoint)
                    recallFunDrawMainRoute(this@SbisMapFragment::drawMainRoute)
                    recallFunDrawSecondaryRoute(this@SbisMapFragment::drawSecondaryRoute)
                    recallFunMakePointsVisible(this@SbisMapFragment::makePointsVisible)
                    recallFunMove(this@SbisMapFragment::move)
                    recallFunSetVisibleAreaInsets(this@SbisMapFragment::setVisibleAreaInsets)
                    recallFunSetContentAreaInsets(this@SbisMapFragment::setContentAreaInsets)
                }
                // Clearing the cache makes the replay happen once; later calls go straight to the
                // map.
                initialCache = null
                updateFabVisibility(false)
                setRightButtonsBlockPosition(0.0, null, false)
                output?.onMapReady()
                onCameraMove()
            }
        }
    }

    private fun setRightMarginForRightButtons(constraintSet: ConstraintSet, newMargin: Int) {
        constraintSet.connect(R.id.map_zoom_buttons, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
        constraintSet.connect(R.id.map_small_route_buttons, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
        constraintSet.connect(R.id.map_navigation_button, ConstraintSet.END, R.id.map_visible_area,
            ConstraintSet.END, newMargin)
    }

    private fun showLocationRequest() {
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
        LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
            .addOnFailureListener(requireActivity()) { exception ->
                if (shouldRequestLocationAccessForMarker) {
                    // Only RESOLUTION_REQUIRED opens the settings dialog. Other status codes leave
                    // locationSetting unchanged.
                    if ((exception as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val intentSender = (exception as ResolvableApiException).resolution.intentSender
                            IntentSenderRequest.Builder(intentSender).build().let {
                                // With no launcher registered, the setting is treated as off.
                                gpsSettingLauncher?.launch(it) ?: run { locationSetting = false }
                            }
                        } catch (sendEx: IntentSender.SendIntentException) {
                            locationSetting = false
                        }
                    }
                } else {
                    locationSetting = false
                }
            }.addOnSuccessListener {
                locationSetting = true
            }
    }

    internal fun updateCalculateState(calculateState: CalculateRouteAction.State) {
        calculateRouteAction.state.value = calculateState
    }

    private var ignoreVisibleAreaForContentArea = false

    private fun updateContentAreaInsets() {
        // При игнорировании видимой области учитываются только исходные отступы контентной области
        contentAreaInsets = if (ignoreVisibleAreaForContentArea) {
            originContentAreaInsets.notLess(SbisMapInsets())
        } else {
            // pointsWithDescriptionInsets are added after the comparison, so they always extend
            // the content area.
            originContentAreaInsets
                .notLess(visibleAreaInsets + buttonsAreaInsets) + pointsWithDescriptionInsets
        }
    }

    /**
     * Метод переопределяет источники для точек в дефолтное состояние
     */
    private fun updateDeselectPointSources() {
        drawFeatureList(Source.CLUSTERED_POINT, pointFeatureList)
        drawFeatureList(Source.NOT_CLUSTERED_POINT, notClusteredFeatureList)
        // The selected source is emptied so no point stays highlighted.
        drawFeatureList(Source.SELECTED_POINT, emptyList())
        updateTransparencyOfMarkers(false)
    }

    /**
     * Метод изменяет видимость fab-кнопки карты и её иконки
     * @param enabled - значение, определяющее видимость
     */
    private fun updateFabVisibility(enabled: Boolean) {
        val visibility = if (enabled) View.VISIBLE else View.GONE
        fabMap?.visibility = visibility
        fabMapIcon?.visibility = visibility
    }

    /**
     * Метод обновляет данные в источниках при касании на точку
     * @param feature - точка, по которой происходит касание
     * @param areClusteredSources - значение, определяющее: true данные в кластеризованном источнике, false - в обычном
     */
    private fun updatePointListSource(feature: Feature, areClusteredSources: Boolean) {
        val clickedPointIndex = FeatureUtil.toPointIndex(feature)
        val sourceFeatureList = if (areClusteredSources) pointFeatureList else notClusteredFeatureList
        // A missing POINT_INDEX or SMALL_CLUSTER_INDEX matches anything here, so features lacking
        // these properties are always removed from the drawn list.
        val newSourceFeatureList = sourceFeatureList.filterNot {
            val primaryIndex = FeatureUtil.get(it, CustomProperty.POINT_INDEX)?.asString
            val smallClusterIndex = FeatureUtil.get(it, CustomProperty.SMALL_CLUSTER_INDEX)?.asString
            (primaryIndex == null || primaryIndex == clickedPointIndex?.primaryIndex) &&
                    (smallClusterIndex == null || smallClusterIndex == clickedPointIndex?.smallClusterIndex)
        }
        // Unlike the filter above, this needs both indexes to be equal, nulls included. A feature
        // can therefore be removed without being selected.
        val selectedFeature = sourceFeatureList.find {
            val primaryIndex = FeatureUtil.get(it, CustomProperty.POINT_INDEX)?.asString
            val smallClusterIndex = FeatureUtil.get(it, CustomProperty.SMALL_CLUSTER_INDEX)?.asString
            primaryIndex == clickedPointIndex?.primaryIndex &&
                    smallClusterIndex == clickedPointIndex?.smallClusterIndex
        }
        updateSelectedPoint(selectedFeature, areClusteredSources)
        // Only the touched source is redrawn without the selection. The other source gets its full
        // list back, so a point selected there earlier reappears.
        if(areClusteredSources) {
            drawFeatureList(Source.CLUSTERED_POINT, newSourceFeatureList)
            drawFeatureList(Source.NOT_CLUSTERED_POINT, notClusteredFeatureList)
        } else {
            drawFeatureList(Source.CLUSTERED_POINT, pointFeatureList)
            drawFeatureList(Source.NOT_CLUSTERED_POINT, newSourceFeatureList)
        }
        // Markers are dimmed only when a matching feature was actually found.
        updateTransparencyOfMarkers(selectedFeature != null)
    }

    internal companion object {
        /**
         * Применяет отступы видимой области к view и обновляет видимость правого блока кнопок
         */
        internal fun View.applyVisibleAreaInsets(fragment: SbisMapFragment, topButtonsHeight: Float) {
            // The cast throws unless this view sits in a ConstraintLayout.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The margin is derived from the old top and bottom margins before setMargins replaces
            // them. For example, a height of 800 with old margins of 0 and new insets of top 100
            // and bottom 200 gives 500.
            val startMargin = height - fragment.visibleAreaInsets.bottom + params.bottomMargin -
                    fragment.visibleAreaInsets.top + params.topMargin
            params.setMargins(
                fragment.visibleAreaInsets.left,
                fragment.visibleAreaInsets.top,
                fragment.visibleAreaInsets.right,
                fragment.visibleAreaInsets.bottom
            )
            layoutParams = params
            if (fragment.controlsLayout == SbisMapControlsLayout.REGULAR) {
                // The block is shown only if it was requested, and either the free height exceeds
                // topButtonsHeight or hiding on limited space is off. This applies only in the
                // REGULAR layout.
                fragment.updateRightButtonsBlockVisibility(
                    ((startMargin > topButtonsHeight) || (!fragment.hideRightButtonsBlockWhenSpaceIsLimited)) &&
                            fragment.rightButtonsBlockVisibility,
                    false
                )
            }
        }
    }
}
