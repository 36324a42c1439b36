/*
 * Maps a list view config to the marker drawer that paints its bullet, number or checkbox. Each
 * provider instance lazily creates one proxy per marker kind and style and keeps it for later
 * calls. The proxies draw their drawers from object pools held in the companion object, so every
 * provider shares those pools. Checkbox configs get a fresh wrapper on each call, combining the
 * cached checked and unchecked proxies with the index supplier. Level configs are rejected and
 * must be resolved to a concrete level first.
 */
package ru.gardetra.sbis.widget_player.widget.list.root

import android.graphics.Paint
import ru.gardetra.sbis.widget_player.util.InflatableObjectPool
import ru.gardetra.sbis.widget_player.widget.list.root.drawer.CheckboxIndexedMarkerDrawerProxy
import ru.gardetra.sbis.widget_player.widget.list.root.drawer.ListMarkerDrawer
import ru.gardetra.sbis.widget_player.widget.list.root.drawer.ListMarkerDrawerProxy

/**
 * Функция-провайдер списочных маркеров.
 *
 * @param indexProperties функция получения индекса элемента списка в контексте его сиблингов. Требуется
 * для [CheckboxListViewConfig]
 */
class ListViewDrawerProvider(
    private val indexProperties: () -> ListIndexProperties
) : (ListViewConfig) -> ListMarkerDrawer<ListViewConfig> {

    /**
     * These cached proxies stay null until their config kind is first requested, and are then
     * reused by this instance on later calls.
     */
    private var numberDrawer: ListMarkerDrawer<NumberListViewConfig>? = null
    private var checkboxUncheckedDrawer: ListMarkerDrawer<CheckboxListViewConfig>? = null
    private var checkboxCheckedDrawer: ListMarkerDrawer<CheckboxListViewConfig>? = null
    private var squareFillDrawer: ListMarkerDrawer<SquareListViewConfig>? = null
    private var squareStrokeDrawer: ListMarkerDrawer<SquareListViewConfig>? = null
    private var circleFillDrawer: ListMarkerDrawer<CircleListViewConfig>? = null
    private var circleStrokeDrawer: ListMarkerDrawer<CircleListViewConfig>? = null

    override fun invoke(config: ListViewConfig): ListMarkerDrawer<ListViewConfig> {
        return when (config) {
            is CircleListViewConfig -> when (config.style) {
                // The apply binds to the new proxy, not to the elvis result, so the field is
                // assigned only when it was null. Any style other than FILL, including
                // FILL_AND_STROKE, uses the stroke drawer.
                Paint.Style.FILL -> circleFillDrawer ?: ListMarkerDrawerProxy(circleFillPool)
                    .apply { circleFillDrawer = this }
                else -> circleStrokeDrawer ?: ListMarkerDrawerProxy(circleStrokePool)
                    .apply { circleStrokeDrawer = this }
            }
            is SquareListViewConfig -> when (config.style) {
                Paint.Style.FILL -> squareFillDrawer ?: ListMarkerDrawerProxy(squareFillPool)
                    .apply { squareFillDrawer = this }
                else -> squareStrokeDrawer ?: ListMarkerDrawerProxy(squareStrokePool)
                    .apply { squareStrokeDrawer = this }
            }
            is CheckboxListViewConfig -> {
                // Only the function is captured here, not its result, so no index is computed
                // during this lookup.
                val indexProps = indexProperties
                val checkedDrawer = checkboxCheckedDrawer ?: ListMarkerDrawerProxy(checkboxCheckedPool)
                    .apply { checkboxCheckedDrawer = this }
                val uncheckedDrawer = checkboxUncheckedDrawer ?: ListMarkerDrawerProxy(checkboxUncheckedPool)
                    .apply { checkboxUncheckedDrawer = this }

                // Unlike the other branches, this wrapper is created anew on every call, while its
                // two inner proxies stay cached.
                CheckboxIndexedMarkerDrawerProxy(
                    indexProps,
                    checkedDrawer,
                    uncheckedDrawer
                ) as ListMarkerDrawer<ListViewConfig>
            }
            is NumberListViewConfig -> numberDrawer ?: ListMarkerDrawerProxy(numberPool)
                .apply { numberDrawer = this }
            is LevelListViewConfig -> {
                // This throws IllegalStateException, so this config must never reach the provider
                // directly.
                error("Config not supported in layout, drawer not found. Please retrieve level from LevelListViewConfig#levels by index.")
            }
        }
    }

    companion object {
        /**
         * The pools live in the companion object, so all provider instances share them. Checked
         * and unchecked checkbox drawers are kept in separate pools.
         */
        private val checkboxCheckedPool = InflatableObjectPool(5) { CheckboxListMarkerDrawer(true) }
        private val checkboxUncheckedPool = InflatableObjectPool(5) { CheckboxListMarkerDrawer(false) }
        private val circleStrokePool = InflatableObjectPool(5) { CircleListMarkerDrawer(Paint.Style.STROKE) }
        private val circleFillPool = InflatableObjectPool(5) { CircleListMarkerDrawer(Paint.Style.FILL) }
        private val squareStrokePool = InflatableObjectPool(5) { SquareListMarkerDrawer(Paint.Style.STROKE) }
        private val squareFillPool = InflatableObjectPool(5) { SquareListMarkerDrawer(Paint.Style.FILL) }
        private val numberPool = InflatableObjectPool(5) { NumberListMarkerDrawer() }
    }
}
