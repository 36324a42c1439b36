/*
 * Converts a list of badge models into the rows of the actual-badges list. Each badge becomes an
 * ActualBadgeVM, which gets an image-size attribute and a count limit chosen from its BadgeSize by
 * the two private helpers. The whole run of badges is wrapped between two DividerVM rows. An empty
 * input yields an empty list with no dividers.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation

import androidx.annotation.AttrRes
import java.util.function.Function
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.motivation.generated.BadgeSize
import ru.gardetra.sbis.motivation.generated.BadgeViewModel
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.DividerVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.di.ActualBadgeListScope

/**
 * Маппер для преобразования списка бейджей разных размеров в список классов с описанием отображения бейджа в списке.
 */
@ActualBadgeListScope
class ActualBadgeListMapper : Function<ArrayList<BadgeViewModel>, List<ActualBadgeListVM>> {

    /**
     * Returns a theme attribute id rather than pixels, and ActualBadgeView.bind turns it into
     * pixels later, so these ids must point to dimension attributes.
     */
    @AttrRes
    private fun mapWeightToImageSize(badgeSize: BadgeSize): Int =
        when (badgeSize) {
            BadgeSize.SMALL -> R.attr.size_s_image
            BadgeSize.MEDIUM -> R.attr.size_m_image
            BadgeSize.BIG -> R.attr.size_l_image
        }

    /**
     * Caps for the shown counter grow with the badge size: SMALL gets 99, MEDIUM 999 and BIG 9999.
     */
    private fun mapToBadgeCountLimit(badgeSize: BadgeSize) =
        when (badgeSize) {
            BadgeSize.SMALL -> SMALL_LIMIT
            BadgeSize.MEDIUM -> MEDIUM_LIMIT
            BadgeSize.BIG -> BIG_LIMIT
        }

    /**
     * The output has two more rows than the input: three badges give divider, three badges,
     * divider.
     */
    override fun apply(badgesList: ArrayList<BadgeViewModel>): List<ActualBadgeListVM> {
        val mappedList = mutableListOf<ActualBadgeListVM>()
        // Without this guard, first() would throw on an empty list.
        if (badgesList.isNotEmpty()) {
            // Высота разделителей берётся по размеру первого бейджа.
            val dividerSize = mapWeightToImageSize(badgesList.first().size)
            // Width is always offset_xs and height follows the first badge's size, so a list that
            // starts with a BIG badge gets dividers as tall as size_l_image, even if later badges
            // are smaller.
            mappedList.add(DividerVM(R.attr.offset_xs, dividerSize))
            mappedList.addAll(
                badgesList.map {
                    val imageSize = mapWeightToImageSize(it.size)
                    ActualBadgeVM(
                        name = it.name,
                        imageUrl = UrlUtils.checkAndFormatUrlWithHost(it.iconUrl).orEmpty(),
                        badgeSize = imageSize,
                        count = it.amount.toInt(),
                        countLimit = mapToBadgeCountLimit(it.size),
                        type = it.id
                    )
                }
            )
            // The closing divider repeats the opening one's size, so both ends of the list get the
            // same spacing.
            mappedList.add(DividerVM(R.attr.offset_xs, dividerSize))
        }
        return mappedList
    }
}
