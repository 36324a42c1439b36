/*
 * Binds one compensation row of the single vacation schedule. The row has a swipe layout with an
 * optional delete action, the day count as text or as an edit field, a category summary, a fact
 * label, and a background shaped by drawRoundBottomView. All user actions go to the ActionHandler
 * with the compensation id. The isEdited and editable flags decide which handler method a click
 * reaches. The swipe menu and every listener are rebuilt on each bind, so each captures the
 * compensation currently shown.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.ScheduleVacationSingleCompensationItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ActionHandler
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleCompensation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleTwoPartTextExtension
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.updateBottomMargin
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.wtm_doc.generated.CompensationTypeDto
import ru.gardetra.sbis.calendar.design.R as DesignR

@SuppressLint("ClickableViewAccessibility")
internal class ScheduleVacationSingleCompensationHolder(
    private val binding: ScheduleVacationSingleCompensationItemBinding,
    private val actionHandler: ActionHandler
) : AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem>(binding.root) {

    init {
        binding.scheduleVacationSingleVacationItemSwipe.apply {
            setCornerRadius(BorderRadius.XS)
        }
    }

    /**
     * Joins the descriptions with a comma and a space, so two types read as the first description,
     * a comma, then the second.
     */
    private fun joinTypes(list : MutableList<CompensationTypeDto>): String {
        return list.joinToString(separator = ", ", transform = {it.descr})
    }

    override fun bindHolder(item: ScheduleVacationSingleAdapterItem, subType: Int) {
        (item as? ScheduleVacationSingleCompensation)?.let { compensation ->
            binding.scheduleVacationSingleVacationItemSwipe.apply {
                // The swipe layout is keyed by the compensation id and closed without animation,
                // so a reused row starts closed.
                setItemUuid(compensation.id.toString())
                close(animated = false)
                val items = ArrayList<IconItem>()
                // Only editable compensations get the red trash action; otherwise an empty menu is
                // set, clearing any action left from an earlier bind.
                if(compensation.editable) {
                    val swipeIconVacAdvance = IconItem(
                        SwipeIcon(SabyIcon.Icon.trash_bucket),
                        SwipeItemStyle.RED
                    ) {
                        // Deletion is handed to the handler first, then the swipe is closed
                        // without animation.
                        actionHandler.deleteCompensation(compensation.id)
                        close(false)
                    }
                    items.add(swipeIconVacAdvance)
                }
                setMenu(items)
            }

            binding.scheduleVacationSingleDuration.text = "${compensation.days}"

            val listCategory: MutableList<String> = mutableListOf()
            // For an empty list rest is -1, but it is only read when a first category exists,
            // where it is zero or more.
            val rest: Int = compensation.categories.size - 1
            val oneCategory: CompensationTypeDto? = compensation.categories.firstOrNull()
            if (oneCategory != null) {
                // "Total" is shown when there are as many categories as listed compensations.
                // Otherwise the first name is shown, with the count of the rest when there are
                // more; for example, 3 categories give the first name plus 2.
                if (!compensation.listCompensation.isNullOrEmpty() && compensation.categories.size == compensation.listCompensation.size) {
                    listCategory.add(itemView.context.getString(DesignR.string.calendar_design_compensation_total))
                } else {
                    listCategory.add(oneCategory.descr)
                    if (rest > 0) {
                        // The leading space separates the count of remaining categories from the
                        // first name in the two-part text.
                        listCategory.add(" " + itemView.context.getString(DesignR.string.calendar_design_business_trip_participants_more, rest))
                    }
                }
            }
            // With no categories, the fixed prompt is shown.
            if (listCategory.isEmpty()) {
                listCategory.add("выберите тип компенсации")
            }

            // The extension gets the parts in order: the total label, the first name with an
            // optional remainder, or the prompt.
            binding.scheduleVacationSingleCategory.setExtension(
                ScheduleVacationSingleTwoPartTextExtension(
                    parts = listCategory,
                )
            )
            // In edit mode the plain day count is hidden, and the edit field, seeded with the same
            // days, is shown instead.
            binding.scheduleVacationSingleDuration.isGone = compensation.isEdited
            binding.scheduleVacationSingleDurationEdit.isVisible = compensation.isEdited
            binding.scheduleVacationSingleDurationEdit.value = "${compensation.days}"
            // Only input that parses as an integer reaches the handler; empty or non-numeric text
            // such as 5a is dropped.
            binding.scheduleVacationSingleDurationEdit.onValueChanged = { _, newValue ->
                newValue.toIntOrNull()?.let {
                    actionHandler.daysCompensation(it, compensation.id)
                }

            }

            binding.scheduleVacationSingleCategory.apply {
                isClickable = compensation.isEdited
                // Link color marks the category as a picker while editing; otherwise the default
                // text color is used.
                if(compensation.isEdited) {
                    setTextColor(TextColor.LINK.getValue(itemView.context))
                } else {
                    setTextColor(TextColor.DEFAULT.getValue(itemView.context))
                }
                setOnClickListener {
                    // While editing, a tap opens the category choice; otherwise it opens the
                    // compensation itself.
                    if (compensation.isEdited) {
                        actionHandler.clickCategoryCompensation(compensation.id)
                    } else {
                        actionHandler.clickCompensation(compensation.id)
                    }
                }
            }
            binding.scheduleVacationSingleVacationItemConst.setOnClickListener {
                // A row tap opens the compensation only when it is editable and not being edited;
                // in every other case, a read-only row included, it goes to the category handler.
                if (compensation.editable && !compensation.isEdited) {
                    actionHandler.clickCompensation(compensation.id)
                } else {
                    actionHandler.clickCategoryCompensation(compensation.id)
                }
            }
            // The fact label text is set only for fact compensations and cleared otherwise, with
            // visibility following the same flag.
            binding.scheduleVacationSingleBottomBckg.text = itemView.context.getString(
                DesignR.string.calendar_design_schedule_vacation_fact_vacation
            ).takeIf { compensation.isFact }.orEmpty()
            binding.scheduleVacationSingleBottomBckg.isVisible = compensation.isFact

            // isGone reads the visibility set just above, so that line must come first. The
            // padding is zero only when the label is hidden and drawRoundBottomView is off, and XS
            // in the other three cases.
            val bottomPadding = if (binding.scheduleVacationSingleBottomBckg.isGone && !compensation.drawRoundBottomView) {
                0
            } else {
                Offset.XS.getDimenPx(itemView.context)
            }
            binding.scheduleVacationSingleBottomBckg.setPadding(
                binding.scheduleVacationSingleBottomBckg.paddingLeft,
                binding.scheduleVacationSingleBottomBckg.paddingTop,
                binding.scheduleVacationSingleBottomBckg.paddingRight,
                bottomPadding
            )

            // The fully rounded background, with S inner bottom padding and an XS outer margin, is
            // used only when drawRoundBottomView is set and the row is not in edit mode. Otherwise
            // the row gets the top-rounded background and no bottom margin.
            if (compensation.drawRoundBottomView && !compensation.isEdited) {
                binding.scheduleVacationSingleVacationItemBckg.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.schedule_vacation_single_rounded_corners_bg, itemView.context.theme)
                binding.scheduleVacationSingleVacationItemConst.updatePadding(
                    bottom = Offset.S.getDimenPx(itemView.context)
                )
                binding.scheduleVacationSingleVacationItemBckg.updateBottomMargin(Offset.XS.getDimenPx(itemView.context))
            } else {
                binding.scheduleVacationSingleVacationItemBckg.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.schedule_vacation_single_rounded_corners_bg_top, itemView.context.theme)
                binding.scheduleVacationSingleVacationItemBckg.updateBottomMargin(0)
            }
        }
    }

    /**
     * The factory inflates the item layout without attaching it and binds the views before
     * wrapping them with the handler.
     */
    companion object {
        /** Фабрика для создания холдера */
        fun createHolder(parent: ViewGroup, actionHandler: ActionHandler): AbstractBaseItemViewHolder<ScheduleVacationSingleAdapterItem> = ScheduleVacationSingleCompensationHolder(
            ScheduleVacationSingleCompensationItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.schedule_vacation_single_compensation_item, parent, false)
            ),
            actionHandler
        )
    }
}
