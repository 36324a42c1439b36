/*
 * Turns a timeline into rows for the detail list. An empty timeline gives an empty list; otherwise
 * a divider cell comes first and then every timeline item in its original order.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper

import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.AchievementsCellConfig
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.Padding
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.DividerCell
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineForVMAdapter
import javax.inject.Inject

@AchievementsFragmentScope
internal class TimelineMapper @Inject constructor() {

    fun map(timeline: TimelineForVMAdapter): List<Any> {
        // With no items, no divider is added either.
        return if (timeline.items.isEmpty()) {
            emptyList<Any>()
        } else {
            val items: MutableList<Any> = mutableListOf()
            // Divider of size 2 in the white9 palette color, with top padding of size 12.
            items.add(
                DividerCell(
                    R.dimen.achievements_size_2,
                    ru.gardetra.sbis.design.R.color.palette_color_white9,
                    AchievementsCellConfig(
                        padding = Padding(
                            top = R.dimen.achievements_size_12
                        )
                    )
                )
            )
            // Items are added unchanged after the divider, so 3 timeline items give a list of 4.
            items.addAll(timeline.items)
            items
        }
    }
}
