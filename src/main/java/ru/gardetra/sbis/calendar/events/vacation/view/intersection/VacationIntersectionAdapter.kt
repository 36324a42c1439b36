/*
 * Feeds a RecyclerView from a private list of VacationColleagueCrossing entries, which submitList
 * replaces and diffs and which onBindViewHolder reads through getItem. ViewHolder.bind draws each
 * row. For a VacationColleagueCrossingItem it shows the person view and a caption with the name
 * and the day count. For a VacationColleagueMore it hides the person view and shows only the
 * more-count caption. The adapter hands its moreClick callback to every holder, and the callback
 * fires only from more rows whose showLink is true.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.intersection

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.VacationIntersectionPersonBinding
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Адаптер списка сотрудников
 *
 */
 class VacationIntersectionAdapter(
     private val moreClick: () -> Unit
 ) : RecyclerView.Adapter<VacationIntersectionAdapter.ViewHolder>() {

    /**
     * Список данных
     */
    private val list = ArrayList<VacationColleagueCrossing>()

    /**
     * Binding and the diff callback both read rows here, and the diff callback reads the old
     * contents before submitList replaces them.
     */
    private fun getItem(pos: Int): VacationColleagueCrossing{
        return list[pos]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun submitList(newList: List<VacationColleagueCrossing>) {
        // Every old and new pair counts as the same item, so no row is reported as moved. Entry
        // equality alone decides which rows are rebound, and a VacationColleagueMore, being a
        // plain class, equals only the same instance.
        val diffUtil = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return list.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return getItem(oldItemPosition) == newList[newItemPosition]
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }
        }
        // The diff is computed before the list is cleared, because the callback reads the old rows
        // through getItem. Updates are dispatched only after the new rows are in place, so
        // rebinding sees them.
        val result = DiffUtil.calculateDiff(diffUtil)
        list.clear()
        list.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.getInstance(parent, moreClick)
    }

    /**
     * ViewHolder данных
     */
     class ViewHolder(
         private val binding: VacationIntersectionPersonBinding,
         private val moreClick: () -> Unit,
     ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cross: VacationColleagueCrossing) {
            val isMore = cross is VacationColleagueMore

            // More rows hide the avatar. The person view keeps whatever it last showed, because
            // setData runs only for crossing items.
            binding.scheduleVacationSingleDetailPersonView.visibility = if (!isMore) View.VISIBLE else View.GONE

            val data = cross as? VacationColleagueCrossingItem
            val more = cross as? VacationColleagueMore

            if (data != null) {
                binding.scheduleVacationSingleDetailPersonView.setData(
                    data = PersonData(
                        photoUrl = data.photoUrl,
                        initialsStubData = InitialsStubData.InitialsHelper.createByFullName(data.name),
                    )
                )
            }

            val caption = SpannableStringBuilder(if (!isMore && data != null) {
                data.name
            } else {
                ""
            })
            // For a more row the whole caption is the count text, tinted as a link when showLink
            // is set and as a plain label otherwise.
            if (isMore) {
                val colorAttr = if (more != null && more.showLink) {
                    R.attr.linkTextColor
                } else {
                    R.attr.labelTextColor
                }
                val color = itemView.context.getColorFromAttr(colorAttr)
                val foreColorSpan = ForegroundColorSpan(color)
                val start = caption.length
                caption.append(itemView.resources.getString(
                    ru.gardetra.sbis.calendar.design.R.string.calendar_design_more_orgs,
                    more?.more ?: 1
                ))
                val finish = caption.length
                caption.setSpan(foreColorSpan, start, finish, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            } else {
                val padding = itemView.resources.getDimensionPixelSize(
                    ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding
                )
                // A single space carries the indent span. With the name "Ann", the span covers
                // index 3 to 4 and the days text starts at 4. SPAN_INCLUSIVE_EXCLUSIVE keeps the
                // span from growing over that text, which is appended later at its end.
                val charIndentSpan = CharIndentSpan(padding, false)
                val startSpace = caption.length
                caption.append(" ")
                val endSpace = caption.length
                caption.setSpan(charIndentSpan, startSpace, endSpace, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val color = itemView.context.getColorFromAttr(R.attr.labelTextColor)
                val foreColorSpanDay = ForegroundColorSpan(color)

                val startDay = caption.length
                caption.append(itemView.resources.getString(
                    ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_count_day_card_text,
                    data?.days
                ))
                val endDay = caption.length
                caption.setSpan(foreColorSpanDay, startDay, endDay, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.scheduleVacationSingleDetailPersonCross.setText(caption, TextView.BufferType.SPANNABLE)

            // The listener is set or cleared on every bind because holders are recycled, so a row
            // that was once a linked more row does not keep its click.
            if (isMore && more != null && more.showLink) {
                itemView.setOnClickListener {
                    moreClick.invoke()
                }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        companion object {
            /**
             * Inflates the row layout without a parent and gives each holder the adapter's
             * moreClick.
             */
            fun getInstance(parent: ViewGroup, moreClick: () -> Unit): ViewHolder {
                return ViewHolder(
                    VacationIntersectionPersonBinding.inflate(
                        LayoutInflater.from(parent.context)
                    ),
                    moreClick
                )
            }
        }
    }
}
