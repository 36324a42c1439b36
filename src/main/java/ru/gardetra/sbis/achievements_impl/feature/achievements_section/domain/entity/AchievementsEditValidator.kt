/*
 * Validates reward edits in two ways: a single employee's value against lower and upper bounds,
 * and the members' total spending against a fund. The min/max methods pick the RewardModel field
 * that matches the reward type and pass it to validateMinMax, which reports the two bounds
 * separately. The fund methods total sum and virtualSum over the members and then compare the fund
 * with one of those totals. No state is kept between calls.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType

class AchievementsEditValidator @Inject constructor() {

    /**
     * currentEmployeeState gives the lower bound and oldEmployeeState the upper bound for the
     * field that newEmployeeState's type selects; quantity bounds become Long to match the Long
     * overload.
     */
    fun validateEmployeeState(
        newEmployeeState: RewardModel,
        currentEmployeeState: RewardModel,
        oldEmployeeState: RewardModel
    ): MinMaxValidationResult {
        val validationResult = when (newEmployeeState.rewardType) {
            RewardType.QUANTITY_WITH_VIRTUAL_SUM,
            RewardType.QUANTITY -> validateMinMax(newEmployeeState.quantity, currentEmployeeState.quantity?.toLong(), oldEmployeeState.quantity?.toLong())
            RewardType.SUM_WITH_VIRTUAL_SUM,
            RewardType.ONLY_SUM -> validateMinMax(newEmployeeState.sum, currentEmployeeState.sum, oldEmployeeState.sum)
            RewardType.PERCENT_WITH_VIRTUAL_SUM,
            RewardType.PERCENT -> validateMinMax(newEmployeeState.percent, currentEmployeeState.percent, oldEmployeeState.percent)
            RewardType.ONLY_VIRTUAL_SUM -> validateMinMax(newEmployeeState.virtualSum, currentEmployeeState.virtualSum, oldEmployeeState.virtualSum)
            // NO_VALUE has no field to check, so both bounds pass.
            RewardType.NO_VALUE -> true to true
        }

        return MinMaxValidationResult(validationResult.first, validationResult.second)
    }

    /**
     * Same checks, but the candidate is raw text parsed for the given type; text that fails to
     * parse becomes null. Example: PERCENT with "abc" and a current percent of 5.0 gives min false
     * and max true.
     */
    fun validateEmployeeStateWithNewValue(
        newValue: CharSequence,
        type: RewardType,
        currentEmployeeState: RewardModel,
        oldEmployeeState: RewardModel,
    ): MinMaxValidationResult {
        val validationResult = when (type) {
            RewardType.QUANTITY_WITH_VIRTUAL_SUM,
            RewardType.QUANTITY -> validateMinMax(newValue.getAsLong(), currentEmployeeState.quantity?.toLong(), oldEmployeeState.quantity?.toLong())
            RewardType.SUM_WITH_VIRTUAL_SUM,
            RewardType.ONLY_SUM -> validateMinMax(newValue.getAsDouble(), currentEmployeeState.sum, oldEmployeeState.sum)
            RewardType.PERCENT_WITH_VIRTUAL_SUM,
            RewardType.PERCENT -> validateMinMax(newValue.getAsDouble(), currentEmployeeState.percent, oldEmployeeState.percent)
            RewardType.ONLY_VIRTUAL_SUM -> validateMinMax(newValue.getAsLong(), currentEmployeeState.virtualSum, oldEmployeeState.virtualSum)
            RewardType.NO_VALUE -> true to true
        }
        return MinMaxValidationResult(validationResult.first, validationResult.second)
    }

    /**
     * Null fields count as zero. Example: member sums 100.0 and 50.5 with ONLY_SUM and newFund
     * 150.0 fail, because 150.0 is less than 150.5.
     */
    fun validateFundExpended(newFund: Double, members: List<Employee>, rewardType: RewardType): FundExpenditureValidationResult {
        var sum = 0.0
        var virtualSum = 0L

        members.forEach {
            sum += it.rewardModel.sum.getOrZero()
            virtualSum += it.rewardModel.virtualSum.getOrZero()
        }

        return validateFundExpended(newFund, sum, virtualSum, rewardType)
    }

    /**
     * The member whose uuid equals changedEmployeeId contributes the parsed newValue instead of
     * its stored values; if no member matches, the stored totals are used.
     */
    fun validateFundExpendedWithNewEmployeeState(newValue: CharSequence, changedEmployeeId: UUID, members: List<Employee>, newFund: Double, rewardType: RewardType): FundExpenditureValidationResult {
        var sum = 0.0
        var virtualSum = 0L

        members.forEach {
            if (it.uuid == changedEmployeeId) {
                // Virtual-sum types add the value to virtualSum and sum types add it to sum; the
                // other stored total of this member, or both totals for any other type, is left
                // out.
                sum += when (rewardType) {
                    RewardType.QUANTITY_WITH_VIRTUAL_SUM,
                    RewardType.ONLY_VIRTUAL_SUM,
                    RewardType.PERCENT_WITH_VIRTUAL_SUM -> {
                        // Text that fails to parse counts as zero for this member.
                        virtualSum += newValue.getAsLong().getOrZero()
                        0.0
                    }
                    RewardType.SUM_WITH_VIRTUAL_SUM,
                    RewardType.ONLY_SUM -> newValue.getAsDouble().getOrZero()
                    else -> 0.0
                }
            } else {
                sum += it.rewardModel.sum.getOrZero()
                virtualSum += it.rewardModel.virtualSum.getOrZero()
            }
        }

        return validateFundExpended(newFund, sum, virtualSum, rewardType)
    }

    /**
     * Equality passes. Example: a fund of 100.0 against a virtual total of 100 with
     * ONLY_VIRTUAL_SUM is valid. Types not listed, such as QUANTITY or PERCENT, always pass.
     */
    private fun validateFundExpended(newFundExpendedValue: Double, sumExpended: Double, virtualSumExpended: Long, rewardType: RewardType): FundExpenditureValidationResult {
        val isValid = when (rewardType) {
            RewardType.SUM_WITH_VIRTUAL_SUM,
            RewardType.ONLY_SUM -> newFundExpendedValue >= sumExpended
            RewardType.QUANTITY_WITH_VIRTUAL_SUM,
            RewardType.PERCENT_WITH_VIRTUAL_SUM,
            RewardType.ONLY_VIRTUAL_SUM -> newFundExpendedValue >= virtualSumExpended
            else -> true
        }

        return FundExpenditureValidationResult(isValid)
    }

    /**
     * Returns a pair of (lower ok, upper ok). Both bounds are inclusive and a null bound is not
     * checked. Example: 7.0 with min 5.0 and max 6.0 gives (true, false).
     */
    private fun validateMinMax(newValue: Double?, min: Double?, max: Double?): Pair<Boolean, Boolean> {
        var isValidateMin = true
        var isValidateMax = true

        when {
            // A null value fails the lower check only when a lower bound exists, and it always
            // passes the upper check.
            newValue == null -> isValidateMin = min == null
            min != null && max != null -> {
                isValidateMin = newValue >= min
                isValidateMax = newValue <= max
            }
            min != null && max == null -> {
                isValidateMin = newValue >= min
            }
            min == null && max != null -> {
                isValidateMax = newValue <= max
            }
        }

        return isValidateMin to isValidateMax
    }

    /**
     * Both overloads apply one rule; Long values above 2^53 can lose precision once they are
     * widened.
     */
    private fun validateMinMax(newValue: Long?, min: Long?, max: Long?): Pair<Boolean, Boolean> {
        return this.validateMinMax(newValue?.toDouble(), min?.toDouble(), max?.toDouble())
    }

    /**
     * Converts the whole text, so blank or malformed input yields null rather than an exception.
     */
    private fun CharSequence.getAsDouble(): Double? {
        return this.toString().toDoubleOrNull()
    }

    private fun CharSequence.getAsLong(): Long? {
        return this.toString().toLongOrNull()
    }

    private fun Double?.getOrZero(): Double {
        return this ?: 0.0
    }

    private fun  Long?.getOrZero(): Long {
        return this ?: 0
    }

}
