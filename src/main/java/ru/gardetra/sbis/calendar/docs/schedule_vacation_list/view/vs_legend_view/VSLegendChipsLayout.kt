/*
 * Shows legend chips in a single RecyclerView whose FlexboxLayoutManager wraps them onto new
 * lines. setData turns legend items into chip data, inserting one delimiter before the first
 * intersection item and an arrow icon chip at the end when the list is longer than the visible
 * limit. setAllData then derives a short list from that: the first entries plus a "more" chip.
 * setShrinked submits either list to the adapter, and the lambda given to the adapter flips
 * between them. Both lists start empty, so nothing shows until setData runs, and every setData
 * call leaves the view shrunk.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendIconDrawable
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.icons.VSLegendMoreIconDrawer
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item.VSLegendItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list.VSLegendChipsAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list.VSLegendChipsDecoration
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью объекта ячеек легенды с поддержкой переноса
 */
internal class VSLegendChipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The short list keeps at most two leading entries, or only one when a delimiter lands second
     * in the list.
     */
    companion object {
        private const val MINIMUM_VISIBLE_ITEMS_IN_SMALL_DATA = 1
        private const val MAXIMUM_VISIBLE_ITEMS_IN_SMALL_DATA = 2
    }

    private val flexboxLayoutManager: FlexboxLayoutManager
    private val adapter: VSLegendChipsAdapter
    private val itemDecoration: VSLegendChipsDecoration

    /**
     * Full list; smallData is its prefix plus a "more" chip, or the same list when it already
     * fits.
     */
    private var allData: List<VSLegendChipsItemData>
    private var isShrinked = false
    private var smallData: List<VSLegendChipsItemData>
    /**
     * Lowered by setData when a delimiter shifts the layout, and reset at the start of every
     * setData call.
     */
    private var maxVisibleItemsInSmallData = MAXIMUM_VISIBLE_ITEMS_IN_SMALL_DATA

    init {
        if (isInEditMode) {
            // Во время предпросмотра дополнительно используется дефолтная тема
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }

        // Flips the current state and resubmits the matching list; the adapter decides which event
        // runs this lambda.
        adapter = VSLegendChipsAdapter {
            setShrinked(shrinked = isShrinked.not())
        }
        flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            alignItems = AlignItems.FLEX_START
        }
        // Spacing between chips is the Offset.S token converted to pixels.
        itemDecoration = VSLegendChipsDecoration(Offset.S.getDimenPx(context))

        allData = emptyList()
        smallData = emptyList()

        // Lets chips draw outside this view's bounds; onAttachedToWindow turns off clipping on the
        // parent too.
        clipToPadding = false
        clipChildren = false

        addView(
            RecyclerView(context).apply {
                adapter = this@VSLegendChipsLayout.adapter
                layoutManager = flexboxLayoutManager
                addItemDecoration(itemDecoration)
                // With no item animator, swapping between the short and full lists takes effect at
                // once.
                itemAnimator = null
            },
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun setAllData(data: List<VSLegendChipsItemData>) {
        allData = data
        // With a limit of 2 and five entries (ids 0–4), smallData is entries 0 and 1 plus a "more"
        // chip with id 5, so its id cannot clash with the others.
        smallData = if (data.size > maxVisibleItemsInSmallData) {
            allData.take(maxVisibleItemsInSmallData).toMutableList().apply {
                // Four dp in pixels, truncated; at density 2.625 that is 10, giving a custom icon
                // size pair of 50 and 10.
                val offset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    resources.displayMetrics
                ).toInt()
                add(
                    VSLegendChipsItemData.Chips(
                        id = allData.size,
                        icon = VSLegendIconDrawable(VSLegendMoreIconDrawer(context)),
                        customIconSize = (offset * 5) to offset,
                        customChipHeight = InlineHeight.X8S,
                        clickable = true
                    )
                )
            }
        } else {
            // When everything fits, both states show the same list and no "more" chip is added.
            allData
        }
    }

    private fun setShrinked(shrinked: Boolean) {
        isShrinked = shrinked
        adapter.submitList(if (shrinked) smallData else allData)
    }

    /**
     * Unclipping the parent lets chips overflow past this view's edges as well.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.apply {
            clipChildren = false
        }
    }

    fun setData(data: List<VSLegendItem>) {
        fun isIntersectionItem(vsLegendItem: VSLegendItem): Boolean {
            return vsLegendItem is VSLegendItem.IntersectionWithColleagues
                    || vsLegendItem is VSLegendItem.IntersectionWithUnwantedDays
        }

        // Reset so a limit lowered by the previous call does not carry over.
        maxVisibleItemsInSmallData = MAXIMUM_VISIBLE_ITEMS_IN_SMALL_DATA
        var dataId = 0
        val newAllData = mutableListOf<VSLegendChipsItemData>()
        for (item in data) {
            val result = item.create(context)

            // The none check means only one delimiter is ever added, right before the first
            // intersection item.
            if ((isIntersectionItem(item)) && newAllData.none { it is VSLegendChipsItemData.Delimiter }) {
                val delimiter = VSLegendChipsItemData.Delimiter(
                    id = dataId++,
                    title = context.getString(R.string.schedule_vacation_list_legend_intersections_with)
                )
                newAllData.add(delimiter)
                // Создание разделителя означает, что теперь уже более одного типа элементов
                maxVisibleItemsInSmallData =
                    if (newAllData.size == 2) {
                        MINIMUM_VISIBLE_ITEMS_IN_SMALL_DATA
                    } else {
                        MAXIMUM_VISIBLE_ITEMS_IN_SMALL_DATA
                    }
            }

            newAllData.add(
                VSLegendChipsItemData.Chips(
                    id = dataId++,
                    title = result.first,
                    icon = VSLegendIconDrawable(result.second)
                )
            )
        }

        // For three plain items and a limit of 2, this adds IconChips id 3. Because the list
        // already exceeded the limit, this chip is never among the first entries that setAllData
        // keeps.
        if (newAllData.size > maxVisibleItemsInSmallData) {
            newAllData.add(
                VSLegendChipsItemData.IconChips(
                    id = newAllData.size,
                    icon = SabyIcon.Icon.arrowTimeUp,
                    wrapBefore = true,
                    color = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.labelTextColor)
                )
            )
        }

        setAllData(newAllData)

        // The view always starts in the shrunk state after new data arrives.
        setShrinked(shrinked = true)
    }
}
