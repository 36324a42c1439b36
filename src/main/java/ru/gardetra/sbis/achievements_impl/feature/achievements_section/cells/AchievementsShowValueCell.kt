/*
 * Read-only list cell that shows a first value, an optional second value, a currency, a virtual
 * icon and an amount-level icon. Its visibility flags default from the contents: the second value
 * and virtual icon show when non-empty, and the currency shows when non-empty and the first value
 * is shown. Equality covers text content, flags and config, so list diffing treats cells with the
 * same text as unchanged.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel

/**
 * Модель, описывающая эл-т списка с отображаемым значением
 */
internal class AchievementsShowValueCell(
    val firstValue: CharSequence,
    val secondValue: CharSequence = "",
    val currency: CharSequence = "",
    val virtualIconUrl: String = "",
    val amountLevelIcon: Drawable? = null,
    val amountLevel: AmountLevel? = null,
    val firstValueIsVisible: Boolean = true,
    val secondValueIsVisible: Boolean = secondValue.isNotEmpty(),
    val currencyIsVisible: Boolean = currency.isNotEmpty() && firstValueIsVisible,
    val virtualIconIsVisible: Boolean = virtualIconUrl.isNotEmpty(),
    override val config: AchievementsCellConfig = AchievementsCellConfig()
) : BaseCell(AchievementsShowValueCell::class.java.simpleName) {

    /**
     * achievements_size_20 when the first value is visible, otherwise achievements_size_zero. For
     * example, firstValueIsVisible = false gives zero padding before the second value.
     */
    val paddingForSecondValue = Padding(
        (if (firstValueIsVisible) R.dimen.achievements_size_20 else R.dimen.achievements_size_zero)
    )
    /**
     * Derived once from amountLevel and not compared separately in equals, because amountLevel
     * itself is compared.
     */
    val amountLevelIsVisible: Boolean = amountLevel != null

    override fun getViewType(): Int {
        return CellType.AchievementsShowValueCell.viewType
    }

    /**
     * CharSequence fields are compared via toString, so spans do not affect equality.
     * amountLevelIcon is not compared at all.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AchievementsShowValueCell -> false
            firstValue.toString() != other.firstValue.toString() -> false
            secondValue.toString() != other.secondValue.toString() -> false
            currency.toString() != other.currency.toString() -> false
            virtualIconUrl != other.virtualIconUrl -> false
            // Reference comparison: two cells with equal but distinct AmountLevel objects are not
            // equal.
            amountLevel !== other.amountLevel -> false
            firstValueIsVisible != other.firstValueIsVisible -> false
            secondValueIsVisible != other.secondValueIsVisible -> false
            currencyIsVisible != other.currencyIsVisible -> false
            virtualIconIsVisible != other.virtualIconIsVisible -> false
            config != other.config -> false
            else -> true
        }
    }

    /**
     * Mirrors equals field by field, hashing strings rather than CharSequence objects so spanned
     * and plain texts with the same characters hash equally.
     */
    override fun hashCode(): Int {
        var result = firstValue.toString().hashCode()
        result = 31 * result + secondValue.toString().hashCode()
        result = 31 * result + currency.toString().hashCode()
        result = 31 * result + virtualIconUrl.hashCode()
        result = 31 * result + (amountLevel?.hashCode() ?: 0)
        result = 31 * result + (firstValueIsVisible).hashCode()
        result = 31 * result + (secondValueIsVisible).hashCode()
        result = 31 * result + (currencyIsVisible).hashCode()
        result = 31 * result + (virtualIconIsVisible).hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

}
