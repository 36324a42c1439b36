/*
 * Builds a reminders section: a header row with a bell icon, a title and a switch, and a list of
 * reminder times below it. All state lives in the NotificationsViewLifeData passed to init(),
 * which must be called before any click or emission reaches the view. The view subscribes to that
 * object's subjects, and each active-times emission (combined with the enabled flag) is diffed
 * into the adapter. Picker results add or replace a time, and the switch stashes and restores the
 * list. A minute-tick receiver and all subscriptions are set up on attach and released on detach.
 */
package ru.gardetra.sbis.calendar.events.notifications

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.calendar.design.R as CommonRes
import ru.gardetra.sbis.calendar.events.notifications.selector.adapter.NotificationAdapter
import ru.gardetra.sbis.calendar.events.notifications.selector.adapter.NotificationDiffUtils
import ru.gardetra.sbis.calendar.text.view.EdgeTextView
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.custom_view_tools.utils.dpF
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.Switch

import timber.log.Timber

/** Компонент для выбора напоминаний. */
internal class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Kotlin runs initializers in declaration order, so this theme is applied before the child
     * views below are created.
     */
    init {
        if (isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.BaseAppTheme, true)
        }
    }

    /**
     * Lifecycle subscriptions and the timer subscription are kept apart, so the size check in
     * onAttachedToWindow reflects only the lifeData subscriptions.
     */
    private val disposer = CompositeDisposable()
    private val timerDisposer = CompositeDisposable()
    /**
     * Adapter row callbacks route back into this view's remove and click handlers.
     */
    private val notificationAdapter: NotificationAdapter = NotificationAdapter(
        onNotificationListRemoveItem = { notificationListRemoveItem(it) },
        onNotificationClick = { onNotificationItemClick(it) }
    )

    private val notificationDiffUtils = NotificationDiffUtils()
    /**
     * Any handler that runs before init() throws UninitializedPropertyAccessException, including
     * the timer subscription made on attach.
     */
    private lateinit var lifeData: NotificationsViewLifeData
    private val systemTimer = SystemTimer()

    /**
     * The minimum height equals the guideline offset set in setDefaultConstraints, so the header
     * band is always shown even with an empty list.
     */
    private val root: ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.notification_view_section
        minHeight = resources.getDimensionPixelSize(CommonRes.dimen.calendar_design_event_screen_items_height)
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }
    private val icon: SbisTextView = SbisTextView(
        ContextThemeWrapper(context, CommonRes.style.CalendarDesignEventCardItemIcon)
    ).apply {
        id = R.id.calendar_event_notifications_view_icon
        setSabyIcon(SabyIcon.Icon.bell)
    }
    private val title: EdgeTextView = EdgeTextView(context).apply {
        id = R.id.calendar_event_notifications_view_title
        text = context.getString(CommonRes.string.calendar_design_notifications)
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        // Caps the title at MAX_FONT_SIZE_IN_DP converted to pixels, whatever the scaled XL size
        // is.
        maxTextSize = dpF(resources, MAX_FONT_SIZE_IN_DP)
    }
    private val guideline = Guideline(context).apply {
        id = R.id.calendar_event_notifications_view_guideline
    }
    private val recyclerView: RecyclerView = RecyclerView(context).apply {
        id = R.id.calendar_event_notifications_view_recycler_view
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context)
    }
    private val switchView: Switch = Switch(context).apply {
        id = R.id.calendar_event_notifications_view_switch
    }
    /**
     * Starts as true so combineLatest emits as soon as the first active-times list arrives;
     * setEnabled pushes later values.
     */
    private val notificationsEnabledObservable = BehaviorSubject.createDefault<Boolean>(true)

    init {
        root.addView(icon)
        // A width of 0 means match constraints, so the title stretches from the parent start to
        // the switch start.
        root.addView(
            title,
            ConstraintLayout.LayoutParams(0, WRAP_CONTENT).apply {
                marginStart = resources.getDimensionPixelSize(CommonRes.dimen.calendar_design_event_screen_items_padding_start)
            }
        )
        // This horizontal guideline separates the header band from the list below it.
        root.addView(guideline, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            orientation = ConstraintLayout.LayoutParams.HORIZONTAL
        })
        root.addView(recyclerView, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        root.addView(switchView, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            marginEnd = resources.getDimensionPixelSize(CommonRes.dimen.calendar_design_standard_padding)
        })
        addView(root)

        // The set is cloned only after all children are added, because clone copies the params of
        // the existing children.
        ConstraintSet().apply {
            clone(root)
            setDefaultConstraints()
            applyTo(root)
        }
    }

    /**
     * While notificationChangePosition is 0 or more, the time at that index is replaced and edit
     * mode is reset; otherwise the time is appended. For example, [10, 30] with position 1 and a
     * new time of 20 gives [10, 20] before sorting. The sorted copy is emitted, which re-runs
     * notificationListChanged.
     */
    private fun addNotification(newNotificationTime: Long) {
        with(lifeData) {
            var newList = notificationActiveTimes.value.orEmpty()
            newList = if (notificationChangePosition >= 0) {
                val changedList = newList.toMutableList().also { it[notificationChangePosition] = newNotificationTime }
                notificationChangePosition = -1
                changedList
            } else {
                newList + newNotificationTime
            }

            notificationActiveTimes.onNext(newList.sortedWith(NotificationsListComparator()).toMutableList())
            onEventChange()
        }
    }

    /**
     * The value -1L marks an extra row. It is kept only if there is at least one real time, the
     * picker has options and notifications are enabled. For example, [15, 60] gives [15, 60, -1]
     * when enabled and stays [15, 60] when disabled. The list is changed in place, and this is the
     * same object held as the subject's current value.
     */
    private fun notificationListChanged(newTimeList: MutableList<Long>, notificationsEnabled: Boolean) {
        if (newTimeList.isNotEmpty()) {
            with(lifeData) {
                val timesForTimePicker = notificationTimesForTimePicker
                val isPickerNotEmpty = newTimeList.any { id -> id != -1L } &&
                        timesForTimePicker.isNotEmpty() &&
                        notificationsEnabled
                if (isPickerNotEmpty) {
                    if (!newTimeList.contains(-1L)) newTimeList.add(-1L)
                } else {
                    newTimeList.remove(-1L)
                }
            }
        }
        // An empty list turns the switch off, including when it was just switched on but nothing
        // could be restored.
        switchView.value = newTimeList.isNotEmpty()
        // The old list is the adapter's own copy, not the subject's list, which this method
        // mutates.
        notificationDiffUtils.run {
            newListReminders = newTimeList
            oldListReminders = notificationAdapter.timeList
        }
        val diffResult = DiffUtil.calculateDiff(notificationDiffUtils)
        // The flag is set before updates are dispatched, so rows that get rebound see the new
        // value.
        notificationAdapter.run {
            isNotificationsEnabled = notificationsEnabled
            timeList = newTimeList.toMutableList()
            diffResult.dispatchUpdatesTo(this)
        }
        lifeData.onEventChange()
    }

    /**
     * Removes every entry equal to time; if the subject has no value yet, an empty list is
     * emitted.
     */
    private fun notificationListRemoveItem(time: Long) {
        with(lifeData) {
            val onNext = { value: MutableList<Long> -> notificationActiveTimes.onNext(value) }
            notificationActiveTimes.value?.let { list -> onNext(list.filter { it != time }.toMutableList()) } ?: onNext(ArrayList())
        }
    }

    /**
     * A real time opens the selector in edit mode. The -1 row picks an initial wheel value: the
     * smallest picker time greater than the last non-negative active time, otherwise the smallest
     * picker time. For example, active [15, 60, -1] with picker [5, 30, 120] starts at 120, and
     * with picker [5, 30] it starts at 5.
     */
    private fun onNotificationItemClick(time: Long) {
        lifeData.run {
            val pickerDataList = notificationTimesForTimePicker

            if (pickerDataList.isEmpty()) return

            val dataList = notificationActiveTimes.value

            if (time != -1L) {
                // indexOf gives -1 for an absent time, which leaves addNotification in append
                // mode; a missing subject value throws here.
                notificationChangePosition = dataList?.indexOf(time)!!
                showNotificationSelector.onNext(Pair(pickerDataList, time))
                return
            }

            val firstOutScrollTime = dataList?.lastOrNull { it >= 0 }
            val firstTimeForWheel = if (firstOutScrollTime != null) {
                pickerDataList.sorted().firstOrNull { it > firstOutScrollTime }
                    ?: pickerDataList.minOrNull()!!
            } else {
                pickerDataList.minOrNull()!!
            }
            // With exactly one option there is nothing to choose, so it is added directly without
            // the selector.
            if (notificationTimesForTimePicker.size > 1) {
                showNotificationSelector.onNext(Pair(pickerDataList, firstTimeForWheel))
            } else if (notificationTimesForTimePicker.size == 1) {
                addNotification(firstTimeForWheel)
            }
        }
    }

    /**
     * Turning off stashes the current list, including any -1 entry, and emits an empty list.
     * Turning on restores the stash once, otherwise lastSavedRemindersForTimePicker, otherwise the
     * smallest picker time. If every source is empty, nothing is emitted.
     */
    private fun showNotifications(lifeData: NotificationsViewLifeData, isChecked: Boolean) {
        with(lifeData) {
            if (!isChecked) {
                savedTimesForTimePicker.clear()
                savedTimesForTimePicker.addAll(notificationActiveTimes.value ?: emptyList())
                notificationActiveTimes.onNext(mutableListOf())
            } else {
                val timesForPicker: MutableList<Long> = notificationTimesForTimePicker
                if (savedTimesForTimePicker.isEmpty()) {
                    if (lastSavedRemindersForTimePicker.isNotEmpty()) {
                        notificationActiveTimes.onNext(lastSavedRemindersForTimePicker)
                    } else {
                        if (timesForPicker.isNotEmpty())
                            notificationActiveTimes.onNext(mutableListOf(timesForPicker.minOrNull()!!))
                    }
                } else {
                    notificationActiveTimes.onNext(mutableListOf<Long>().apply {
                        addAll(savedTimesForTimePicker)
                    })
                    savedTimesForTimePicker.clear()
                }
            }
        }
    }

    private fun systemTimeChangeSubscribe() {
        timerDisposer += systemTimer.systemTimeChange.subscribe({
            // The start time is passed in epoch milliseconds, or null when there is no start date.
            lifeData.changeTimeToStartEvent(lifeData.startDate()?.toDate()?.time)
        }, {
            Timber.w(it)
        })
    }

    fun init(lifeData: NotificationsViewLifeData) {
        this.lifeData = lifeData
        with(lifeData) {
            recyclerView.adapter = notificationAdapter
            // Clicks on the icon and title must flip the switch value themselves, while the
            // switch's own click listener reads the value the switch has already toggled.
            val onCLick = OnClickListener {
                val isChecked = !switchView.value
                switchView.value = isChecked
                showNotifications(this, isChecked)
            }
            icon.setOnClickListener(onCLick)
            title.setOnClickListener(onCLick)
            switchView.setOnClickListener {
                // Focus is moved to this view before the switch change is applied.
                this@NotificationsView.requestFocus()
                showNotifications(this, switchView.value)
            }
        }
        lifeDataSubscribe()
    }

    /**
     * Subscribes to lifeData. Called from init() and again on re-attach, after detach disposed
     * these subscriptions.
     */
    private fun lifeDataSubscribe() {
        with(lifeData) {
            with(disposer) {
                this += onNotificationSectionVisible.subscribe { isVisible ->
                    root.visibility = if (isVisible) VISIBLE else GONE
                }

                // Because the enabled subject always has a value, this emits on every active-times
                // emission and on every setEnabled call.
                this += Observable.combineLatest(
                    notificationActiveTimes,
                    notificationsEnabledObservable,
                    { time, enabled -> time to enabled }
                ).subscribe { (time, enabled) -> notificationListChanged(time, enabled) }

                this += onDoneObservable.subscribe { addNotification(it) }

                // Closing the selector without a choice cancels edit mode, so the next done event
                // appends.
                this += onCloseObservable.subscribe { lifeData.notificationChangePosition = -1 }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
        // so it is registered here and unregistered on detach.
        context.registerReceiver(systemTimer, IntentFilter(Intent.ACTION_TIME_TICK))
        systemTimeChangeSubscribe()
        // The lifeData subscriptions disposed on detach are renewed; on the first attach init()
        // has already made them.
        if (::lifeData.isInitialized && disposer.size() == 0) {
            lifeDataSubscribe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer and lifeData subscriptions are disposed here. Both are renewed on the next
        // attach.
        timerDisposer.clear()
        disposer.clear()
        context.unregisterReceiver(systemTimer)
    }

    /**
     * Disabling blocks toggles from the icon and title, and the pushed flag re-runs list
     * processing, which drops the -1 row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switchView.isEnabled = enabled
        icon.isClickable = enabled
        title.isClickable = enabled
        notificationsEnabledObservable.onNext(enabled)
    }

    /**
     * The icon, title and switch are pinned between the parent top and the guideline, which
     * centres them in the header band; the list fills the space from the guideline to the bottom.
     */
    private fun ConstraintSet.setDefaultConstraints() {
        connect(icon.id, BOTTOM, guideline.id, TOP)
        connect(icon.id, START, PARENT_ID, START)
        connect(icon.id, TOP, PARENT_ID, TOP)

        connect(title.id, BOTTOM, guideline.id, TOP)
        connect(title.id, START, PARENT_ID, START)
        connect(title.id, TOP, PARENT_ID, TOP)
        connect(title.id, END, switchView.id, START)

        setGuidelineBegin(
            guideline.id,
            resources.getDimensionPixelSize(CommonRes.dimen.calendar_design_event_screen_items_height)
        )

        connect(recyclerView.id, BOTTOM, PARENT_ID, BOTTOM)
        connect(recyclerView.id, TOP, guideline.id, BOTTOM)

        connect(switchView.id, BOTTOM, guideline.id, TOP)
        connect(switchView.id, END, PARENT_ID, END)
        connect(switchView.id, TOP, PARENT_ID, TOP)
    }
}

/**
 * Upper limit for the title text size, in dp.
 */
private const val MAX_FONT_SIZE_IN_DP = 21
