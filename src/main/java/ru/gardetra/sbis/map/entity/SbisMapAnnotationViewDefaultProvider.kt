/*
 * Picks a marker view for each map point and for clusters. Unselected points go, in order, to the
 * dynamic-point factory, to the description factory when a plain point carries a description
 * parameter, and otherwise to a numbered pin built here. Selected points go to separate factories
 * for aggregated and single points. The numbered pin is looked up in the optional cache by an
 * identifier built from its point count, and is drawn only on a cache miss.
 */
package ru.gardetra.sbis.map.entity

import android.content.Context
import android.graphics.Bitmap
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewCache
import ru.gardetra.sbis.map.contract.SbisMapAnnotationViewProvider
import ru.gardetra.sbis.map.contract.SbisMapPointAnnotationView
import ru.gardetra.sbis.map.entity.SbisMapBasePoint.DynamicPoint
import ru.gardetra.sbis.map.entity.SbisMapBasePoint.MultiplePoint
import ru.gardetra.sbis.map.entity.SbisMapBasePoint.Point
import ru.gardetra.sbis.map.util.FeatureUtil.pointBitmap
import ru.gardetra.sbis.map.util.ViewUtil.toBitmap

/**
 * Базовый провайдер представления точки для стандартной карты.
 *
 * @param context контекст
 * @param pointWithDescriptionAnnotationViewFactory фабрика для одиночной точки со своим всплывающим сообщением
 * @param singleSelectedPointAnnotationViewFactory фабрика для одиночной точки, на которую нажал пользователь
 * @param aggregatedSelectedPointAnnotationViewFactory фабрика для множественного виртуального объединения
 * @param dynamicPointAnnotationViewFactory фабрика для динамической точки
 */
class SbisMapAnnotationViewDefaultProvider(
    private val context: Context,
    private val pointWithDescriptionAnnotationViewFactory: PointAnnotationViewFactory<Point> =
        PointWithDescriptionAnnotationViewFactory(
            context
        ),
    private val singleSelectedPointAnnotationViewFactory: PointAnnotationViewFactory<Point> =
        DefaultSingleSelectedPointAnnotationViewFactory(context),
    private val aggregatedSelectedPointAnnotationViewFactory: PointAnnotationViewFactory<MultiplePoint> =
        DefaultAggregateSelectedPointAnnotationViewFactory(context),
    private val dynamicPointAnnotationViewFactory: PointAnnotationViewFactory<DynamicPoint> =
        DefaultDynamicPointAnnotationViewFactory(context)
) : SbisMapAnnotationViewProvider {

    override fun pointsClusterAppearance() =
        SbisMapClusterAppearance(image = ClusterMapPin(context))

    override fun getPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // Branch order matters: dynamic points are matched first, and a plain point counts as
        // described only when the "sbis_map_point_description" parameter is present and non-null.
        return when {
            point is DynamicPoint
            -> {
                dynamicPointAnnotationViewFactory.getPointAppearance(point = point, cache = cache)
            }

            point is Point && point.attributes.params["sbis_map_point_description"] != null
            -> {
                pointWithDescriptionAnnotationViewFactory.getPointAppearance(
                    point = point,
                    cache = cache
                )
            }

            else -> getVirtualClusterAppearance(point, cache)
        }
    }

    override fun getSelectedPointAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // The when has no else branch, so the compiler requires these three cases to cover every
        // subtype; selecting a dynamic point throws IllegalStateException.
        return when (point) {
            is DynamicPoint -> throw IllegalStateException()
            is MultiplePoint -> {
                aggregatedSelectedPointAnnotationViewFactory.getPointAppearance(
                    point = point,
                    cache = cache
                )
            }

            is Point -> singleSelectedPointAnnotationViewFactory.getPointAppearance(
                point = point,
                cache = cache
            )
        }
    }

    /**
     * Handles multiple points and plain points without a description as numbered pins.
     */
    private fun getVirtualClusterAppearance(
        point: SbisMapBasePoint,
        cache: SbisMapAnnotationViewCache?
    ): SbisMapPointAnnotationView {
        // A multiple point shows how many attribute sets it holds; any other point shows 1.
        val number = when (point) {
            is MultiplePoint -> point.pointsAttributes.size
            else -> 1
        }
        // Every point with the same count shares one cached view, e.g. five aggregated points give
        // "MultiplePoint_5" and a lone plain point gives "MultiplePoint_1".
        val identifier = "MultiplePoint_$number"
        if (cache != null) {
            cache.getPointAnnotationView(identifier)?.let { return it }
        }
        // The bitmap is rendered eagerly here, once per cache miss, and stored in the view.
        val image: Bitmap = pointBitmap(context, number).toBitmap()
        return object : SbisMapPointAnnotationView() {

            override val reuseIdentifier: String = identifier

            override val bitmap: Bitmap = image
        }
    }
}
