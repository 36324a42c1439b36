/*
 * Drives one transport type's route button, shown as either a big or a small view depending on the
 * controls layout, and passes its route to the map through the constructor callbacks. The host
 * calls showLoading to show a loading state, then setRoute, which recolors the button. setRoute
 * then calls updateRoute, which either shows an unknown-duration text and removes the route, or
 * draws it when the button is enabled and active. Drawing goes through the private drawRoute,
 * which reports the start, sends geometry (animated through an Rx observable or all at once) and
 * reports completion with the route's center point. hideRoute undoes this, cancels pending work
 * and clears the geometry. drawingStarted, alreadyDrawing and drawnRouteInfo are shared by these
 * paths so a start is not reported twice and each reported start gets one hide report.
 */
package ru.gardetra.sbis.map.route_button

import android.graphics.PorterDuff
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.design.skeleton_view.SkeletonView
import ru.gardetra.sbis.map.R
import ru.gardetra.sbis.map.entity.Route
import ru.gardetra.sbis.map.entity.SbisMapControlsLayout
import ru.gardetra.sbis.map.entity.SbisMapRouteInfo
import ru.gardetra.sbis.map.entity.SbisMapRouteTransportType
import ru.gardetra.sbis.map.util.RouteUtil
import ru.gardetra.sbis.map.util.TimeUtil
import ru.gardetra.sbis.map.util.mappers.toColor
import ru.gardetra.sbis.map.util.mappers.toIcon

/**
 * fonActive only sets the initial icon and spinner colors in init; later color changes come
 * through changeButtonColor.
 */
