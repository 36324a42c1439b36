/*
 * Keeps the text of a reward input field. reInitIfNeeded rebuilds currentValue and resets the
 * validator only when a different model with an editable reward type arrives, so repeated calls
 * with an equal model leave the text unchanged. The reward type decides which field of the model
 * becomes the text.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view

import android.content.Context
import android.text.Editable
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.formatFractionalPart
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.getRoundedDoubleIfFractionalPartIsZero
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType

internal class RewardEditTextViewModel : ViewModel() {

    /**
     * Last applied model. It is compared with != (equals) to skip re-initialization for an equal
     * model.
     */
    private var currentModel: RewardEditTextModel? = null

    /**
     * Starts empty. After each re-init it holds an Editable built from the model.
     */
    var currentValue: CharSequence = ""

    private val moneyStyle = R.style.AchievementsUnitAppearance

    val validator: RewardDefaultValidator = RewardDefaultValidator()

    fun reInitIfNeeded(currentModel: RewardEditTextModel, context: Context) {
        // A NO_VALUE model is ignored entirely, so currentModel, currentValue and the validator
        // keep their previous state.
        if (currentModel != this.currentModel && currentModel.value.rewardType != RewardType.NO_VALUE) {
            this.currentModel = currentModel

            // The validator is reset each time a new model is taken, before the text is rebuilt.
            validator.reInit()

            val value = currentModel.value
            // Any reward type not listed in the when, other than NO_VALUE, makes this call throw.
            currentValue = Editable.Factory.getInstance().newEditable(
                when (currentModel.value.rewardType) {
                    RewardType.QUANTITY, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                        // Zero is treated like null and gives empty text; for example, a quantity
                        // of 5 gives "5".
                        if (value.quantity == null || value.quantity == 0L) ""
                        else value.quantity.toString()
                    }
                    RewardType.ONLY_VIRTUAL_SUM -> {
                        if (value.virtualSum == null || value.virtualSum == 0L) ""
                        else value.virtualSum.toString()
                    }
                    RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                        if (value.percent == null || value.percent == 0.0) ""
                        else getRoundedDoubleIfFractionalPartIsZero(value.percent)
                    }
                    RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
                        // A money sum is formatted with the moneyStyle appearance, which is why
                        // re-init needs a Context.
                        if (value.sum == null || value.sum == 0.0) ""
                        else formatFractionalPart(context, value.sum, moneyStyle, true)
                    }
                    else -> throw Exception("Не поддерживаемый editable тип RewardType!")
                }
            )
        }
    }
}
