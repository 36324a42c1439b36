/*
 * Feeds the month-year schedule grid through PositionAdapter with three kinds of rows. Schedule
 * cells are ScheduleViewHolder, employee title rows are ProfileViewHolder built on a view made in
 * code, and loading rows are a bare ProgressBar. The base adapter calls the generic
 * onBindViewHolder overloads, which cast to the concrete types and forward to the typed overloads.
 * Avatar colour and gender are fetched through the callbacks given to the constructor. Observers
 * registered here are also kept in a set, so all of them can be detached at once.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import org.joda.time.LocalDateTime

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.calendar_schedule.databinding.CalendarScheduleRvProfileItemBinding
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.Profile
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.schedule.adapter.Position
import ru.gardetra.sbis.calendar.schedule.adapter.PositionAdapter
import ru.gardetra.sbis.calendar.schedule.adapter.RowsTitleInfo
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Адаптер для отображения расписания сотрудника
 * @property scheduleViewClickListener - обработчик событий.
 */
internal class ScheduleAdapter(
    private val scheduleViewClickListener: ScheduleViewClickListener,
    internal val onEmployeeClick: ((Pair<UUID, Boolean>) -> Unit)? = null,
    private val needDrawBordersOnHireEvents: Boolean = false,
    private val getUserColor: (profile: Profile, onColorLoaded: (color: Int) -> Unit) -> Unit,
    private val getUserGender: (uuid: UUID, onGenderLoaded: (gender: Gender?) -> Unit) -> Unit
) : PositionAdapter() {

    /**
     * Passed to each ScheduleViewHolder on every bind, so a new value reaches cells as they are
     * next bound.
     */
    var cellWith = 0
    /**
     * Read only when a cell holder is created, so changing it later does not reach holders that
     * already exist.
     */
    var cellPadding = 0
    var gridDrawsText = true
    /**
     * A set, so an observer registered twice is kept once and one removal drops it.
     */
    private val adaptersObservers = mutableSetOf<RecyclerView.AdapterDataObserver>()

    companion object {
        // The pinned row gets the higher z, so it draws above ordinary title rows where they
        // overlap.
        private const val COMMON_EMPLOYEE_Z_INDEX = 10000f
        private const val FIXED_EMPLOYEE_Z_INDEX = 10001f
    }

    /**
     * Builds the title row: a FrameLayout of row height with a vertically centred avatar, an upper
     * text line whose bottom edge sits at the row's middle, and a lower line starting at the
     * middle. The ids set on the children are the ones the generated binding looks up in bind.
     */
    private fun scheduleProfileItemView(context: Context): FrameLayout {
        fun Context.getDimension(@DimenRes id: Int): Int {
            return this.resources.getDimensionPixelSize(id)
        }

        val size = context.getDimension(R.dimen.calendar_design_schedule_profile_image_size)
        val frame = FrameLayout(context)
        val rowHeight = context.getDimension(R.dimen.calendar_design_schedule_cell_height)

        with(frame) {
            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white1).let {
                setBackgroundColor(it)
            }
            layoutParams = FrameLayout.LayoutParams(
                context.getDimension(R.dimen.calendar_design_schedule_month_year_profile_width),
                rowHeight
            )
            // With no outline provider, the z values set in bind change draw order but cast no
            // shadow.
            outlineProvider = null
        }
        val personViewPadding = context.getDimension(R.dimen.calendar_design_standard_padding_scale)
        val personView = PersonView(context).apply {
            id = ru.gardetra.sbis.calendar.calendar_schedule.R.id.calendar_schedule_profile_image
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                // The top margin centres the avatar: for a row of 48 px and an avatar of 32 px it
                // is 8 px.
                setMargins(personViewPadding, (rowHeight - size) / 2, 0, 0)
            }
        }
        frame.addView(personView)

        val nameHeight = context.getDimension(R.dimen.calendar_design_schedule_profile_name_height)

        val nameView = TextView(context, null, 0, R.style.CalendarDesignSchedulePerson_Name).apply {
            id = ru.gardetra.sbis.calendar.calendar_schedule.R.id.calendar_schedule_day_item_person_last_name
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.BOTTOM
            setTextIsSelectable(false)
            setSingleLine(true)
            layoutParams = FrameLayout.LayoutParams(
                context.getDimension(R.dimen.calendar_design_schedule_month_year_shift_width),
                nameHeight
            ).apply {
                val textPadding = context.getDimension(R.dimen.calendar_design_year_view_person_width)
                // The top margin of half the row minus the line height ends this line at the
                // middle: for 48 px and 16 px it is 8 px, ending at 24 px. Bottom gravity keeps
                // the text against that edge.
                setMargins(textPadding, (rowHeight / 2) - nameHeight, textPadding, 0)
            }
        }
        frame.addView(nameView)

        val positionView = TextView(context, null, 0, R.style.CalendarDesignSchedulePerson_Position).apply {
            id = ru.gardetra.sbis.calendar.calendar_schedule.R.id.calendar_schedule_day_item_person_first_name
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.TOP
            setTextIsSelectable(false)
            // The theme size is applied in pixels and replaces the size from the style for this
            // lower line.
            val textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_3xs_scaleOn)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            setSingleLine(true)
            layoutParams = FrameLayout.LayoutParams(
                context.getDimension(R.dimen.calendar_design_schedule_month_year_shift_width),
                context.getDimension(R.dimen.calendar_design_schedule_profile_name_height),

                ).apply {
                val textPadding = context.getDimension(R.dimen.calendar_design_year_view_person_width)
                // Starts exactly at the row's middle, directly under the upper line, and top
                // gravity keeps the text against it.
                setMargins(textPadding, rowHeight / 2, textPadding, 0)
            }
        }
        frame.addView(positionView)
        return frame
    }

    /**
     * The first letter of the last name, then of the first name, uppercased: names starting with
     * "p" and "a" give "PA". An empty part adds nothing, so two empty names give an empty string.
     */
    internal fun getInitials(profile: Profile): String {
        return "${profile.name.lastName.take(1)}${profile.name.firstName.take(1)}".uppercase()
    }

    override fun onCreateElViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        return ScheduleViewHolder(
            parent = parent,
            needDrawBordersOnHireEvents = needDrawBordersOnHireEvents,
            getUserGender = getUserGender,
            itemPadding = cellPadding
        )
    }

    /**
     * The loading row has no binding and no layout params of its own.
     */
    override fun onCreateProgressViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}

    /**
     * Assumes every element row holds a ScheduleBlockWithPersonPositionList. Any other type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Position) {
        onBindViewHolder(holder as ScheduleViewHolder, position as ScheduleBlockWithPersonPositionList)
    }

    fun onBindViewHolder(holder: ScheduleViewHolder, position: ScheduleBlockWithPersonPositionList) {
        holder.bind(
            position = position,
            clickListener = scheduleViewClickListener,
            isGridDrawText = gridDrawsText,
            cellWith = cellWith
        )
    }

    override fun onCreateTIViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(
            binding = CalendarScheduleRvProfileItemBinding.bind(
                scheduleProfileItemView(
                    parent.context
                )
            )
        )
    }

    /**
     * Title rows must hold SchedulePersonViewData, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, info: RowsTitleInfo) {
        onBindViewHolder(holder as ProfileViewHolder, info as SchedulePersonViewData)
    }

    fun onBindViewHolder(holder: ProfileViewHolder, data: SchedulePersonViewData) {
        holder.bind(data)
    }

    /**
     * Scans the adapter's own contents and returns the last employee title entry. Returns null
     * when there is none.
     */
    fun getLastRowData(): SchedulePersonViewData? {
        return filterIsInstance<SchedulePersonViewData>().lastOrNull()
    }

    /**
     * Reads the entry one past the given index. Returns null when that index is out of range or
     * the entry is not employee title data.
     */
    fun getRowData(position: Int): SchedulePersonViewData? {
        return getOrNull(position + 1) as? SchedulePersonViewData
    }

    inner class ProfileViewHolder(private val binding: CalendarScheduleRvProfileItemBinding) :
        AbstractViewHolder<SchedulePersonViewData>(binding.root) {

        /**
         * Passing the current typeface with BOLD keeps the font family and changes only the
         * weight.
         */
        private fun setBoldStyleNameText() {
            with(binding) {
                calendarScheduleDayItemPersonFirstName.setTypeface(
                    calendarScheduleDayItemPersonFirstName.typeface,
                    Typeface.BOLD
                )
                calendarScheduleDayItemPersonLastName.setTypeface(
                    calendarScheduleDayItemPersonLastName.typeface,
                    Typeface.BOLD
                )
            }
        }

        /**
         * The avatar gets its data only when getUserColor invokes the callback, and each
         * invocation replaces it. The name texts, background and z are set right away. The last
         * name goes on the upper line and the first name on the lower, smaller one.
         */
        override fun bind(data: SchedulePersonViewData) {
            super.bind(data)
            with(binding.calendarScheduleProfileImage) {
                getUserColor(data.profile) { color ->
                    setData(
                        PersonData(
                            uuid = data.profile.uuid,
                            photoUrl = data.profile.photoUrl,
                            initialsStubData = InitialsStubData(
                                initials = getInitials(data.profile),
                                backgroundColor = color
                            )
                        )
                    )
                }
                // Обработчик нажатий на аватарку сотрудника.
                clickListener = object : PersonView.ClickListener {
                    override fun onPhotoClicked(profileUuid: UUID) {
                        // Reports the UUID given by PersonView together with this row's pinned
                        // flag. Nothing happens when no onEmployeeClick was supplied.
                        onEmployeeClick?.invoke(profileUuid to data.isPinned)
                    }

                    override fun onPhotoLongClicked(profileUuid: UUID) = Unit
                }
                setSize(PhotoSize.UNSPECIFIED)
            }
            binding.calendarScheduleDayItemPersonFirstName.text = data.profile.name.firstName
            binding.calendarScheduleDayItemPersonLastName.text = data.profile.name.lastName
            binding.calendarScheduleProfileImage.setHasActivityStatus(true)
            // Holders are recycled, so the unpinned branch must restore the white background,
            // lower z and normal weight. Otherwise a row would keep the styling of a pinned row
            // bound earlier.
            if (data.isPinned) {
                binding.calendarScheduleProfileBackground.setBackgroundColor(
                    binding
                        .root.context.resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_gray2)
                )
                binding.root.z = FIXED_EMPLOYEE_Z_INDEX
                setBoldStyleNameText()
            } else {
                binding.calendarScheduleProfileBackground.setBackgroundColor(
                    binding
                        .root.context.resources.getColor(ru.gardetra.sbis.design.R.color.palette_color_white0)
                )
                binding.root.z = COMMON_EMPLOYEE_Z_INDEX
                with(binding) {
                    // Typeface.create with NORMAL reverses the bold weight applied by
                    // setBoldStyleNameText.
                    calendarScheduleDayItemPersonFirstName.typeface =
                        Typeface.create(calendarScheduleDayItemPersonFirstName.typeface, Typeface.NORMAL)
                    calendarScheduleDayItemPersonLastName.typeface =
                        Typeface.create(calendarScheduleDayItemPersonLastName.typeface, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * Accepts every element for every date.
     */
    override var isElementInDate: (LocalDateTime, ScheduleBlockWithPersonPositionList) -> Boolean = { _, _ ->
        true
    }

    /**
     * Recorded only after the base class has registered it, so the set mirrors the successful
     * registrations.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        adaptersObservers.add(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        adaptersObservers.remove(observer)
    }

    /**
     * Calls the base unregister directly, so the overridden one does not remove from the set while
     * forEach iterates it, which would throw ConcurrentModificationException. The set is cleared
     * once afterwards.
     */
    fun unregisterAllAdapterDataObservers() {
        adaptersObservers.forEach { super.unregisterAdapterDataObserver(it) }
        adaptersObservers.clear()
    }

    /**
     * Returns the element that was removed at that index.
     */
    override fun remove(position: Int): Any {
        return removeAt(position)
    }
}