internal class RouteButton(
    private val bigButtonView: View,
    private val smallButtonView: View,
    val transportType: SbisMapRouteTransportType,
    /** колбэк нажатия на кнопку с отображаемой информацией о маршруте*/
    private val clickRouteButton: (SbisMapRouteTransportType, Long) -> Unit,
    /** колбэк смены типа маршрута */
    private val changeRouteType: (SbisMapRouteTransportType) -> Unit,
    /** колбэк отображения маршрута на карте, передает тип транспорта и геометрию маршрута, если она есть */
    private val drawRoute: (SbisMapRouteTransportType, FeatureCollection?) -> Unit,
    /** колбэк перемещения курсора на карту к заданной точке */
    private val moveToRoute: (List<Point>, Boolean) -> Unit,
    /** колбэк начала отображения маршрута */
    private val onStartDrawRoute: (SbisMapRouteInfo, SbisMapRouteTransportType) -> Unit,
    /** колбэк окончания отображения маршрута*/
    private val onDrawRoute: (SbisMapRouteInfo, Boolean, Point, Int, Boolean) -> Unit,
    /** колбэк окончания сокрытия маршрута*/
    private val onHideRoute: (SbisMapRouteInfo) -> Unit,
    private val reloadRoute: (SbisMapRouteTransportType) -> Unit = {},
    fonActive: Boolean,
) {

    // Passed as is to onDrawRoute when a drawn route is reported.
    var shouldShowCallouts = false
    // Latest route from setRoute. Its time feeds the click callback (0 when absent) and routeTime
    // (-1 when absent), and updateRoute clears it when it is undefined for this transport type.
    private var route: Route? = null
    private val bigButtonIcon = bigButtonView.findViewById<TextView>(R.id.map_big_icon)
    private val bigButtonDuration = bigButtonView.findViewById<TextView>(R.id.map_big_duration)
    private val bigButtonLoading = bigButtonView.findViewById<SkeletonView>(R.id.map_big_loading)
    private val smallButtonIcon = smallButtonView.findViewById<TextView>(R.id.map_small_icon)
    private val smallButtonLoading = smallButtonView.findViewById<ProgressBar>(R.id.map_small_loading)
    private val activeColor = ContextCompat.getColor(bigButtonView.context, ru.gardetra.sbis.design.R.color.palette_color_blue7)
    private val inactiveBlackColor = ContextCompat.getColor(bigButtonView.context, ru.gardetra.sbis.design.R.color.text_color_black_1)
    private val inactiveGrayColor = ContextCompat.getColor(bigButtonView.context, ru.gardetra.sbis.design.R.color.text_color_black_4)
    // Set when a draw begins and reset by hideRoute; while it is true, drawnRouteInfo is non-null,
    // which the !! in hideRoute relies on.
    private var drawingStarted = false
    private var drawnRouteInfo: SbisMapRouteInfo? = null
    // Set only after onDrawRoute has fired for a route with a center point; together with
    // drawingStarted it blocks a second draw until hideRoute resets both.
    private var alreadyDrawing = false
    // Holds the animated drawing subscription so a new draw or clear can dispose the old one.
    private var drawRouteDisposable: Disposable? = null
    private var routeInfo: SbisMapRouteInfo? = null
    /** включен ли маршрут */
    var isEnable: Boolean = true
        set(value) {
            // Disabling hides the button and route before the field changes; enabling shows
            // nothing until showLoading is called.
            if (value == false) {
                hideButton()
            }
            field = value
        }
    // Set by the host through setCalculationRouteJob; clear cancels it.
    private var calculationRouteJob: Job? = null

    /** Нужно ли отображать анимацию загрузки маршрута*/
    var shouldShowProgressAnimation = true

    /** Макет карты, если макет мобильный проставляем в small button, если другой целевой макет - big button */
    var controlsLayout: SbisMapControlsLayout = SbisMapControlsLayout.REGULAR
        set(value) {
            // Views are swapped only for an enabled button already on screen, so a hidden button
            // stays hidden when the layout changes.
            if (isEnable && (bigButtonView.isVisible || smallButtonView.isVisible)) {
                if (value == SbisMapControlsLayout.REGULAR){
                    bigButtonView.isVisible = true
                    smallButtonView.isVisible = false
                } else {
                    bigButtonView.isVisible = false
                    smallButtonView.isVisible = true
                }
            }
            field = value
        }

    // Both views start hidden with their loading indicators on; showLoading reveals the one that
    // matches the layout.
    init {
        bigButtonView.isVisible = false
        smallButtonView.isVisible = false
        bigButtonView.setOnClickListener{
            // Before any route arrives, the click reports a time of 0.
            clickRouteButton(transportType, route?.time ?: 0)
        }
        smallButtonView.setOnClickListener{
            clickRouteButton(transportType, route?.time ?: 0)
        }
        bigButtonIcon.text = transportType.toIcon()
        smallButtonIcon.text = transportType.toIcon()
        if (fonActive) {
            bigButtonIcon.setTextColor(activeColor)
            smallButtonIcon.setTextColor(activeColor)
        }
        bigButtonLoading.showSkeleton()
        smallButtonLoading.isVisible = true
        updateSmallButtonLoadingBackground(fonActive)

    }

    private fun drawRoute(points: List<Point>?, routeInfo: SbisMapRouteInfo, onFirstPinSet: Boolean) {
        // No geometry, for example after updateRoute dropped an undefined route, means the route
        // is removed instead of drawn.
        if (points == null) {
            hideRoute()
            return
        }
        // The camera moves even when drawing is skipped below.
        moveToRoute(points, onFirstPinSet)
        // Prevents a second onStartDrawRoute for a route already started or drawn; updateRoute
        // calls hideRoute first to reset both flags.
        if (alreadyDrawing || drawingStarted) {
            return
        }
        drawingStarted = true
        drawnRouteInfo = routeInfo
        onStartDrawRoute(routeInfo, transportType)
        if (shouldShowProgressAnimation) {
            // Disposing the previous subscription keeps an older animation from emitting into the
            // map.
            drawRouteDisposable?.dispose()
            drawRouteDisposable = RouteUtil.drawRouteObservable(points)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( {
                    // Each emission replaces the drawn geometry. This call resolves to the
                    // function-typed property, not to this method, because of its argument types.
                    drawRoute(transportType, it)
                }, {
                    // A failed animation removes the route and reports the hide.
                    hideRoute()
                }, {
                    // drawnRouteInfo is read when the stream completes, not when it was
                    // subscribed.
                    val currentDrawnRouteInfo = drawnRouteInfo
                    if (currentDrawnRouteInfo != null) {
                        // If no center can be computed, onDrawRoute is skipped and alreadyDrawing
                        // stays false.
                        RouteUtil.centerCoordinate(points)?.let {
                            alreadyDrawing = true
                            onDrawRoute(
                                currentDrawnRouteInfo,
                                shouldShowCallouts,
                                it,
                                transportType.toColor(),
                                true
                            )
                        }
                    }
                })
        } else {
            // Without animation the whole route becomes one LineString feature, drawn in a single
            // step.
            val featureCollection = FeatureCollection.fromFeature(
                Feature.fromGeometry(
                    LineString.fromLngLats(points)
                )
            )
            drawRoute(transportType, featureCollection)
            val currentDrawnRouteInfo = drawnRouteInfo
            if (currentDrawnRouteInfo != null) {
                RouteUtil.centerCoordinate(points)?.let {
                    alreadyDrawing = true
                    onDrawRoute(
                        currentDrawnRouteInfo,
                        shouldShowCallouts,
                        it,
                        transportType.toColor(),
                        true)
                }
            }
        }
    }

    /*Перекрашиваем маршрута в цвет активной кнопки*/
    private fun getDurationTextColor(fonActive: Boolean): Int {
        // Order matters: an undefined route is gray even for the active button, and the error
        // branch gives the same color as the fallback.
        return when{
            route?.isUnDefined(transportType) == true ->    inactiveGrayColor
            fonActive ->                                    activeColor
            route?.isError() == true ->                     inactiveBlackColor
            else ->                                         inactiveBlackColor
        }
    }

    /*Перекрашиваем маленькие кнопки маршрута в цвет активной кнопки*/
    private fun getSmallButtonColor(fonActive: Boolean): Int {
        // Here the active state wins: an active button stays in the active color even with an
        // error or undefined route, which are otherwise gray.
        return when {
            fonActive -> activeColor
            route?.isError() == true -> inactiveGrayColor
            route?.isUnDefined(transportType) == true -> inactiveGrayColor
            else -> inactiveBlackColor
        }
    }

    private fun hideRoute() {
        if (drawingStarted) {
            // drawingStarted means drawRoute set drawnRouteInfo, so the host gets one hide report
            // per started draw.
            onHideRoute(drawnRouteInfo!!)
            drawingStarted = false
            drawnRouteInfo = null
        }
        // Cancels calculation and animation, then sends null geometry so the map clears this
        // type's line.
        clear()
        drawRoute(transportType, null)
        alreadyDrawing = false
    }

    // An error gets the generic text. Otherwise the when must cover every transport type, so a new
    // type needs its own string here.
    private fun unknownDurationResId(isError: Boolean = false) = when {
        isError -> R.string.map_unknown_duration
        else -> when (transportType) {
            SbisMapRouteTransportType.BY_CAR -> R.string.map_unknown_duration_car
            SbisMapRouteTransportType.ON_FOOT -> R.string.map_unknown_duration_foot
        }
    }

    private fun updateRoute(
        fonActive: Boolean,
        routeInfo: SbisMapRouteInfo?,
        onFirstPinSet: Boolean,
    ) {
        // Drawing needs a route with a positive time plus route info. For example, a time of 0 or
        // a missing routeInfo shows the unknown text (the generic one if the route is an error)
        // and removes the route.
        if (!(route != null && route!!.time > 0L && routeInfo != null)){
            bigButtonDuration.setText(unknownDurationResId(route?.isError() == true))
            hideRoute()
            return
        }

        bigButtonDuration.text = TimeUtil.timeToString(
            bigButtonView.context,
            transportType,
            route!!.time
        )
        // A route undefined for this transport type overrides the formatted time and is dropped,
        // so the drawRoute call below gets null points and only hides.
        if (route?.isUnDefined(transportType) == true) {
            bigButtonDuration.setText(unknownDurationResId())
            route = null
            this.routeInfo = null
        }
        // Only the enabled, active button draws; hiding first resets the drawing flags so the
        // guard in drawRoute does not block the new route.
        if (isEnable && fonActive) {
            hideRoute()
            drawRoute(route?.pointList, routeInfo, onFirstPinSet)
        }
    }

    private fun updateSmallButtonLoadingBackground(fonActive: Boolean) {
        // SRC_IN tints the spinner's drawable with the given color while keeping its shape.
        smallButtonLoading.indeterminateDrawable.setColorFilter(
            if (fonActive) activeColor else inactiveBlackColor, PorterDuff.Mode.SRC_IN
        )
    }

    /** расскрашиваем */
    fun changeButtonColor(fonActive: Boolean) {


        bigButtonIcon.setTextColor(if (fonActive) activeColor else inactiveBlackColor)
        bigButtonDuration.setTextColor(getDurationTextColor(fonActive))
        smallButtonIcon.setTextColor(getSmallButtonColor(fonActive))
        updateSmallButtonLoadingBackground(fonActive)
    }

    /** чистим значимые данные маршрута и обрываем загрузку */
    fun clear() {
        // Only stops work; the drawing flags and the shown geometry are reset by hideRoute.
        calculationRouteJob?.cancel()
        drawRouteDisposable?.dispose()
    }

    /** выдаем значение колбек в хостовый класс */
    fun click(){
        // Recolors first, then lets the host switch type and reload; reloadRoute does nothing
        // unless the host passed one.
        changeButtonColor(true)
        changeRouteType(transportType)
        reloadRoute(transportType)
    }

    fun setCalculationRouteJob(calculationRouteJob: Job) {
        this.calculationRouteJob = calculationRouteJob
    }

    /** скрываем кнопки маршрута */
    fun hideButton() {
        hideRoute()
        // Only the view for the current layout is hidden, matching showLoading, which shows only
        // that view.
        if (controlsLayout == SbisMapControlsLayout.REGULAR) {
            bigButtonView.isVisible = false
        } else {
            smallButtonView.isVisible = false
        }
        route = null
        routeInfo = null
    }

    fun inactive() {
        changeButtonColor(false)
        hideRoute()
    }

    /** количество времени, требуемое для прохождения маршрута*/
    fun routeTime(): Long {
        // -1 marks a missing route, distinct from any real time.
        return route?.time ?: -1
    }

    /** указываем расчетное время маршрута */
    fun setRoute(
        route: Route?,
        fonActive: Boolean,
        routeInfo: SbisMapRouteInfo?,
        onFirstPinSet: Boolean
    ) {
        this.route = route
        this.routeInfo = routeInfo
        // Only the indicator of the current layout is hidden; the duration text in the big view is
        // shown either way.
        if (controlsLayout == SbisMapControlsLayout.REGULAR) {
            bigButtonLoading.isVisible = false
        } else {
            smallButtonLoading.isVisible = false
        }
        bigButtonDuration.isVisible = true
        changeButtonColor(fonActive)
        // Colors are set before updateRoute, which may drop the route, so they reflect the route
        // as received.
        updateRoute(fonActive, routeInfo, onFirstPinSet)
    }

    /** показываем в кнопке загрузку */
    fun showLoading(type: SbisMapRouteTransportType) {
        // Disabled buttons ignore loading requests, so a button disabled through isEnable stays
        // hidden.
        if (!isEnable) {
            return
        }
        if (controlsLayout == SbisMapControlsLayout.REGULAR) {
            bigButtonView.isVisible = true
            bigButtonLoading.isVisible = true
        } else {
            smallButtonView.isVisible = true
            smallButtonLoading.isVisible = true
            // The small spinner gets the active color only when the type being loaded is this
            // button's type.
            updateSmallButtonLoadingBackground(type == transportType)
        }
        // The duration stays hidden until setRoute shows it again.
        bigButtonDuration.isVisible = false
    }
}
