/*
 * Holds the reward dialog's state for one person, combining the opening event's reward data with
 * the shared edit state in AchievementsSectionEntity. Visibility flags and display strings are
 * fixed at construction. getAchievementsValueVM builds the input cell once, seeds the second value
 * and routes edits into editEntity.currentValue. tryToSave then validates that value and, when the
 * minimum check passes, writes it into the person's edit state.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog

import android.content.res.Resources

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsEditValueCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.FundExpenditureValidationResult
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.view.RewardEditTextModel
import ru.gardetra.sbis.common.util.formatMoney

class AchievementsDialogViewModel(
    private val openArgs: OpenRewardDialogEvent,
    private val entity: AchievementsSectionEntity
) : ViewModel() {

    /**
     * True when the reward is only a fixed virtual coin amount; the input is then hidden.
     */
    private val isFixedOnlyVirtualCoin = openArgs.reward.rewardType == RewardType.ONLY_VIRTUAL_SUM && openArgs.virtualCoinType == CoinType.FIXED
    /**
     * A null or zero sum hides the fixed amount even for such a reward.
     */
    val fixedVirtualCoinIsVisible = isFixedOnlyVirtualCoin && openArgs.reward.virtualSum != null && openArgs.reward.virtualSum != 0L

    /**
     * A null sum leaves the text empty.
     */
    val virtualCoinAmount = openArgs.reward.virtualSum?.let { formatMoney(it, false) } ?: ""
    val virtualCoinUrl = openArgs.virtualCoinIcon
    /**
     * The input is hidden for rewards without a value and for fixed virtual-coin-only rewards.
     */
    val inputRewardIsVisible = openArgs.reward.rewardType != RewardType.NO_VALUE && !isFixedOnlyVirtualCoin

    val personName = openArgs.personName

    /**
     * Read through to the shared edit entity on each access, so the dialog and the section edit
     * the same field.
     */
    val comment: ObservableField<CharSequence>
        get() = entity.editEntity.comment

    /**
     * Created by the first getAchievementsValueVM call and kept for the view model's lifetime.
     */
    var rewardVM: AchievementsEditValueCell? = null

    /**
     * Resources are read only on the first call; later calls return the cached cell unchanged.
     */
    fun getAchievementsValueVM(resources: Resources): AchievementsEditValueCell {

        if(rewardVM == null) {
            val secondValue = entity.editEntity.secondValue
            // Picks the initial second value and currency icon by reward type: ONLY_SUM starts
            // empty with the ruble icon, percent and quantity types start from the virtual sum
            // with no icon, and other types without virtual sum get neither. For example
            // SUM_WITH_VIRTUAL_SUM with virtualSum 150 yields "150" and the ruble icon, and with
            // no sum yields "0".
            val (initialCurrencyValue, currencyIcon) = when (openArgs.reward.rewardType) {
                RewardType.ONLY_SUM -> {
                    "" to resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_ruble)
                }
                RewardType.PERCENT_WITH_VIRTUAL_SUM, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                    var sum = "0"
                    openArgs.reward.virtualSum?.let { sum = it.toString() }
                    sum to ""
                }
                RewardType.SUM_WITH_VIRTUAL_SUM -> {
                    (openArgs.reward.virtualSum?.toString()
                        ?: "0") to resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_ruble)
                }
                else -> {
                    "" to ""
                }
            }
            // This overwrites whatever the shared second value held, so the first build resets it
            // for this reward.
            secondValue.set(initialCurrencyValue)

            var errorHolder = entity.editEntity.errorValidationHolder
            // Each change of the first input is stored in editEntity.currentValue, which tryToSave
            // validates; the model and the cell share the holder's error visibility, so errors set
            // while saving show on this cell.
            val rewardEditTextModel = RewardEditTextModel(
                employeeUuid = openArgs.personUUID,
                reward = openArgs.reward,
                inputShade = null,
                errorIsVisible = errorHolder.errorIsVisible,
                changeFirstControl = {
                    entity.editEntity.currentValue = it
                }
            )

            rewardVM = AchievementsEditValueCell(
                feedbackModel = rewardEditTextModel,
                currencyAmount = secondValue,
                regionCodeIcon = currencyIcon,
                virtualCoinIcon = openArgs.virtualCoinIcon,
                errorText = errorHolder.errorText,
                errorIsVisible = errorHolder.errorIsVisible,
            )
        }
        // Set either by an earlier call or by the block above.
        return rewardVM!!
    }

    /**
     * Returns false only when the minimum check fails; with no document in the edit entity nothing
     * is validated and true is returned.
     */
    fun tryToSave() : Boolean {
        var result = true
        entity.editEntity.document?.let { document ->
            val validationResult = entity.editEntity.validateSingleEmployeeStateWithNewValue(openArgs.reward.rewardType, entity.editEntity.currentValue)
            // A document without a fund counts as passing the fund check.
            val fundValidationResult = when (document.fund) {
                null -> FundExpenditureValidationResult(true)
                else -> entity.editEntity.validateFundExpendedWithNewEmployeeState(openArgs.personUUID)
            }
            val errorHolder =  entity.editEntity.errorValidationHolder
            if (validationResult.minIsValid) {
                // Exceeding the fund only shows a notification: the value is still applied and
                // true is returned.
                if (!fundValidationResult.value) {
                    errorHolder.showErrorNotification(R.string.achievements_validation_error_exceeding_fund_limit_for_list)
                }
                // Only after a passed minimum check does the new value reach the person's edit
                // state; the shared state is refreshed afterwards and the error cleared.
                entity.editEntity.updateEmployeeEditState(openArgs.personUUID)
                entity.editEntity.updateState()
                errorHolder.hideError()
            } else {
                // On failure the holder gets the document's minimum values and the rejected value,
                // and the person's state is left untouched.
                errorHolder.setMinValidationError(document.minValues, entity.editEntity.currentValue)
                result = false
            }
        }
        return result
    }

}
