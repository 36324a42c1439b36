/*
 * Shows a vertical list of positions passed in its arguments and lets the user pick one.
 * newInstance packs the positions and an optional selected chainId into the arguments. Lazy
 * properties read them back, and onViewCreated hands them to a ListAdapter whose rows are built in
 * code as a ConstraintLayout holding an icon, a position name and an organization name. The icon
 * is shown on the row whose chainId matches the selected one. Tapping a row reports its chainId to
 * the grandparent ScheduleVacationSingleFragment and closes the parent's movable container.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ScheduleVacationSingleFragment
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.dpToPx
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.sabyfonts.SabyIcon

class ScheduleVacationSinglePositionsFragment : BaseFragment(), Content {

    companion object {
        /**
         * A null chainId is saved by leaving the key out. Reading then falls back to -1, which
         * becomes null again, so a real chainId of -1 would also read as null.
         */
        private const val EMPTY_CHAIN_ID = -1L
        private const val LIST = "list"
        private const val CHAIN_ID = "chainId"
        /**
         * Start margin in dp shared by both text lines, leaving a column at the row start for the
         * icon.
         */
        private const val OFFSET_DP = 44

        fun newInstance(list: ArrayList<SimplePosition>, chainId: Long?): Fragment =
            ScheduleVacationSinglePositionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(LIST, list)
                    chainId?.also {
                        putLong(CHAIN_ID, it)
                    }
                }
            }
    }

    private val list: List<SimplePosition> by lazy {
        with(requireArguments()) {
            // API 33 and later use the typed getter; older versions use the untyped one. A missing
            // list becomes an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(LIST, SimplePosition::class.java)
            } else {
                getParcelableArrayList<SimplePosition>(LIST)
            }
        } ?: emptyList()
    }

    private val chainId by lazy {
        requireArguments().getLong(CHAIN_ID, EMPTY_CHAIN_ID).takeIf { it != EMPTY_CHAIN_ID }
    }

    /**
     * Starts with no selection. onViewCreated sets chainId before submitting the list, so the
     * first binds already see the selected id.
     */
    private val adapter = Adapter(null)

    /**
     * Only acts when the parent is a ContainerMovableDelegate; otherwise the tap is ignored. The
     * choice is reported before the container closes. If the grandparent is not a
     * ScheduleVacationSingleFragment, the container still closes and nothing is reported.
     */
    private fun clickPosition(chainId: Long?) {
        (parentFragment as? ContainerMovableDelegate)?.let {
            (parentFragment?.parentFragment as? ScheduleVacationSingleFragment)?.choosePosition(chainId)
            it.closeContainer()
        }
    }

    /**
     * Builds the row entirely in code; the resource ids let bind find each child with
     * findViewById.
     */
    private fun newInstanceHolder(context: Context): SimplePositionHolder {
        val titleViewId = R.id.position
        val iconViewId = R.id.icon
        val orgViewId = R.id.orgname

        return ConstraintLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            SbisTextView(context).apply {
                id = iconViewId
                layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    // The icon shares the title's baseline and is then shifted 8 dp lower.
                    baselineToBaseline = titleViewId
                }
                translationY = dpToPx(context, 8).toFloat()
                setSabyIcon(SabyIcon.Icon.phoneGetAutomatically)
                textSize = IconSize.X6L.getDimen(context)
                setPadding(dpToPx(context, 12), 0, dpToPx(context, 4), 0)
                setTextColor(MarkerColor.DEFAULT.getValue(context))
                // bind later toggles the icon between INVISIBLE and VISIBLE. The text lines use a
                // fixed margin rather than a constraint on the icon, so they stay put in either
                // case.
                visibility = View.GONE
            }.also { addView(it) }

            SbisTextView(context).apply {
                id = titleViewId
                // Zero width with start and end constraints stretches the title across the parent
                // minus the margin, so long names are cut with an ellipsis.
                layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = dpToPx(context, OFFSET_DP)
                }
                setTextColor(TextColor.DEFAULT.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_l_scaleOff))
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine(true)
                maxLines = 1
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }.also { addView(it) }

            SbisTextView(context).apply {
                id = orgViewId
                layoutParams = ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToBottom = titleViewId
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = dpToPx(context, OFFSET_DP)
                }
                setTextColor(TextColor.LABEL.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, RDesign.attr.fontSize_s_scaleOff))
                ellipsize = TextUtils.TruncateAt.END
                setSingleLine(true)
                maxLines = 1
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }.also { addView(it) }
        }.let { SimplePositionHolder(it) }
    }

    /**
     * Back handling uses the implementation from the Content interface.
     */
    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(inflater.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        // Wrap-content height lets the list take only as much height as its rows need.
        RecyclerView(inflater.context).apply {
            adapter = this@ScheduleVacationSinglePositionsFragment.adapter
            layoutManager = LinearLayoutManager(inflater.context)
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }.also { addView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.chainId = chainId
        adapter.submitList(list)
    }

    inner class Adapter(
        var chainId: Long?
    ) : ListAdapter<SimplePosition, SimplePositionHolder>(object : DiffUtil.ItemCallback<SimplePosition>() {
        /**
         * Every old item counts as the same item as every new one, so rows are matched by position
         * and only areContentsTheSame decides which rows rebind.
         */
        override fun areItemsTheSame(oldItem: SimplePosition, newItem: SimplePosition): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: SimplePosition, newItem: SimplePosition): Boolean {
            return oldItem == newItem
        }
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimplePositionHolder =
            newInstanceHolder(parent.context)

        // chainId is read at bind time, so changing it later does not refresh rows that are
        // already bound.
        override fun onBindViewHolder(holder: SimplePositionHolder, position: Int) {
            holder.bind(getItem(position), chainId)
        }
    }

    inner class SimplePositionHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: SimplePosition, checkedChainId: Long?) {
            // The XL bottom padding always ends up under the last visible line. With an org name
            // it sits under the org line; without one, the org line is hidden and the padding
            // moves to the title.
            val anyOrgName = item.orgName.isNotEmpty()
            itemView.findViewById<SbisTextView>(R.id.position)!!.apply {
                text = item.positionName
                if (anyOrgName) {
                    setPadding(0, 0, 0, 0)
                } else {
                    setPadding(0, 0, 0, Offset.XL.getDimenPx(context))
                }
            }
            itemView.findViewById<SbisTextView>(R.id.orgname)!!.apply {
                text = item.orgName
                visibility = if (anyOrgName) View.VISIBLE else View.GONE
                if (anyOrgName) {
                    setPadding(0, 0, 0, Offset.XL.getDimenPx(context))
                } else {
                    setPadding(0, 0, 0, 0)
                }
            }
            // The icon is shown when chainId equals the selected id, including when both are null.
            itemView.findViewById<View>(R.id.icon)!!.visibility =
                if (item.chainId != checkedChainId) View.INVISIBLE else View.VISIBLE
            // The listener is set again on each bind, so a recycled row reports the chainId of the
            // item it currently shows.
            itemView.setOnClickListener {
                clickPosition(item.chainId)
            }
        }
    }
}
