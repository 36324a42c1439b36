/*
 * List cell whose first value is editable through a RewardEditTextModel, with a second value,
 * error text and error flag held as observable fields. It can also show a currency, a virtual icon
 * and an amount-level icon. Visibility flags are derived at construction, and equals/hashCode read
 * the observables' current values, so a cell's equality can change as those fields are updated.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AmountLevel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditTextModel
import ru.gardetra.sbis.common.util.ObservableString

/**
 * Модель, описывающая эл-т списка с редактируемым значением
 */
internal class AchievementsEditValueCell(
    val firstValue: RewardEditTextModel,
    val secondValue: ObservableField<CharSequence?> = ObservableField(""),
    val currency: CharSequence = "",
    val virtualIconUrl: String = "",
    val amountLevelIcon: Drawable? = null,
    val amountLevel: AmountLevel? = null,
    val firstValueIsVisible: Boolean = true,
    val currencyIsVisible: Boolean = currency.isNotEmpty() && firstValueIsVisible,
    val errorText: ObservableString = ObservableString(),
    val errorIsVisible: ObservableBoolean = ObservableBoolean(),
    override val config: AchievementsCellConfig = AchievementsCellConfig()
) : BaseCell(AchievementsEditValueCell::class.java.simpleName) {

    /**
     * Fixed at construction: a cell built without an amount level never shows the level icon.
     */
    val amountLevelIsVisible: Boolean = amountLevel != null
    /**
     * Uses the achievements_size_20 dimension when the first value is shown and
     * achievements_size_zero otherwise, so the second value sits flush when it stands alone.
     */
    val paddingForSecondValue =
        Padding(
            (if (firstValueIsVisible) R.dimen.achievements_size_20 else R.dimen.achievements_size_zero)
        )

    override fun getViewType(): Int {
        return CellType.AchievementsEditValueCell.viewType
    }

    /**
     * amountLevelIcon is not compared, so cells that differ only in that drawable are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AchievementsEditValueCell -> false
            firstValue != other.firstValue -> false
            // Texts are compared as strings, so spans are ignored and a spanned text equals a
            // plain String with the same characters.
            secondValue.get()?.toString() != other.secondValue.get()?.toString() -> false
            currency.toString() != other.currency.toString() -> false
            virtualIconUrl != other.virtualIconUrl -> false
            // Amount level is compared by identity: cells are equal only if they hold the very
            // same AmountLevel instance.
            amountLevel !== other.amountLevel -> false
            firstValueIsVisible != other.firstValueIsVisible -> false
            currencyIsVisible != other.currencyIsVisible -> false
            errorText.get() != other.errorText.get() -> false
            errorIsVisible.get() != other.errorIsVisible.get() -> false
            config != other.config -> false
            else -> true
        }
    }

    /**
     * Built from the same fields as equals, and amountLevelIcon is likewise left out. Observable
     * values are read at call time, so the hash changes when they change.
     */
    override fun hashCode(): Int {
        var result = firstValue.hashCode()
        // A null second value contributes 0, so null and any other null-valued cell hash alike.
        result = 31 * result + (secondValue.get()?.toString()?.hashCode() ?: 0)
        result = 31 * result + currency.toString().hashCode()
        result = 31 * result + virtualIconUrl.hashCode()
        result = 31 * result + (amountLevel?.hashCode() ?: 0)
        result = 31 * result + firstValueIsVisible.hashCode()
        result = 31 * result + currencyIsVisible.hashCode()
        result = 31 * result + errorText.get().hashCode()
        result = 31 * result + errorIsVisible.get().hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
}
