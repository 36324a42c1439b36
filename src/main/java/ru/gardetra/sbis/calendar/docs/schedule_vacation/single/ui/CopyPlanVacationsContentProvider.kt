/*
 * Builds the body of a confirmation dialog in which one position is picked from a radio group,
 * each row showing a position name, a day count and an organization name.
 * CopyPlanVacationsContentProvider keeps the list and title. When getContent is called, it turns
 * each distinct position into a custom row and measures every row to add to a running height. It
 * then places the radio group, with that height, under a centered title in a vertical layout. The
 * companion only holds two dialog tag strings.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.confirmation_dialog.ContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.dpToPx

/**
 * Параметры для составления radiogroup'ы
 *
 * @param list список должностей, с которых необходимо скопировать плановые отпуска или на которые надо их скопировать
 * @param title заголовок radiogroup
 */
@Parcelize
internal class CopyPlanVacationsContentProvider(
    val list: List<SimplePosition>,
    val title: String
) : ContentProvider {

    /**
     * Returns a new view tree on each call. The radio group is created first, and its row builders
     * add their measured heights to listItemsHeight. Then a vertical root wraps a title and that
     * group, which carries a fixed resource id.
     */
    @SuppressLint("PrivateResource")
    @Suppress("DEPRECATION")
    override fun getContent(context: Context, container: SbisContainerImpl): View {
        // Running sum of row heights in pixels, added to by each row's content lambda. With an
        // empty list no row is built, so it stays zero and the group gets zero height.
        var listItemsHeight = 0

        val itemsView = SbisRadioGroupView(context).apply {
            id = R.id.fragment_schedule_vacation_single_dialog_copy_radio_group

            // Positions are deduplicated by id before mapping, keeping the first occurrence, so
            // two entries with the same id yield one row. Each row's radio id is the position id.
            setItems(
                list.distinctBy { it.id }.map { position ->
                    SbisRadioGroupItem(
                        id = position.id,
                        content = SbisRadioGroupContent.Custom {
                            // The row is built with the context handed to the content lambda, not
                            // with the one passed to getContent.
                            val wrapper = ConstraintLayout(it)

                            with(wrapper) {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // Only top padding is set, so rows are spaced above their content
                                // and nothing is added below.
                                setPadding(
                                    0, it.resources.getDimensionPixelSize(
                                        CalendarDesignR.dimen.calendar_design_standard_padding_10
                                    ), 0, 0
                                )

                                // A full-width view one pixel tall pinned to the row's top edge.
                                // It overlaps the top of the position name, which is constrained
                                // to the same edge.
                                addView(
                                    View(it).apply {
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                                            1
                                        ).apply {
                                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        }
                                    }
                                )

                                addView(
                                    SbisTextView(it).apply {
                                        id = R.id.fragment_schedule_vacation_single_dialog_copy_item_position

                                        text = position.positionName
                                        gravity = Gravity.START
                                        setSingleLine(true)
                                        ellipsize = TextUtils.TruncateAt.END
                                        textSize = FontSize.L.getScaleOffDimen(it)
                                        setTextColor(TextColor.LABEL.getValue(it))

                                        // MATCH_CONSTRAINT between the parent start and the start
                                        // of the duration view lets the name take whatever width
                                        // the fixed duration column leaves, cut with an ellipsis
                                        // on one line.
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                            endToStart = R.id.fragment_schedule_vacation_single_dialog_copy_item_duration
                                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        }
                                    }
                                )

                                addView(
                                    SbisTextView(it).apply {
                                        id = R.id.fragment_schedule_vacation_single_dialog_copy_item_duration

                                        text = it.getString(
                                            CalendarDesignR.string.calendar_design_schedule_count_day_card_text,
                                            position.days
                                        )
                                        gravity = Gravity.END
                                        textSize = FontSize.L.getScaleOffDimen(it)
                                        setTextColor(TextColor.LABEL.getValue(it))

                                        // Fixed width from a dimension resource, pinned to the
                                        // end, so the day counts form one column across rows.
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            it.resources.getDimensionPixelSize(
                                                R.dimen.calendar_design_schedule_vacation_dialog_copy_duration_width
                                            ),
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        }
                                    }
                                )

                                addView(
                                    SbisTextView(it).apply {
                                        id = R.id.fragment_schedule_vacation_single_dialog_copy_item_org

                                        text = position.orgName
                                        gravity = Gravity.START
                                        textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                        textSize = FontSize.S.getScaleOffDimen(it)
                                        setTextColor(StyleColor.UNACCENTED.getTextColor(it))
                                        setSingleLine(true)

                                        // Spans the full row width below the position name, after
                                        // a medium top margin. It is kept to one line but, unlike
                                        // the name, is not given an ellipsis.
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                            topToBottom = R.id.fragment_schedule_vacation_single_dialog_copy_item_position
                                            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                            topMargin = it.resources.getDimensionPixelSize(
                                                CalendarDesignR.dimen.calendar_design_standard_padding_medium
                                            )
                                        }
                                    }
                                )
                                // Measures the row with unspecified width and height so it reports
                                // the size its content wants. With single-line texts the height is
                                // top padding plus the name line, the margin and the organization
                                // line. For example, 10 px padding, a 20 px name, an 8 px margin
                                // and a 16 px organization line give 54 px, so two rows add 108.
                                measure(
                                    View.MeasureSpec.makeMeasureSpec(
                                        0, View.MeasureSpec.UNSPECIFIED
                                    ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                                )
                                listItemsHeight += measuredHeight
                            }
                            wrapper
                        }
                    )
                }
            )

            // Preselects the first position's id, or an empty key when the list is empty. Because
            // distinctBy keeps first occurrences, that id always has a row.
            selectedKey = list.firstOrNull()?.id ?: ""
        }

        // The root stacks the title above the radio group and uses the medium padding on all four
        // sides.
        return LinearLayoutCompat(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            val padding = context.resources.getDimensionPixelSize(
                CalendarDesignR.dimen.calendar_design_standard_padding_medium
            )
            setPadding(padding, padding, padding, padding)

            addView(
                SbisTextView(context).apply {
                    text = title
                    gravity = Gravity.CENTER
                    textSize = FontSize.X3L.getScaleOffDimen(context)
                    setTextColor(TextColor.DEFAULT.getValue(context))
                    setPadding(0, 0, 0, dpToPx(context, 10))
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )

            // The height is passed as a plain number, so the group gets the sum the row builders
            // have reached at this moment. Measurements made after this call do not change it.
            addView(
                itemsView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, listItemsHeight)
            )

            // Horizontal padding only: 16 dp on the left and 4 dp on the right of the rows.
            itemsView.setPadding(dpToPx(context, 16), 0, dpToPx(context, 4), 0)

            // Replaces the params assigned at the top of this block with margin params, so the
            // root also gets an outer margin equal to its inner padding on every side.
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    padding,
                    padding,
                    padding,
                    padding
                )
            }
        }
    }

    companion object {
        const val TAG_COPY_FROM = "COPY_VACATIONS_POSITION_DIALOG"

        const val TAG_COPY_TO = "COPY_VACATIONS_POSITION_DIALOG_FROM"
    }
}
