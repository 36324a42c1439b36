/*
 * Turns an employee collection into the rows of a vacation schedule table: a profile row and a
 * block of month cells per employee, plus text and progress rows, each created and bound through
 * PositionAdapter's typed hooks. The adapter itself is the row list: it is iterated, cleared and
 * filled directly, and every row carries an anchor and a personPosition. setCollection installs an
 * observer whose callbacks run on the main thread through GlobalScope. They convert incoming
 * EmployeeVSDto items with mapper.apply and splice the results into the rows, matching them by
 * anchor against the source indices the observer reports. Bound views report clicks back through
 * the constructor's optional lambdas.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListRvProfileItemBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListGridMapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.Position
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.RowsTitleInfo
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter.TextInfo
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wtm_doc.generated.CollectionObserverOfEmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.CollectionOfEmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.ItemWithIndexOfEmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VacPeriodInfoDto
import timber.log.Timber

/**
 * getUserColor answers through a callback rather than a return value, so the color may arrive
 * after bind has returned. year is passed to every mapper.apply call, so changing it affects only
 * rows mapped after the change.
 */
class ScheduleAdapter(
    internal val mapper: ScheduleVacationListGridMapper,
    internal val onEmployeeClick: ((Pair<UUID, String>) -> Unit)? = null,
    private val onMonthGridClick: ((Triple<UUID, String, Int>) -> Unit)? = null,
    private val onAdvanceClick: ((VacPeriodInfoDto?) -> Unit)? = null,
    internal val updating: ((Boolean) -> Unit)? = null,
    private val needDrawBordersOnHireEvents: Boolean = false,
    private val getUserColor: (Profile, (Int) -> Unit) -> Unit,
    private val getUserGender: (UUID, (Gender) -> Unit) -> Unit,
    var year: Int
) : PositionAdapter() {

    /**
     * Read only when a grid view holder is created, so a change reaches only holders created
     * afterwards.
     */
    var cellPadding: Int = 0
    /**
     * Unlike cellPadding, cellWith and gridDrawsText are passed on every bind, so a change shows
     * up at the next rebind.
     */
    var cellWith: Int = 0
    var gridDrawsText: Boolean = true

    /**
     * Null when the list holds no profile row.
     */
    val lastRowData: SchedulePersonViewData?
        get() = filterIsInstance(SchedulePersonViewData::class.java).lastOrNull()

    /**
     * Takes the first letter of the last name, then of the first name, and uppercases them;
     * lastName "smith" and firstName "anna" give "SA". An empty name part just contributes
     * nothing.
     */
    internal fun getInitials(profile: Profile) =
        (profile.name.lastName.take(1) + profile.name.firstName.take(1)).uppercase()

    /**
     * Removes by list position, not by anchor.
     */
    override fun remove(index: Int) = removeAt(index)

    override fun onCreateElViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder =
        ScheduleViewHolder(parent, needDrawBordersOnHireEvents, cellPadding)

    /**
     * Inflated without attaching to the parent, since RecyclerView attaches the view itself.
     */
    override fun onCreateTIViewHolder(parent: ViewGroup, viewType: Int) =
        ProfileViewHolder(
            ScheduleVacationListRvProfileItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.schedule_vacation_list_rv_profile_item,
                    parent,
                    false
                )
            )
        )

    override fun onCreateTextViewHolder(parent: ViewGroup, viewType: Int): TextViewHolder {
        return TextViewHolder(parent.context)
    }

    /**
     * The base class picks the overload by the info's type; these casts assume each row type is
     * always paired with its own holder type, otherwise a ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, info: RowsTitleInfo) =
        onBindViewHolder(holder as ProfileViewHolder, info as SchedulePersonViewData)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, info: Position) =
        onBindViewHolder(holder as ScheduleViewHolder, info as ScheduleBlockWithPersonPositionList)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, info: TextInfo) =
        onBindViewHolder(holder as TextViewHolder, info)

    fun onBindViewHolder(holder: ScheduleViewHolder, list: ScheduleBlockWithPersonPositionList) =
        holder.bind(list, onMonthGridClick, gridDrawsText, cellWith)

    fun onBindViewHolder(holder: ProfileViewHolder, data: SchedulePersonViewData) =
        holder.bind(data)

    fun onBindViewHolder(holder: TextViewHolder, info: TextInfo) = holder.bind(info)

    /**
     * Progress rows show a bare ProgressBar and need no binding.
     */
    override fun onCreateProgressViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
    }

    /**
     * A null collection registers nothing. Each callback below that changes rows launches a
     * main-thread coroutine, so list changes and notify calls happen on the UI thread in the order
     * the callbacks arrived.
     */
    fun setCollection(collection: CollectionOfEmployeeVSDto?) {
        collection?.setObserver(object : CollectionObserverOfEmployeeVSDto() {
            override fun onAddStub(type: StubType, position: ViewPosition) {
                Timber.d("onAddStub $type $position")
            }

            override fun onRemoveStub() {
                Timber.d("onRemoveStub")
            }

            override fun onAddThrobber(position: ViewPosition) {
                Timber.d("onAddThrobber $position")
            }

            override fun onRemoveThrobber() {
                Timber.d("onAddThrobber ")
            }

            override fun onBeginUpdate() {
                Timber.d("onBeginUpdate")
                // Invoked synchronously on the observer's calling thread, unlike the other
                // callbacks.
                updating?.invoke(true)
            }

            override fun onEndUpdate() {
                Timber.d("onEndUpdate")
                // The false flag is sent after a 50 ms wait taken on the IO dispatcher, then
                // resumes on Main. Row-changing coroutines launched earlier never suspend, so they
                // have finished before updating(false) runs.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        delay(50L)
                    }
                    updating?.invoke(false)
                }
            }

            override fun onReplace(list: ArrayList<ItemWithIndexOfEmployeeVSDto>) {
                Timber.d("onReplace ${list.size}")
                GlobalScope.launch(Dispatchers.Main) {
                    for (update in list) {
                        // Only the grid block whose anchor equals the source index is updated;
                        // updates with no matching block are skipped, and the profile row is left
                        // unchanged.
                        val item = firstOrNull { it.anchor == update.index && it is ScheduleBlockWithPersonPositionList }
                        if (item != null) {
                            val index = indexOf(item)
                            // The item is re-mapped with its existing personPosition, and only the
                            // data of the last mapped element is copied over. This assumes the
                            // mapper's output for one employee ends with its grid block.
                            val r = mapper.apply(
                                update.item,
                                item.personPosition,
                                update.index,
                                year
                            )
                            (item as ScheduleBlockWithPersonPositionList).data = (r.last() as ScheduleBlockWithPersonPositionList).data
                            notifyItemChanged(index)
                        }
                    }
                }
            }

            override fun onReset(list: ArrayList<EmployeeVSDto>) {
                Timber.d("onReset ${list.size}")
                GlobalScope.launch(Dispatchers.Main) {
                    // Everything is rebuilt from scratch, with personPosition counting from 0 and
                    // anchors from 0.
                    clear()
                    addAll(mapper.apply(
                        list,
                        0,
                        0L,
                        year
                    ))
                    notifyDataSetChanged()
                }
            }

            override fun onRemove(keys: ArrayList<Long>) {
                Timber.d("onRemove ${keys.size}")
                GlobalScope.launch(Dispatchers.Main) {
                    val stringKeys = keys.joinToString(" ")
                    // Keys are applied in the order given, each one decrementing every greater
                    // anchor. With keys [3], rows anchored 4 and 5 become 3 and 4. With keys [3,
                    // 5], the second pass compares against the already shifted anchors.
                    keys.forEach { key ->
                        val itemsToChange = filter { it.anchor > key }
                        itemsToChange.forEach { it.anchor-- }
                    }
                    Timber.d("remove anchors $stringKeys")
                    logFirstLast()
                }
            }

            override fun onAdd(list: ArrayList<ItemWithIndexOfEmployeeVSDto>) {
                Timber.d("onAdd ${list.size}")
                GlobalScope.launch(Dispatchers.Main) {
                    list.forEach { itemWithIndex ->
                        val index: Int? = findIndexByAnchor(itemWithIndex.index)
                        val lastItem = lastOrNull()
                        // The new personPosition is counted from the last row. If the last row has
                        // anchor 9 and position 9, adding index 10 with no match gives 10 - 9 + 9
                        // - 0 = 10. Adding index 4 where a row has anchor 4 gives 4 - 9 + 9 - 1 =
                        // 3.
                        val personPositionCount = if (lastItem != null) {
                            val lastAnchor = lastItem.anchor
                            val position = lastItem.personPosition
                            (itemWithIndex.index - lastAnchor + position - if (index == null) 0 else 1).toInt()
                        } else {
                            0
                        }

                        // Every row at or after the new source index moves up by one, so the
                        // existing rows keep pointing at their shifted source items.
                        forEach {
                            if (it.anchor >= itemWithIndex.index) {
                                it.anchor++
                            }
                        }

                        val res = mapper.apply(
                            itemWithIndex.item,
                            personPositionCount,
                            itemWithIndex.index,
                            year
                        )

                        Timber.d("add personPosition $personPositionCount list index $index anchor ${itemWithIndex.index}")

                        // When no row has this anchor, the new rows are appended at the end.
                        if (index != null) {
                            addAll(index, res)
                        } else {
                            addAll(res)
                        }
                    }
                    // A single full refresh is sent after all items have been inserted.
                    notifyDataSetChanged()
                    logFirstLast()
                }
            }

            private fun logFirstLast() {
                val first =
                    this@ScheduleAdapter.firstOrNull()
                val last =
                    this@ScheduleAdapter.lastOrNull()

                // Logs only when the list is non-empty.
                if (first != null && last != null) {
                    Timber.d(
                        "adapter size $size " +
                                "position ${first.personPosition}-${last.personPosition} " +
                                "anchor ${first.anchor}-${last.anchor}"
                    )
                }
            }

            override fun onMove(list: ArrayList<IndexPair>) {
                // Moves are only logged; row order and anchors stay as they are.
                Timber.d("onMove ${list.size}")
            }

            private fun findIndexByAnchor(anchor: Long): Int? {
                // Returns the first row with the anchor, or null when none matches.
                val item = firstOrNull { it.anchor == anchor }
                return if (item != null) indexOf(item) else null
            }
        })
    }

    companion object {
        /**
         * Pinned rows get a higher z than common rows, so they draw above them.
         */
        private const val COMMON_EMPLOYEE_Z_INDEX = 10000f
        private const val FIXED_EMPLOYEE_Z_INDEX = 10001f
    }

    /**
     * Inner class, so it can reach the adapter's click callbacks and getInitials.
     */
    inner class ProfileViewHolder(private val binding: ScheduleVacationListRvProfileItemBinding) :
        AbstractViewHolder<SchedulePersonViewData>(binding.root) {

        private fun setBoldStyleNameText() {
            // Passing the current typeface keeps its family and changes only the style.
            binding.scheduleVacationPersonFirstName.setTypeface(
                binding.scheduleVacationPersonFirstName.typeface, Typeface.BOLD
            )
            binding.scheduleVacationPersonLastName.setTypeface(
                binding.scheduleVacationPersonLastName.typeface, Typeface.BOLD
            )
        }

        override fun bind(data: SchedulePersonViewData) {
            super.bind(data)
            val listener = View.OnClickListener {
                onEmployeeClick?.invoke(data.profile.uuid to data.profile.name.fullName)
            }

            // A color of 0 from getUserColor is treated as "no color" and replaced by the gray
            // palette color for the initials stub.
            binding.scheduleVacationListProfileImage.also { image ->
                getUserColor.invoke(data.profile) { personStubColor ->
                    image.setData(PersonData(
                        data.profile.uuid,
                        data.profile.photoUrl,
                        InitialsStubData(
                            getInitials(data.profile),
                            if (personStubColor == 0) {
                                ContextCompat.getColor(
                                    image.context,
                                    ru.gardetra.sbis.design.R.color.palette_color_gray1
                                )
                            } else {
                                personStubColor
                            }
                        )
                    ))
                }

                image.setClickListener {
                    // The image's click delivers a possibly null id; null clicks are ignored.
                    if (it != null) {
                        onEmployeeClick?.invoke(it to data.profile.name.fullName)
                    }
                }
                image.setSize(PhotoSize.UNSPECIFIED)
            }
            // Both the advance text and the plus button report the row's vacPeriodInfo, which may
            // be null.
            val initialsClick = View.OnClickListener {
                onAdvanceClick?.invoke(data.vacPeriodInfo)
            }

            with(binding) {
                scheduleVacationPersonFirstName.text = data.profile.name.firstName
                scheduleVacationPersonLastName.text = data.profile.name.lastName
                scheduleVacationPersonFirstName.setOnClickListener(listener)
                scheduleVacationPersonLastName.setOnClickListener(listener)
                scheduleVacationListProfileImage.setHasActivityStatus(true)

                scheduleVacationPersonAdvance.setText(
                    SpannableString(data.advance).apply {
                        // The last lastYellowLength characters are colored with the warning color.
                        // For an advance of "12 + 3" (length 6) and lastYellowLength 1, the span
                        // covers characters 5 to 6. lastYellowLength must stay between 0 and the
                        // text length for setSpan to accept the range.
                        if (data.isYeallowAdvance) {
                            setSpan(
                                ForegroundColorSpan(
                                    StyleColor.WARNING.getTextColor(itemView.context)
                                ),
                                length - data.lastYellowLength,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    },
                    TextView.BufferType.SPANNABLE
                )
                scheduleVacationPersonAdvance.setOnClickListener(initialsClick)
                scheduleVacationPersonPlus.setOnClickListener(initialsClick)
                // Holders are recycled, so both branches set background, z and typeface. Otherwise
                // styles left by a previous pinned binding would carry over.
                if (data.isPinned) {
                    calendarScheduleProfileBackground.setBackgroundColor(
                        root.context.resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_gray2)
                    )
                    root.z = FIXED_EMPLOYEE_Z_INDEX
                    setBoldStyleNameText()
                } else {
                    calendarScheduleProfileBackground.setBackgroundColor(
                        root.context.resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_white0)
                    )
                    // The image's own z is raised only for common rows; pinned rows raise only the
                    // root.
                    scheduleVacationListProfileImage.z = COMMON_EMPLOYEE_Z_INDEX
                    root.z = COMMON_EMPLOYEE_Z_INDEX
                    // Resets the name styles to normal, since setBoldStyleNameText may have made
                    // them bold in an earlier bind.
                    scheduleVacationPersonFirstName.typeface =
                        Typeface.create(scheduleVacationPersonFirstName.typeface, Typeface.NORMAL)
                    scheduleVacationPersonLastName.typeface =
                        Typeface.create(scheduleVacationPersonLastName.typeface, Typeface.NORMAL)
                }
            }
        }
    }
}
