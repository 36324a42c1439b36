/*
 * Places Android views as pins over a MapLibre map and keeps each view aligned with its geographic
 * point. Two coroutines in the view lifecycle scope drive the work: camera-state emissions decide
 * which items get views, and a frame ticker moves the existing views. Views of items that leave
 * the visible bounds are removed, and their bindings are pooled per helper for reuse. An item with
 * no view gets one from the first helper that accepts it. Nothing is shown until the first camera
 * state arrives.
 */
package ru.gardetra.sbis.saby_maps.impl.sabymap.view_pins

import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import ru.gardetra.sbis.saby_maps.api.model.map.PinAnchor
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraApi
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapViewPinApi
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinHelper
import ru.gardetra.sbis.saby_maps.api.model.map.ViewPinItem
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.MethodTracker

/**
 * Делегат для работы с view-пинами
 */
internal class SabyMapViewPinApiDelegate (
    private val parent: FrameLayout,
    private val pluginContext: SabyMapsPluginContext,
    private val mapLibreMap: MapLibreMap,
    private val cameraApi: SabyMapCameraApi,
    private val apiTracker: MethodTracker,
    private val frameTicker: Flow<Unit> = defaultFrameTicker(FRAME_DELAY_MS)
) : SabyMapViewPinApi {
    /**
     * Order matters: when a new view is needed, the first helper whose isSuitableFor returns true
     * is used.
     */
    private val viewPinHelpers: MutableList<ViewPinHelper> = mutableListOf()
    private var items: List<ViewPinItem> = emptyList()
    /**
     * Keyed by the item itself, so items that compare equal share one view.
     */
    private val itemViews: MutableMap<ViewPinItem, View> = mutableMapOf()
    /**
     * Detached bindings, grouped by the helper that accepted them. updateViews fills the pool when
     * a view leaves the screen and takes from it before creating a new view. clearViewPins empties
     * it.
     */
    private val viewCache: MutableMap<ViewPinHelper, MutableList<ViewBinding>> = mutableMapOf()

    /**
     * The getter reads the scope again on every access, so it follows the current
     * viewLifecycleOwner.
     */
    private val scope: LifecycleCoroutineScope
        get() = pluginContext.viewLifecycleOwner.lifecycleScope
    /**
     * Stays null until the first camera emission, and updateViews does nothing while it is null.
     */
    private var cameraState: SabyMapCameraState? = null

    init {
        // Обновляем состояние при изменении состояния камеры
        scope.launch {
            // The state is stored before updateViews runs, so the filtering uses the newest
            // visible region.
            cameraApi.cameraState.collectLatest {
                cameraState = it
                updateViews()
            }
        }

        // Обновляем позиции пинов при каждом тике кадров
        scope.launch {
            // Repositions views on every tick, so pins follow the current projection even between
            // camera-state emissions.
            frameTicker.collect {
                updateViewPos()
            }
        }
    }

    /**
     * The tag links a root view back to its binding, which is how a removed view's binding is
     * found for pooling.
     */
    private fun getBindingTag(view: View): ViewBinding? {
        return view.getTag(R.id.saby_maps_view_binding_tag) as? ViewBinding
    }

    private fun setBindingTag(view: View, binding: ViewBinding) {
        view.setTag(R.id.saby_maps_view_binding_tag, binding)
    }

    override fun addViewPinHelper(viewPinHelper: ViewPinHelper) = apiTracker.safeCall("addViewHelper") {
        viewPinHelpers.add(viewPinHelper)
    }

    override fun clearViewPins() = apiTracker.safeCall("clearViewPins") {
        clearViewPinsInt()
    }

    /**
     * Helpers are cleared too, so no view can be created until addViewPinHelper is called again.
     */
    private fun clearViewPinsInt() {
        items = emptyList()
        viewPinHelpers.clear()
        viewCache.clear()
        itemViews.clear()
        parent.removeAllViews()
    }

    override fun setViewPinItems(data: List<ViewPinItem>) = apiTracker.safeCall("publishData") {
        items = data
        updateViews()
    }

    /**
     * Keeps views only for items inside the visible region: views of items that left are removed
     * and pooled, and items without a view get a new or reused binding.
     */
    private fun updateViews(){
        cameraState?.let { camState ->
            /** Оставляем только элементы, попадающие в видимую область карты */
            val filtered = items.filter {
                isInArea(it.geoPoint, camState.visibleRegionMin, camState.visibleRegionMax)
            }
            val set = filtered.toSet()

            // This set difference covers items that left the visible area and items dropped by
            // setViewPinItems.
            val itemsToDelete = itemViews.keys - set
            itemsToDelete.forEach { itemToDelete ->
                val view = itemViews[itemToDelete]
                if(view == null) return@forEach

                // The binding goes to the pool only if some helper still accepts it for the
                // departing item; otherwise the view is simply dropped.
                findHelperForViewAndItem(view, itemToDelete)?.let { helperForView ->
                    getBindingTag(view)?.let { binding ->
                        viewCache.getOrPut(helperForView){ mutableListOf() }.add(binding)
                    }
                }
                parent.removeView(view)
                itemViews.remove(itemToDelete)
            }

            filtered.forEach { item ->
                val view = itemViews[item] ?: kotlin.run {
                    // Each helper is probed with its first pooled binding, or with a freshly
                    // created view if its pool is empty. Example: if helper A rejects the item and
                    // helper B accepts it, B is chosen. An item that no helper accepts gets no
                    // view.
                    val itemHelper = viewPinHelpers.firstOrNull {
                        val binding = viewCache[it]?.firstOrNull() ?: it.createView(parent)
                        it.isSuitableFor(binding, item)
                    } ?: return@forEach

                    // The binding is removed from the pool here, so it cannot be handed to a
                    // second item.
                    val binding = viewCache[itemHelper]?.removeFirstOrNull() ?: itemHelper.createView(parent)
                    itemHelper.bind(binding, item)

                    val newView = binding.root
                    setBindingTag(newView, binding)
                    parent.addView(newView)
                    itemViews[item] = newView
                    newView
                }
                // Runs for both new and existing views, so every visible pin is positioned after a
                // camera change.
                updateViewPinPosition(item, view)
            }
        }
    }

    /**
     * Подбираем хелпер, подходящий для вью и item'а
     */
    private fun findHelperForViewAndItem(view: View, item: ViewPinItem): ViewPinHelper? {
        val viewBinding = getBindingTag(view) ?: return null
        return viewPinHelpers.firstOrNull {
            it.isSuitableFor(viewBinding, item)
        }
    }

    private fun updateViewPinPosition(item: ViewPinItem, view: View){
        val screenPos = geoToScreen(item.geoPoint)

        val pinTransformation = item.pinTransformation
        val anchorOffsetPoint = calcAnchorOffset(view, pinTransformation.pinAnchor)
        // Example: the point maps to screen (100,200), the view is 40x60, the anchor is BOTTOM and
        // both offsets are 0. The anchor offset is (20,60), so the translation is (80,140) and the
        // bottom-centre of the view sits on the point.
        view.translationX = screenPos.x + pinTransformation.offsetX - anchorOffsetPoint.x
        view.translationY = screenPos.y + pinTransformation.offsetY - anchorOffsetPoint.y
        view.rotation = pinTransformation.rotation
    }

    private fun calcAnchorOffset(view: View, pinAnchor: PinAnchor): PointF{
        // Before the view is first measured, both values are 0, so every anchor gives an offset of
        // (0,0).
        val w = view.measuredWidth.toFloat()
        val h = view.measuredHeight.toFloat()
        return when(pinAnchor){
            PinAnchor.CENTER -> PointF(w/2, h/2)
            PinAnchor.TOP -> PointF(w/2, 0f)
            PinAnchor.BOTTOM -> PointF(w/2, h)
            PinAnchor.LEFT -> PointF(0f, h/2)
            PinAnchor.RIGHT -> PointF(w, h/2)
            PinAnchor.LEFT_TOP -> PointF(0f, 0f)
            PinAnchor.LEFT_BOTTOM -> PointF(0f, h)
            PinAnchor.RIGHT_TOP -> PointF(w, 0f)
            PinAnchor.RIGHT_BOTTOM -> PointF(w, h)
        }
    }

    /** Обновление позиций по внутреннему состоянию */
    private fun updateViewPos() {
        // Loops over the whole item list and skips items that have no view, such as items outside
        // the visible region.
        items.forEach { item ->
            val view = itemViews[item] ?: return@forEach
            updateViewPinPosition(item, view)
        }
    }

    /** Конвертируем географическую точку в пиксельную для текущей проекции */
    private fun geoToScreen(geo: SabyMapGeoPoint): PointF {
        return mapLibreMap
            .projection
            .toScreenLocation(LatLng(geo.lat, geo.lon))
    }

    /**
     * Определяем попадает ли [point] на отображаемый кусок карты
     *
     * [sw] - юго-западная точка
     * [ne] - северо-восточная точка
     */
    private fun isInArea(point: SabyMapGeoPoint, sw: SabyMapGeoPoint, ne: SabyMapGeoPoint): Boolean {
        // The check includes both edges, and latitude and longitude are tested separately against
        // the corner bounds.
        return point.lat in sw.lat..ne.lat && point.lon in sw.lon..ne.lon
    }

    private companion object {
        /**
         * The default pause between position-update ticks.
         */
        const val FRAME_DELAY_MS = 5L
    }
}

/** Поток тиков, испускаемых с интервалом [delayMs], пока корутина активна */
private fun defaultFrameTicker(delayMs: Long): Flow<Unit> = flow {
    // The loop stops when the collecting coroutine is cancelled. The delay comes after each emit,
    // so the real period is 5 ms plus the time the collector spends on the tick.
    while (coroutineContext.isActive) {
        emit(Unit)
        delay(delayMs)
    }
}
