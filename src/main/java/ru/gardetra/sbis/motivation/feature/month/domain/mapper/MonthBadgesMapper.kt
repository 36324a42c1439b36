/*
 * Turns a MotivationList response into a flat list of CarrotAndStickVM cells, one per
 * SalaryDetailsMotivation in response.result, in the same order. It implements the RxJava Function
 * interface, so an instance can be handed straight to an operator such as map. Each cell is built
 * by the carrotAndStickVM extension property, which formats the date and picks the type and
 * amounts through the private helpers. Each cell's click action runs openAchievementsCommand with
 * the document type that getDocTypeFromBadgeType returns for that item.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.mapper

import io.reactivex.functions.Function

import javax.inject.Inject

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM
import ru.gardetra.sbis.motivation.feature.month.domain.command.OpenAchievementsCommand
import ru.gardetra.sbis.motivation.generated.MotivationList
import ru.gardetra.sbis.motivation.generated.MotivationTypeEnum
import ru.gardetra.sbis.motivation.generated.SalaryDetailsMotivation
import ru.gardetra.sbis.motivation.generated.ValuesSpecs
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.dateWithShortMonthAsGenitiveAndShortYear
import ru.gardetra.sbis.motivation.presentation.utils.formatDayMonthShort

/**
 * Маппер списка ачивок.
 * Создаёт список VM ячеек ачивок и наказаний.
 */
@FragmentScope
class MonthBadgesMapper @Inject constructor(
    private val resources: ResourceProvider,
    private val valuesFormatter: ValuesFormatter,
    /** Открытие раздела документов достижений и управляющих воздействий. */
    internal val openAchievementsCommand: OpenAchievementsCommand
) : Function<MotivationList, List<Any>> {

    /**
     * Each call builds a new list and writes no instance state, so the lock only serialises
     * concurrent calls.
     */
    @Synchronized
    override fun apply(response: MotivationList): List<Any> = mutableListOf<Any>().apply {
        addAll(response.result.map { motivation -> motivation.carrotAndStickVM })
    }

    /**
     * Dates in the current year are shown as day and month, and other dates include a short year.
     * In both cases every "." is removed, as it is from typeName. The click lambda captures this
     * item's type, so each cell opens the section for its own incentive or penalty kind.
     */
    private val SalaryDetailsMotivation.carrotAndStickVM: CarrotAndStickVM
        get() = CarrotAndStickVM(
            personName,
            personPhotoUrl,
            ru.gardetra.sbis.design.R.attr.size_xs_image,
            InitialsStubData.InitialsHelper.createByFullName(personName),
            personPosition,
            // В текущем году дата выводится без года.
            (if (BaseDateUtils.isThisYear(dateTime)) formatDayMonthShort(dateTime)
            else dateWithShortMonthAsGenitiveAndShortYear(dateTime)).replace(".", ""),
            map(type),
            typeName.replace(".", ""),
            name,
            comment,
            localComment,
            getMoneyOrCount(totalValues),
            getVirtualCoin(totalValues),
            UrlUtils.checkAndFormatUrlWithHost(virtualCoinIcon),
            badge,
            ru.gardetra.sbis.design.R.attr.size_m_image,
            id,
            { openAchievementsCommand(getDocTypeFromBadgeType(type)) }
        )

    /**
     * This when is an expression with no else branch, so it must cover every MotivationTypeEnum
     * value, and a new enum value will not compile until it gets a branch here.
     */
    internal fun getDocTypeFromBadgeType(type: MotivationTypeEnum): String = when (type) {
        MotivationTypeEnum.INCENTIVE -> AchievementsType.INCENTIVE.docType
        MotivationTypeEnum.PENALTY -> AchievementsType.PENALTY.docType
    }

    /**
     * Unlike getDocTypeFromBadgeType, this uses else, so any value other than INCENTIVE becomes
     * PUNISHMENT.
     */
    private fun map(type: MotivationTypeEnum): CarrotAndStickVM.Type = when (type) {
        MotivationTypeEnum.INCENTIVE -> CarrotAndStickVM.Type.STIMULATION
        else -> CarrotAndStickVM.Type.PUNISHMENT
    }

    /**
     * Zero or negative values give null, so the cell shows nothing instead of a number. For
     * example, 5 gives "5" and 0 gives null.
     */
    private fun getValue(value: Long): String? = if (value > 0) value.toString() else null

    /**
     * Returns null when virtualCoin is absent or its value is not positive.
     */
    private fun getVirtualCoin(salaryData: ValuesSpecs): String? = salaryData.virtualCoin?.let { getValue(it.toLong()) }

    /**
     * Money takes priority. A positive money value is formatted with its fraction and followed by
     * the money unit string, and only otherwise is the quantity used.
     */
    private fun getMoneyOrCount(salaryData: ValuesSpecs): String? {
        val money = salaryData.money
            ?.toDouble()
            ?.takeIf { it > 0.0 }
            ?.let { "${valuesFormatter.formatMoneyWithFraction(it)} ${resources.getString(R.string.motivation_salary_prepayment_money_type)}" }
        // The quantity is suppressed whenever virtualCoin is present, even if its value is zero.
        // For example, money 0, quantity 3 and virtualCoin null give "3" plus the count unit,
        // while the same data with virtualCoin 0 gives null.
        val count = salaryData.quantity?.let { quantity ->
            if (salaryData.virtualCoin == null) {
                getValue(quantity.toLong())?.let {
                    "$it ${resources.getString(R.string.motivation_salary_prepayment_count_type)}"
                }
            } else {
                null
            }
        }
        // money is null when it is absent or not above 0.0.
        return money ?: count
    }

}
