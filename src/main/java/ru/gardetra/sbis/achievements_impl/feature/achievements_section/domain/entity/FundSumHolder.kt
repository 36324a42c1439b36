/*
 * Keeps the reward total captured for one fund and turns it into an observable remaining fund
 * balance. updateFundBalance may first take that snapshot, then subtracts either the entered
 * amount or the re-summed employee rewards from fund.balance plus the snapshot. It publishes the
 * result to fundBalance. Until a call passes calculateStartSumRewards = true, the start sum counts
 * as 0.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope

/**
 * Хранит сумму наград, рассчитанную при создании.
 * Необходимо для корректного расчёта остатка фонда
 */
@AchievementsSectionScope
class FundSumHolder @Inject constructor() {

    data class StartSumRewards(val sum: Double, val fundId: Long)

    /**
     * Volatile so that getStartSumForFund, which is not synchronized, sees the latest snapshot.
     */
    @Volatile
    private var startSumRewards: StartSumRewards? = null

    /**
     * Returns the snapshot only when it was taken for the same fund id, so a snapshot of another
     * fund never enters the balance.
     */
    fun getStartSumForFund(fundId: Long): Double =
        startSumRewards.let { rewards ->
            if (rewards == null || rewards.fundId != fundId) {
                0.0
            } else {
                rewards.sum
            }
        }

    @Synchronized // чтобы не плодить гонок - несколько потоков могут писать в поля
    fun updateFundBalance(
        document: AchievementDocument,
        useAmountFromInputData: Boolean,
        sumText: String,
        virtualSumText: String,
        calculateStartSumRewards: Boolean
    ) {
        // Without a fund nothing is computed, and fundBalance keeps its previous value.
        val fund = document.fund ?: return
        val fundBalance: Double
        val rewardType = document.totalValues.rewardModel.rewardType

        // Sums money for sum-based reward types and virtual sums for the rest; a null reward
        // counts as 0.
        if (calculateStartSumRewards) {
            var startSumRewards = 0.0
            document.employeesData.employees.forEach {
                when (rewardType) {
                    RewardType.SUM_WITH_VIRTUAL_SUM,
                    RewardType.ONLY_SUM ->
                        startSumRewards += (it.rewardModel.sum ?: 0.0)
                    else ->
                        startSumRewards += (it.rewardModel.virtualSum ?: 0L).toDouble()
                }

            }
            this.startSumRewards = StartSumRewards(startSumRewards, fund.id)
        }

        if (useAmountFromInputData) {
            // Text that does not parse as a number counts as 0.
            val value = when (rewardType) {
                RewardType.SUM_WITH_VIRTUAL_SUM,
                RewardType.ONLY_SUM,
                RewardType.ONLY_VIRTUAL_SUM -> sumText
                else -> virtualSumText
            }

            // For example, balance 1000, snapshot 200 and entered "150" give 1000 + 200 - 150 =
            // 1050.
            fundBalance = fund.balance + getStartSumForFund(fund.id) - (value.toDoubleOrNull() ?: 0.0)
        } else {
            var value = 0.0
            document.employeesData.employees.forEach {
                when (rewardType) {
                    RewardType.SUM_WITH_VIRTUAL_SUM,
                    RewardType.ONLY_SUM ->
                        value += (it.rewardModel.sum ?: 0.0)
                    else ->
                        value += (it.rewardModel.virtualSum ?: 0L).toDouble()
                }
            }
            fundBalance = fund.balance + getStartSumForFund(fund.id) - value
        }

        this.fundBalance.set(fundBalance)
    }

    /** Остаток на фонде */
    val fundBalance = ObservableField(0.0)
}
