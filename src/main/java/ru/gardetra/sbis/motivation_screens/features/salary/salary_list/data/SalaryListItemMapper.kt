/*
 * Turns service salary items into UI list items. It picks the variant held in each item's value
 * and builds a matching Month, Year, Total or Banner, always carrying the item's id. Dates become
 * display labels and nullable amounts fall back to zero. Any unknown variant is logged and becomes
 * a Stub, so mapping always returns an item.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data

import java.util.UUID

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.motivation.generated.OptClosestPaymentBannerViewModel
import ru.gardetra.sbis.motivation.generated.SalaryMonthViewModel
import ru.gardetra.sbis.motivation.generated.SalaryTotalViewModel
import ru.gardetra.sbis.motivation.generated.SalaryViewItem
import ru.gardetra.sbis.motivation.generated.SalaryYearViewModel
import ru.gardetra.sbis.motivation_screens.features.common.achievements.Badge
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem.Banner
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem.Month
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem.Stub
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem.Total
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.SalaryListItem.Year

import timber.log.Timber

/**
 * Маппер элементов списка выплат в отображаемые в UI элементы
 */
class SalaryListItemMapper(
    private val useLargeStartPaddingForBanner: Boolean = false
) {
    /**
     * The padding flag is fixed per mapper instance, so every banner it produces uses the same
     * start padding.
     */
    private fun mapToBanner(id: UUID, model: OptClosestPaymentBannerViewModel): Banner {
        return Banner(
            id,
            model.banner,
            useLargeStartPaddingForBanner
        )
    }

    private fun mapToMonth(id: UUID, model: SalaryMonthViewModel): Month {
        // The month label uses the month-only template, and then only its first character is
        // capitalised, so a lowercase name gains a capital first letter.
        val month = DateFormatUtils.format(model.month, DateFormatTemplate.ONLY_MONTH)
            .replaceFirstChar { it.uppercaseChar() }

        // If either the value or its inner value is null, the amount is 0. Otherwise it is
        // converted to Long.
        val amount = model.value?.value?.toLong() ?: 0L

        // Each badge URL is checked and formatted with a host. A null result becomes an empty
        // string, and the count is narrowed to Int.
        val badges = model.badges.map { Badge(UrlUtils.checkAndFormatUrlWithHost(it.url).orEmpty(), it.count.toInt()) }

        // The raw month date is kept next to the formatted label, so later code can still use the
        // actual date.
        return Month(id, month, amount, badges, model.month)
    }

    private fun mapToTotal(id: UUID, model: SalaryTotalViewModel): Total {
        // Unlike month and year, the total reads its value with no null fallback.
        return Total(id, model.value.value.toLong())
    }

    private fun mapToYear(id: UUID, model: SalaryYearViewModel): Year {
        val year = DateFormatUtils.format(model.year, DateFormatTemplate.ONLY_YEAR)
        val amount = model.value?.value?.toLong() ?: 0L

        return Year(id, year, amount)
    }

    /**
     * Преобразовать элемент сервиса в отображаемый в UI
     */
    fun map(item: SalaryViewItem): SalaryListItem {
        // Dispatches on the runtime type of the held value, and the item's id is passed into every
        // branch.
        return when (val value = item.value.getValue()) {
            is SalaryMonthViewModel -> mapToMonth(item.id, value)
            is SalaryYearViewModel -> mapToYear(item.id, value)
            is SalaryTotalViewModel -> mapToTotal(item.id, value)
            is OptClosestPaymentBannerViewModel -> mapToBanner(item.id, value)
            else -> {
                // An unsupported variant is logged rather than thrown. A Stub with the same id
                // keeps the list position in place.
                Timber.e("Не поддержан вариант $value на экране зарплаты.")
                Stub(item.id)
            }
        }
    }
}
