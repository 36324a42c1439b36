package ru.gardetra.sbis.document.adapter.data

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.databinding.ObservableInt

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.R

/**
 * Элемент, отображающий разделитель.
 * Может быть использованы, как для визуального отделения цельных блоков друг от друга,
 * так же для визуального расширения текущего блока.
 * @property backgroundColor цвет бэкграунда
 * @property marginTop отступ сверху
 * @property height Высота разделителя,
 *                  если элемент используется как расширение для другого - высота скомпенсирует
 *                  высоту смежного элемента, иначе будет простым разделителем.
 */
class DividerItem private constructor(
    @get:Dimension val marginTop: Int = 0,
    @get:ColorInt val backgroundColor: Int,
    private val height: Int
) {

    /**
     * Only the top margin comes from dimenRes; the height is always the sublist divider dimension.
     */
    constructor(provider: ResourceProvider, @DimenRes dimenRes: Int)
            : this(
        provider.getDimensionPixelSize(dimenRes),
        provider.getColor(R.color.palette_color_black5),
        provider.getDimensionPixelSize(ru.gardetra.sbis.document.R.dimen.document_details_sublist_divider_height)
    )

    constructor(@ColorInt backgroundColor: Int, @Dimension height: Int) : this(0, backgroundColor, height)

    /**
     * Starts at the base height and is the only value the layout observes.
     */
    val heightBind = ObservableInt(height)

    /**
     * Прикладывает к высоте применяемую разницу.
     *
     * @param linkedItemHeight разница между высотой элемента связаннного и целевого
     */
    fun applyDiffHeight(@Dimension linkedItemHeight: Int) {
        // Always computed from the base height, so repeated calls replace rather than accumulate:
        // height 8 with linkedItemHeight 12 gives 20, and a negative difference shrinks it.
        heightBind.set(height + linkedItemHeight)
    }

    /**
     * Equality ignores heightBind, so an item with an applied height difference still equals one
     * without it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DividerItem

        if (marginTop != other.marginTop) return false
        if (backgroundColor != other.backgroundColor) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = marginTop
        result = 31 * result + backgroundColor
        result = 31 * result + height
        return result
    }
}
