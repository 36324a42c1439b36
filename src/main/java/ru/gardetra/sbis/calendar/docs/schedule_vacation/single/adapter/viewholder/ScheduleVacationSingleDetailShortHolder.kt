/*
 * Renders the short vacation summary card: the colleagues whose vacations overlap, a caption with
 * the length of that overlap, and separate counts of holiday days and unwanted days. The
 * unwanted-days icon is set once in init. bindHolder recomputes every text and visibility on each
 * bind, so a recycled holder keeps no stale values from an earlier item. The holiday and unwanted
 * texts follow the same rule: they use the short day-count string when the other count or the
 * overlap is positive, and the plural form otherwise.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleDetailShortBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleVacationVacationDetailShort
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleTwoPartTextExtension
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendIconDrawable
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendUnwantedVacationIconDrawer
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Vвью холдер, представляющий собой графическое представление сокращенной детальной информации об отпуске
 *
 */
class ScheduleVacationSingleDetailShortHolder(
    private val binding: ScheduleVacationSingleDetailShortBinding
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    /**
     * The icon drawable does not depend on the item, so it is created once per holder rather than
     * on every bind.
     */
    init {
        with(binding) {
            scheduleVacationSingleDetailUnwantedIcon.setImageDrawable(
                VSLegendIconDrawable(
                    VSLegendUnwantedVacationIconDrawer(itemView.context)
                )
            )
        }
    }

    override fun bindHolder(
        item: ScheduleVacationSingleAdapterItem,
        subType: Int
    ) {
        if (item is ScheduleVacationSingleVacationVacationDetailShort) {
            with(binding) {
                // Each overlapping colleague becomes a PersonData with their photo and initials
                // built from the full name. An empty list gives an empty avatar row, which is
                // hidden further down.
                scheduleVacationSingleDetailColleaguesList.setDataList(item.listColleagueCrossing.map { data ->
                    PersonData(
                        photoUrl = data.photoUrl,
                        initialsStubData = InitialsStubData.InitialsHelper.createByFullName(data.name)
                    )
                })

                // A missing overlap count is shown as 0 days instead of null.
                val daysCrossing = item.daysCrossing ?: 0
                // These are the caption parts for the two-part text extension. With several
                // colleagues there is only the day count. With exactly one colleague there is the
                // name, then the count with a leading space; for example, one colleague and 3 days
                // gives [name, " " + count text for 3]. With no colleagues there is a single empty
                // part, because the caption is hidden in that case.
                val collageSub: List<String> =
                    if (item.listColleagueCrossing.size > 1) {
                        listOf(
                            root.resources.getString(
                                R.string.calendar_design_schedule_count_day_card_text,
                                daysCrossing
                            )
                        )
                    } else if (item.listColleagueCrossing.size == 1) {
                        listOf(
                            item.listColleagueCrossing.first().name,
                            " ${
                                root.resources.getString(
                                    R.string.calendar_design_schedule_count_day_card_text,
                                    daysCrossing
                                )
                            }"
                        )
                    } else {
                        listOf("")
                    }

                scheduleVacationSingleDetailColleaguesCaption.setExtension(
                    ScheduleVacationSingleTwoPartTextExtension(collageSub)
                )

                // The avatar row and its caption are shown only when at least one colleague
                // overlaps.
                scheduleVacationSingleDetailColleaguesList.isVisible =
                    item.listColleagueCrossing.isNotEmpty()
                scheduleVacationSingleDetailColleaguesCaption.isVisible =
                    item.listColleagueCrossing.isNotEmpty()

                // The holiday text is null when there are no holiday days. For example, holiday 2,
                // unwanted 0 and daysCrossing null reach the plural branch with quantity 2.
                // Holiday 2 with unwanted 1 uses the short count string instead.
                val holiday = if (item.holiday > 0) {
                    if (item.unwanted > 0) {
                        root.resources.getString(
                            R.string.calendar_design_schedule_count_day_card_text,
                            item.holiday
                        )
                    } else {
                        if ((item.daysCrossing ?: 0) > 0) {
                            root.resources.getString(
                                R.string.calendar_design_schedule_count_day_card_text,
                                item.holiday
                            )
                        } else {
                            root.resources.getQuantityString(
                                ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R.plurals.schedule_vacation_common_holidays,
                                item.holiday,
                                item.holiday
                            )
                        }
                    }
                } else {
                    null
                }

                // The caption and its icon share one visibility, and both depend on whether
                // holiday text was produced.
                scheduleVacationSingleDetailViolationCaption.text = holiday
                scheduleVacationSingleDetailViolationCaption.isVisible = holiday != null
                scheduleVacationSingleDetailViolationIcon.isVisible = holiday != null

                // This mirrors the holiday branch with the two counts swapped. It uses the short
                // count string when holiday days or overlap days are positive, and the
                // unwanted-days plural otherwise.
                val unwanted = if (item.unwanted > 0) {
                    if (item.holiday > 0) {
                        root.resources.getString(
                            R.string.calendar_design_schedule_count_day_card_text,
                            item.unwanted
                        )
                    } else {
                        if ((item.daysCrossing ?: 0) > 0) {
                            root.resources.getString(
                                R.string.calendar_design_schedule_count_day_card_text,
                                item.unwanted
                            )
                        } else {
                            root.resources.getQuantityString(
                                ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R.plurals.schedule_vacation_common_unwanted,
                                item.unwanted,
                                item.unwanted
                            )
                        }
                    }
                } else {
                    null
                }

                scheduleVacationSingleDetailUnwantedIcon.isVisible = unwanted != null
                scheduleVacationSingleDetailUnwanted.isVisible = unwanted != null
                scheduleVacationSingleDetailUnwanted.text = unwanted
            }
        }
    }

    companion object {
        fun createHolder(parent: ViewGroup): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> {
            // The layout comes from this module's R and is written out in full because the
            // imported R is the design one. attachToRoot is false, so the RecyclerView adds the
            // view itself.
            val binding = ScheduleVacationSingleDetailShortBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    ru.gardetra.sbis.calendar.docs.schedule_vacation.R.layout.schedule_vacation_single_detail_short,
                    parent,
                    false
                )
            )

            return ScheduleVacationSingleDetailShortHolder(binding)
        }
    }
}
