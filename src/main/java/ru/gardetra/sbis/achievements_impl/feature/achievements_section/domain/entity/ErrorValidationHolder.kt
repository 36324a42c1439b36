/*
 * Keeps one validation error's visibility and text in observable fields for data binding, and
 * posts error notifications. setMinValidationError picks a message from the reward type,
 * setExpendedFundError sets the fund-limit text, and hideError clears both fields.
 * showErrorNotification sends an event through rxOpenCommand, tagged with the section key. Because
 * the class is section-scoped, screens within one section share the same error state.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlin.math.roundToInt
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.ShowErrorNotificationEvent
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider

@AchievementsSectionScope
internal class ErrorValidationHolder @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val rxOpenCommand: RxOpenCommand,
    @Named("UNIQUE_SECTION_KEY") private val uniqueSectionKey: Provider<String>,
) {

    val errorIsVisible = ObservableBoolean(false)
    val errorText = ObservableString("")

    fun setMinValidationError(model: RewardModel, value: String) {
        // Pairs a string resource id with an optional format argument; an id of 0 means no
        // message.
        val message: Pair<Int, String?> = when (model.rewardType) {
            RewardType.ONLY_SUM, RewardType.SUM_WITH_VIRTUAL_SUM -> {
                R.string.achievements_validation_error_min_amount_msg to model.sum.getForShow()
            }
            RewardType.QUANTITY, RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                // Only a value that parses to 0 gets the minimum-amount text with model.quantity.
                // Any other value gets the required-field text, including a blank or non-numeric
                // one.
                if (value.toLongOrNull() == 0L) {
                    R.string.achievements_validation_error_min_amount_msg to model.quantity.toString()
                } else {
                    R.string.achievements_validation_error_required_field to null
                }
            }
            RewardType.ONLY_VIRTUAL_SUM -> {
                R.string.achievements_validation_error_min_amount_msg to model.virtualSum.toString()
            }
            RewardType.PERCENT, RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                R.string.achievements_validation_error_min_amount_msg to model.percent.getForShow()
            }
            else -> 0 to null
        }
        with(message) {
            errorText.set(
                if (first == 0) {
                    ""
                } else {
                    // Formats the string with the argument when there is one, otherwise loads it
                    // plain.
                    second?.let { resourceProvider.getString(first, it) }
                        ?: resourceProvider.getString(first)
                }
            )
        }

        errorIsVisible.set(true)
    }

    fun setExpendedFundError() {
        errorText.set(resourceProvider.getString(R.string.achievements_validation_error_exceeding_fund_limit))
        errorIsVisible.set(true)
    }

    fun hideError() {
        errorIsVisible.set(false)
        errorText.set("")
    }

    /**
     * Drops a zero fraction: 5.0 gives "5", 5.5 gives "5.5" and null gives "".
     */
    private fun Double?.getForShow(): String = this?.let {
        if (it % 1 == 0.0) it.roundToInt().toString() else it.toString()
    }.orEmpty()

    fun showErrorNotification(@StringRes messageRes: Int) {
        rxOpenCommand.post(
            ShowErrorNotificationEvent(
                message = resourceProvider.getString(messageRes),
                dialogKey = uniqueSectionKey.get()
            )
        )
    }
}
