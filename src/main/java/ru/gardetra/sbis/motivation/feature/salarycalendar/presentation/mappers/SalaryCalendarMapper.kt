/*
 * Turns a loaded salary calendar into the flat list of rows a RecyclerView shows. map casts the
 * input to a SalaryYearList and hands it to toListData. toListData first writes every month period
 * and the old-Presto flag to Storage, and only then builds rows. It can put one banner row first,
 * then a section for each year: a header, one clickable row per month, and an optional total.
 * Every month row gets its own badge layout manager, and all of them share the injected
 * badgesViewPool.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers

import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.domain.NavigateToPayoutsCommand
import ru.gardetra.sbis.motivation.feature.common.data.MotivationListResultModel
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.MonthDetailsOpenCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.mappers.prepayment.PrePaymentMapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgeListViewManagerWithPool
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgeVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesLayoutManager
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges.BadgesViewPool
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.SalaryBannerPaymentVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.SalaryHeaderVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.SalaryItemVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.SalaryTotalVM
import ru.gardetra.sbis.motivation.generated.ClosestPayment
import ru.gardetra.sbis.motivation.generated.MotivationCount
import ru.gardetra.sbis.motivation.generated.PaymentState
import ru.gardetra.sbis.motivation.generated.Prepayment
import ru.gardetra.sbis.motivation.generated.SalaryMonth
import ru.gardetra.sbis.motivation.generated.SalaryYear
import ru.gardetra.sbis.motivation.generated.SalaryYearList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.PeriodType
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter
import ru.gardetra.sbis.motivation.presentation.utils.formatDayMonthFull
import ru.gardetra.sbis.motivation.presentation.utils.formatMonth
import ru.gardetra.sbis.motivation.presentation.utils.formatYear
import ru.gardetra.sbis.motivation.presentation.utils.take
import ru.gardetra.sbis.motivation.presentation.utils.toCalendar

/**
 * Маппер в модели для отображения на UI из моделей для хранения.
 */
