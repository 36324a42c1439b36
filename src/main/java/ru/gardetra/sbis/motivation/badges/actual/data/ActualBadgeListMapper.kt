/*
 * Converts the controller's badge list into one page that holds a single BadgesList of view
 * models. A non-empty badge list is wrapped by a divider on each side. Each badge becomes an
 * ActualBadgeVM whose size is a theme attribute chosen by its weight. Empty input yields an empty
 * item list, but the haveIrrelevant and haveMore flags are still passed through.
 */
package ru.gardetra.sbis.motivation.badges.actual.data

import androidx.annotation.AttrRes
import io.reactivex.functions.Function
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListVM
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeVM
import ru.gardetra.sbis.motivation.badges.actual.DividerVM
import ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import timber.log.Timber

/**
 * Преобразует модель данных актульных значков в бизнес-модель.
 */
@ActualBadgeListScope
internal class ActualBadgeListMapper :
    Function<ru.gardetra.sbis.motivation.generated.BadgesList, PagedListResult<BadgesList>> {

    override fun apply(from: ru.gardetra.sbis.motivation.generated.BadgesList): PagedListResult<BadgesList> {
        val items = mutableListOf<ActualBadgeListVM>()
        with(from.badges) {
            if (isNotEmpty()) {
                val dividerWidth = R.attr.offset_xs
                // Both dividers take their height from the first badge only. If the first weight
                // is 1, both use size_m_image even when later badges are larger.
                val imageSize = mapWeightToImageSize(first().weight)
                items += DividerVM(dividerWidth, imageSize)
                items += map {
                    ActualBadgeVM(
                        name = it.name,
                        imageUrl = it.icon,
                        badgeSize = mapWeightToImageSize(it.weight),
                        count = it.count,
                        type = it.type
                    )
                }
                items += DividerVM(dividerWidth, imageSize)
            }
        }

        // One page that contains one BadgesList, with haveMore as its paging flag.
        return PagedListResult(listOf(BadgesList(items, from.haveIrrelevant)), from.haveMore)
    }

    @AttrRes
    private fun mapWeightToImageSize(weight: Int): Int {
        // Weights 2 and 3 share the large size. Any other value, such as -1 or 4, also falls back
        // to large and logs an error.
        return when (weight) {
            0 -> R.attr.size_s_image
            1 -> R.attr.size_m_image
            2, 3 -> R.attr.size_l_image
            else -> R.attr.size_l_image.also {
                Timber.e("В BadgeItem появилось новое значение для weight, но мы его еще не поддержали.")
            }
        }
    }
}
