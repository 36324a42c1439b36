package ru.gardetra.sbis.motivation_widgets.features.common.widget

import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.AT_MOST
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import java.util.TreeMap

/**
 * Класс выбора конкретной фабрики для конкретных размеров.
 *
 * @param availableContentByWidth все доступные контенты по ширине
 *                                (значение - ширина в пикселях, цифрой можно "пошевелить" для улучшения кросивости отображения)
 * @param availableContentByHeight все доступные контенты по высоте
 *                                (значение - высота в пикселях, цифрой можно "пошевелить" для улучшения кросивости отображения)
 * @param factoryForSmallestWidth фабрика контента для минимальной ширины
 * @param factoryForSmallestHeight фабрика контента для минимальной высоты
 */
internal class WidgetContentSelector<CONTENT_FACTORY : WidgetContentFactory<*, *>>(
    private val availableContentByWidth: TreeMap<Int, CONTENT_FACTORY>,
    private val availableContentByHeight: TreeMap<Int, CONTENT_FACTORY>,
    private val factoryForSmallestWidth: CONTENT_FACTORY,
    private val factoryForSmallestHeight: CONTENT_FACTORY
) {

    /**
     * Both maps must be non-empty, because lastKey throws on an empty TreeMap.
     */
    init {
        require(availableContentByWidth.keys.size > 0) { "Должен быть предоставлен хотя бы один контент по ширине" }
        require(availableContentByHeight.keys.size > 0) { "Должен быть предоставлен хотя бы один контент по высоте" }
    }

    /** Получить подходящий размер для установленных мод и с учетом доступного контента [availableContentSize]. */
    private fun getPreferredSize(
        sizeMod: Int,
        sizeMeasureSpec: Int,
        availableContentSize: TreeMap<Int, CONTENT_FACTORY>
    ): Int? {
        // A bounded spec picks the largest threshold not above the size: keys [0, 170, 290] and
        // size 200 give 170. Below the smallest key the result is null. UNSPECIFIED takes the
        // largest key.
        return when (sizeMod) {
            AT_MOST, EXACTLY -> {
                val size = MeasureSpec.getSize(sizeMeasureSpec)
                availableContentSize.floorKey(size)
            }
            else -> availableContentSize.lastKey()!!
        }
    }

    /** Получить обе пары - ширина и высота - подходящего размера для контента */
    private fun getPreferredSizes(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int?, Int?> {
        val (widthMod, heightMod) = getSizeMods(widthMeasureSpec, heightMeasureSpec)
        val widthSize = getPreferredSize(widthMod, widthMeasureSpec, availableContentByWidth)
        val heightSize = getPreferredSize(heightMod, heightMeasureSpec, availableContentByHeight)

        return widthSize to heightSize
    }

    /** Извечь моды по [widthMeasureSpec] и [heightMeasureSpec] */
    private fun getSizeMods(widthMeasureSpec: Int, heightMeasureSpec: Int): Pair<Int, Int> {
        val widthMod = MeasureSpec.getMode(widthMeasureSpec)
        val heightMod = MeasureSpec.getMode(heightMeasureSpec)
        return widthMod to heightMod
    }

    /**
     * Получить наиболее подходящую фабрику контента.
     *
     * В основном подбор идет по ширине. Так удобнее всего делать конкретные виджеты -
     * сначала в небольшой/средней/большой области тестовой информации определенный вид (шрифт и т.д.),
     * а потом последовательная подгонка по доступному в виджете размеру.
     */
    fun getContentFactoryByMeasureSpec(widthMeasureSpec: Int, heightMeasureSpec: Int): CONTENT_FACTORY {
        val (width, height) = getPreferredSizes(widthMeasureSpec, heightMeasureSpec)

        // A missing width threshold is checked before a missing height one.
        return when {
            width == null -> factoryForSmallestWidth
            height == null -> factoryForSmallestHeight
            else -> {
                // An UNSPECIFIED height came from lastKey, not from a real size, so it never
                // selects by height.
                val heightMod = getSizeMods(widthMeasureSpec, heightMeasureSpec).second
                // handle case:
                // width: [ 0 170 290 ]
                // height: [ 0 50 ]
                // width: 0, width: 170 -> [ 0 50 ]
                // width: 290 -> [ 50 ]
                // width: 50 -> [ 0 50 ]
                // в качестве ключа для высоты берется height, а не width!
                if (width > height && heightMod != UNSPECIFIED) {
                    // Both lookups are non-null, since each key came from floorKey or lastKey of
                    // the same map.
                    availableContentByHeight[height]!!
                } else {
                    availableContentByWidth[width]!!
                }
            }
        }
    }

}