@FragmentScope
internal class SalaryCalendarMapper @Inject constructor(
    private val resources: ResourceProvider,
    private val valuesFormatter: ValuesFormatter,
    private val badgesViewPool: BadgesViewPool,
    private val storage: Storage,
    private val navigateToPayoutsCommand: NavigateToPayoutsCommand,
    private val monthDetailsOpenCommand: MonthDetailsOpenCommand,
    private val prePaymentMapper: PrePaymentMapper,
    private val needShowPrePaymentBanner: Boolean
) : Mapper {

    /**
     * Every element must be a MotivationListResultModel whose list is a SalaryYearList, or the
     * cast throws. Every element is converted, and each conversion writes to Storage, but only the
     * first result is returned. An empty input makes first() throw NoSuchElementException.
     */
    override fun map(list: List<Any>): ListData =
        list.map { model -> (model as MotivationListResultModel).list as SalaryYearList }
            .map { salaryYearList -> salaryYearList.toListData() }
            .first()

    private fun SalaryYearList.toListData(): Plain<*> {
        val items = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()

        saveMonths(result)
        saveIsPrestoOld(oldPresto)
        // requireNoNulls throws IllegalArgumentException if any year entry is null. This happens
        // after Storage has already been written by saveMonths.
        val years = result.requireNoNulls()

        // With no years the result is an empty Plain. No banner is added, even when
        // needShowPrePaymentBanner is set.
        if (years.isNotEmpty()) {

            if (!needShowPrePaymentBanner) {
                years.forEach { year -> add(year, items) }
            } else {
                // The empty banner takes priority: when showEmptyBanner is set, closest and
                // prepayment are not looked at.
                if (showEmptyBanner) {
                    items.add(getEmptyBannerBindingItem())
                } else {
                    val bannerBindingItem = getSalaryBannerBindingItem(salaryTitleMode = this)
                    // The banner is null when the response has neither a closest payment nor a
                    // prepayment, so the year sections start the list.
                    if (bannerBindingItem != null) {
                        items.add(bannerBindingItem)
                    }
                }
                // Year sections come after the banner in both branches, keeping the order of
                // result.
                years.forEach { year -> add(year, items) }
            }
        }

        return Plain(items)
    }

    /**
     * Appends one year section to list in place. The header goes first, then the months in
     * year.months order, then possibly a total row.
     */
    private fun add(
        year: SalaryYear,
        list: MutableList<Item<out Any, out RecyclerView.ViewHolder>>
    ) {
        // отображаем заголовок или "шапку" года
        year.toSalaryHeaderVM().let { headerVm ->
            list.add(
                BindingItem(
                    data = headerVm,
                    id = R.layout.motivation_salary_item_header_view,
                    item = headerVm,
                    options = Options(hasSeparatorTop = true, hasSeparatorBottom = true, isEnable = true)
                )
            )
        }
        // записываем месяцы
        val monthItems = mutableListOf<Item<out Any, out RecyclerView.ViewHolder>>()
        // Each month row's click handler passes the from and to of that row's own period to
        // monthDetailsOpenCommand.
        val months = year.months.map { month ->
            month.toSalaryItemVM().let { itemVm ->
                monthItems.add(
                    BindingItem(
                        data = itemVm,
                        id = R.layout.motivation_salary_item_view,
                        item = itemVm,
                        options = Options(
                            { monthDetailsOpenCommand(itemVm.period.from, itemVm.period.to) },
                            hasSeparatorTop = false,
                            hasSeparatorBottom = true,
                            isEnable = true
                        )
                    )
                )
            }
        }
        list.addAll(monthItems)

        // если месяцев больше одного и сумма за год положительна - отображаем промежуточный итог
        if (year.months.size > 1 && (year.totalSum ?: 0L) > 0L) {
            // The total row needs at least two months and a positive totalSum. A year with one
            // month, or with a null, zero or negative sum, ends right after its months.
            year.toSalaryTotalVM().let { totalVm ->
                list.add(
                    BindingItem(
                        data = totalVm,
                        id = R.layout.motivation_salary_item_total_view,
                        item = totalVm,
                        options = Options(hasSeparatorTop = false, hasSeparatorBottom = true, isEnable = true)
                    )
                )
            }
        }
    }

    /**
     * The value text is the formatted sum only when totalSum is non-zero; otherwise take gets the
     * empty string. Negative sums are therefore shown here, while the header average is shown only
     * when it is positive.
     */
    private fun SalaryMonth.toSalaryItemVM(): SalaryItemVM =
        SalaryItemVM(
            period = DatePeriod.fromDate(date, PeriodType.MONTH),
            monthText = date.formatMonth(),
            valueText = take((totalSum ?: 0L) != 0L, valuesFormatter.formatMoneyWithFraction(totalSum?.toDouble(), false), "")!!,
            badgesLayoutManager = getBadgesLayoutManagers(motivation),
            isKpi = kpiExists
        )

    /**
     * A new manager is created for each month row. Every one of them draws its badge views from
     * the same badgesViewPool.
     */
    private fun getBadgesLayoutManagers(motivation: List<MotivationCount>): BadgesLayoutManager {
        return BadgeListViewManagerWithPool(badgesViewPool).apply {
            setData(motivation.map { count ->
                count.toVM()
            })
        }
    }

    /**
     * numericCount is always filled, but hasCount is true only for counts above one. A badge seen
     * once carries no number flag.
     */
    private fun MotivationCount.toVM(): BadgeVM =
        BadgeVM(
            iconResId = icon,
            sizeStyleRes = ru.gardetra.sbis.design.R.attr.size_s_image,
            numericCount = count.toString(),
            hasCount = count > 1
        )

    /**
     * The average shows only when it is strictly positive; a null or zero average gives an empty
     * string.
     */
    private fun SalaryYear.toSalaryHeaderVM(): SalaryHeaderVM =
        SalaryHeaderVM(
            yearText = date.formatYear(),
            averageText = take(
                predicate = (average ?: 0L) > 0L,
                with = valuesFormatter.formatMoneyWithFraction(value = average?.toDouble(), false),
                ""
            )!!
        )

    /**
     * The total is formatted without its own positivity check, because add only calls this when
     * totalSum is positive.
     */
    private fun SalaryYear.toSalaryTotalVM(): SalaryTotalVM =
        SalaryTotalVM(
            period = DatePeriod.fromDate(date, PeriodType.YEAR),
            valueText = valuesFormatter.formatMoneyWithFraction(value = totalSum?.toDouble(), false),
            isKpi = kpiExists
        )

    /**
     * Сохраняем в Storage периоды всех месяцев (от первого до последнего дня месяца) в обратном порядке.
     */
    private fun saveMonths(years: ArrayList<SalaryYear>) {
        // With no years, setAllPeriods is not called, so Storage keeps whatever periods it held
        // before.
        if (years.isEmpty()) return

        val periods = mutableListOf<DatePeriod>()
        // Both years and months are walked in reverse. For years A with months a1, a2 and B with
        // month b1, the stored order is b1, a2, a1.
        years.asReversed().forEach { year ->
            year.months.asReversed().forEach { month ->
                periods.add(month.getMonthDatePeriod())
            }
        }
        storage.setAllPeriods(periods)
    }

    /**
     * The when covers every PaymentState and has no else branch, so a new enum value would stop
     * this from compiling until it is mapped.
     */
    private fun getClosestPaymentState(state: PaymentState): String =
        resources.getString(
            when (state) {
                PaymentState.FUTURE -> R.string.motivation_salary_closest_state_future
                PaymentState.PAYOUT -> R.string.motivation_salary_closest_state_payout
                PaymentState.PAYMENT -> R.string.motivation_salary_closest_state_payment
                PaymentState.IN_BANK -> R.string.motivation_salary_closest_state_in_bank
                PaymentState.PAID -> R.string.motivation_salary_closest_state_paid
            }
        )

    /**
     * Gives a banner for the closest payment, a banner with only the prepayment part, or null when
     * neither is present.
     */
    private fun getSalaryBannerBindingItem(salaryTitleMode: SalaryYearList): BindingItem<SalaryBannerPaymentVM>? {

        // When closest is present, this full view model is used, and any prepayment is attached to
        // it.
        val closestPaymentVM = salaryTitleMode.closest
            ?.let { closest ->
                toClosestPaymentVM(
                    payment = closest,
                    prePayment = salaryTitleMode.prepayment
                )
            }

        // With only a prepayment, the banner has no payment text and hasPrePayment is false. With
        // neither closest nor prepayment, closestPaymentVM is null, so the method returns null.
        val closestVm = if (salaryTitleMode.closest == null && salaryTitleMode.prepayment != null) {
            SalaryBannerPaymentVM(
                hasPrePayment = false,
                prePaymentVM = salaryTitleMode.prepayment?.let {
                    prePaymentMapper.map(it)
                }
            )
        } else {
            closestPaymentVM
        }
        val bindingItem = closestVm?.let { vm ->
            BindingItem(
                data = closestVm,
                id = R.layout.motivation_salary_item_payments_banner_view,
                item = vm,
                options = Options(hasSeparatorTop = false, hasSeparatorBottom = true, isEnable = true)
            )
        }
        return bindingItem
    }

    private fun toClosestPaymentVM(
        payment: ClosestPayment,
        prePayment: Prepayment?
    ): SalaryBannerPaymentVM {
        val sum = valuesFormatter.formatMoneyWithFraction(value = payment.sum, false)
        // A FUTURE payment's sum goes into the approx string resource. Every other state shows the
        // plain formatted sum.
        val valueText = if (payment.state == PaymentState.FUTURE) {
            resources.getString(R.string.motivation_salary_closest_approx, sum)
        } else {
            sum
        }
        val title = payment.date.formatDayMonthFull()
        // The state text is built for every state, but hasState is false for FUTURE. A future
        // payment therefore shows its approx sum and no state label.
        return SalaryBannerPaymentVM(
            valueText = valueText,
            title = resources.getString(R.string.motivation_salary_closest_title, title),
            state = getClosestPaymentState(payment.state),
            hasState = payment.state != PaymentState.FUTURE,
            navigateToPayouts = navigateToPayoutsCommand,
            hasPrePayment = true,
            prePaymentVM = prePayment?.let {
                prePaymentMapper.map(it)
            }
        )
    }

    /**
     * The empty banner has no view model; Unit is its data and it uses its own layout.
     */
    private fun getEmptyBannerBindingItem(): BindingItem<Unit> =
        BindingItem(
            data = Unit,
            id = R.layout.motivation_salary_item_payments_empty_banner_view,
            options = Options(hasSeparatorTop = false, hasSeparatorBottom = true, isEnable = true)
        )

    /**
     * Only the day field is changed, so any time-of-day in date is kept. getActualMaximum follows
     * the real month length, for example 29 for a leap February.
     */
    private fun SalaryMonth.getMonthDatePeriod(): DatePeriod {
        val from = date.toCalendar().apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val to = date.toCalendar().apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return DatePeriod(from, to)
    }

    /**
     * This is the only place the old-Presto flag is written. It is called on every toListData run,
     * even when there are no years.
     */
    private fun saveIsPrestoOld(isPrestoOld: Boolean) {
        storage.setPrestoIsOld(isPrestoOld)
    }
}
