/*
 * Base fragment for an event card screen, parameterised by the card's view model type, which each
 * subclass supplies. It gets an EventCardModel and a CalendarHostViewModel from the activity and
 * binds them to the views. In onViewCreated it subscribes Rx streams and coroutine flows from the
 * card view model to informers, toolbar icons, document opening, swipe-back control and date
 * labels. Rx subscriptions go into viewDisposer, which is cleared in onDestroyView and disposed in
 * onDestroy. Closing goes through onCloseCardEvent: when there are changes, a confirmation dialog
 * is shown, and its OK button leads through acceptCloseCard to closeCard, which sets the activity
 * result and finishes the activity. BaseCompanion builds the argument bundles for the four ways a
 * card can be opened.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModelFactory
import ru.gardetra.sbis.calendar.eventcards.base.view_model.BaseEventCardViewModel
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.eventcards.ui.ShowCalendarEvent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.DocumentOpenUtils
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.wheel_time_picker.R as WheelTimePickerR

/**
 * Базовый фрагмент для отображения карточки события календаря
 *
 * @property simpleDayFormat Формат отображения дня
 * @property simpleDateFormatYear Модифицированный формат отображения даты
 * Apr 29 2021 -> 29 April'21
 * @property  timeFormat Формат отображения времени
 * @property periodFormat Форматер периода
 * @property eventCardViewModel Вью-Модель  карточки события
 */
abstract class CalendarCardBaseFragment<EVENT_CARD_VIEW_MODEL : BaseEventCardViewModel<*>> :
    BaseFragment(),
    EventToolbarDelegate,
    EventCardBaseFragmentDelegate,
    FragmentBackPress,
    ActivitySwipeBackAware {

    /**
     * EVENT_CLOSE_DIALOG_TAG is both the tag of the close dialog and the value onYes matches on.
     * The prefixed keys are the Bundle keys that BaseCompanion writes into the fragment arguments.
     */
    companion object {
        const val EVENT_CLOSE_DIALOG_TAG = "event_close_dialog_tag"
        const val EVENT_DATE = "CalendarDayEventActivity.EVENT_DATE"

        /** Время начала события */
        const val EVENT_START_TIME = "CalendarDayEventActivity.EVENT_TIME_START"

        /** Время конца события */
        const val EVENT_END_TIME = "CalendarDayEventActivity.EVENT_TIME_END"
        const val EVENT_PROFILE_UUID = "CalendarDayEventActivity.EVENT_PROFILE_UUID"
        const val EVENT_WORK_ID = "CalendarDayEventActivity.EVENT_WORK_ID"
        const val EVENT_FROM_GRID = "CalendarDayEventActivity.EVENT_FROM_GRID"
        const val ANALYTICS_CONTEXT_KEY = "analytics_context_key"

        /** Ключ показа клавиатуры для сохранения состояния */
        const val SHOW_KEYBOARD_KEY = "CalendarDayEventActivity.SHOW_KEYBOARD_KEY"
        const val TABLET_CARD_MIN_HEIGHT = 500F

        /** Задержка показа диалога выбора времени */
        const val SHOW_TIME_DIALOG_DELAY_MILLIS = 150L

        const val KEYBOARD_CLOSE_DELAY = 50L
    }

    /**
     * Restored from saved state in onViewCreated and read in onResume, so the keyboard comes back
     * only if the description had focus before the fragment was recreated.
     */
    private var descriptionHasFocus = false

    /**
     * Kept in a field so onDestroyView can remove it from childFragmentManager; otherwise it would
     * keep writing into the LiveData of a destroyed view.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Вью-модель карточек событий, общая для активности.
     */
    override val cardsModel: EventCardModel by lazy {
        // Scoped to the activity, so every fragment in it shares one EventCardModel; the factory,
        // and so these arguments, is used only when no instance exists yet.
        ViewModelProvider(
            requireActivity(),
            EventCardModelFactory(arguments)
        )[EventCardModel::class.java]
    }

    /**
     * Holds the Rx subscriptions tied to the view; clear() in onDestroyView leaves it reusable for
     * a recreated view, dispose() in onDestroy ends it for good.
     */
    override val viewDisposer = CompositeDisposable()

    /**
     * Вью-Модель хоста окна календаря
     */
    override val hostViewModel: CalendarHostViewModel by lazy {
        ViewModelProvider(requireActivity())[CalendarHostViewModel::class.java]
    }

    /**
     * Вью-Модель  карточки события
     */
    abstract val eventCardViewModel: EVENT_CARD_VIEW_MODEL

    /**
     * The doubled quote prints a literal apostrophe, e.g. 29 April'21. These formats are built at
     * construction, before attach, so context here may still be null.
     */
    val simpleDateFormatYear = SimpleDateFormat(
        "dd MMMM''yy",
        LocaleUtils.getDefaultLocale(context)
    )
    val simpleDayFormat = SimpleDateFormat("EEEE", LocaleUtils.getDefaultLocale(context))
    val timeFormat = SimpleDateFormat("HH:mm", LocaleUtils.getDefaultLocale(context))
    /**
     * Prints hours and minutes with at least two digits, zeros included, in parentheses: 1 h 5 min
     * gives "(01:05)" and an empty period gives "(00:00)".
     */
    val periodFormat: PeriodFormatter = PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2)
        .appendPrefix("(")
        .appendHours().appendSeparator(":").appendMinutes().appendSuffix(")").toFormatter()

    /**
     * Lazy so that toolbarText is read on first access rather than at construction; later updates
     * are emitted into the flow.
     */
    override val toolbarTextFlow: MutableStateFlow<String?> by lazy { MutableStateFlow<String?>(toolbarText) }

    /**
     * Starts empty and is fed from personDataObservable once the view is created.
     */
    override val profilePersonDataFlow: MutableStateFlow<PersonData?> by lazy { MutableStateFlow<PersonData?>(null) }
    override val personTitleViewVisible = MutableStateFlow(false)

    /**
     * Each read returns a fresh bound reference to the current view model's openDoc; option 3 in
     * onOptionClick calls it.
     */
    override val onOpenDoc: () -> Unit
        get() = eventCardViewModel::openDoc

    override val onIconMoreClick: (() -> Unit)?
        get() = null

    override val onRevertClick: (() -> Unit)?
        get() = null

    override val toolbarColor: Int?
        get() = null

    /**
     * Анимация измения высоты вью
     * @param heightFrom начальная высота
     * @param heightTo конечная высота
     * @param animatorListener лиссенер анимации
     * @param animated если истина, будет воспроизведена анимация
     */
    fun animateViewHeight(
        view: View,
        heightFrom: Int,
        heightTo: Int,
        animatorListener: Animator.AnimatorListener? = null,
        animated: Boolean
    ) {
        // Animated path: on tablets the duration is 0, so the height jumps to the end value, but
        // it still goes through the animator and animatorListener still gets its callbacks. The
        // non-animated branch sets heightTo directly and never calls the listener.
        if (animated) {
            val valueAnimator = ValueAnimator.ofInt(heightFrom, heightTo)
            valueAnimator.duration = if (isTablet()) 0L else 300L
            valueAnimator.addUpdateListener {
                // The update is posted to the view's queue, and animatedValue is read when the
                // runnable runs, so it may already hold a later frame's value than the one that
                // triggered it.
                view.post {
                    val layoutParams = view.layoutParams
                    layoutParams.height = valueAnimator.animatedValue as Int
                    // Reassigning layoutParams is what makes the view request a new layout;
                    // changing the height field alone would not.
                    view.layoutParams = layoutParams
                }
            }
            animatorListener?.run { valueAnimator.addListener(this) }
            valueAnimator.start()
        } else {
            val layoutParams = view.layoutParams
            layoutParams.height = heightTo
            view.layoutParams = layoutParams
        }
    }

    override val userUuid: UUID?
        get() = cardsModel.profileUUID

    /** Закрыть карточку */
    fun closeCard(isCreated: Boolean) {
        // Sent on every close, whether the card was created or cancelled.
        CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarEventUpdated())
        requireActivity().apply {
            // When created, the result is RESULT_OK with the event type and the created flag as
            // extras; otherwise RESULT_CANCELED, with the activity's own launch intent passed
            // back.
            if (isCreated) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("event_type", eventCardViewModel.eventType)
                    putExtra("event_is_created", isCreated)
                })
            } else {
                setResult(Activity.RESULT_CANCELED, intent)
            }
            finish()
        }
    }

    /** Отобразить дату или заголовок, если дата не задана */
    @SuppressLint("DefaultLocale")
    fun drawDate(textView: TextView, date: LocalDateTime?, title: String) {
        // The same colour span serves both branches: only the weekday when there is a date, the
        // whole title when there is none.
        val color = ForegroundColorSpan(
            requireContext().getColorFromAttr(
                DesignR.attr.unaccentedTextColor
            )
        )

        val ssb = SpannableStringBuilder()
        date?.run {
            // Joda patterns: 29 Apr 2021 gives "29.04.21 " and then the weekday, e.g. "29.04.21
            // Thu". The spans below cover only the last dayOfWeek.length characters, here 9 to 12.
            ssb.append(toString("dd.MM.yy "))

            // Locale weekday names may start in lower case, so the first letter is upper-cased
            // before it is appended.
            val dayOfWeek = toString("E").capitalize()
            ssb.append(dayOfWeek)

            ssb.setSpan(
                color,
                ssb.length - dayOfWeek.length,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Takes the smaller of the two pixel sizes, so the weekday text is never larger than
            // either dimension; AbsoluteSizeSpan with dip=false reads the size as pixels.
            val maxTextSize = min(
                resources.getDimensionPixelSize(DesignR.dimen.size_body1_scaleOn),
                resources.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOff)
            )
            ssb.setSpan(
                AbsoluteSizeSpan(maxTextSize, false), ssb.length - dayOfWeek.length, ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } ?: run {
            // No date: the placeholder title is coloured and centred across its whole length.
            ssb.append(title)
            ssb.setSpan(color, 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                0,
                ssb.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.setText(SpannableString.valueOf(ssb), TextView.BufferType.SPANNABLE)
    }

    fun editTextIsEditable(editText: EditText, isEdited: Boolean) {
        // Only touch focus is toggled; clearing focus when locking makes sure a field that is
        // focused at that moment stops taking input.
        if (isEdited) {
            // Разрешаем редактирование
            editText.isFocusableInTouchMode = true
        } else {
            // Запрещаем редактирование
            editText.isFocusableInTouchMode = false
            editText.clearFocus()
        }
    }

    /**
     * Closes or asks first through onCloseCardEvent, then returns true only when changed is true;
     * a null value counts as unchanged.
     */
    override fun onBackPressed(): Boolean {
        onCloseCardEvent()
        return eventCardViewModel.changed.value == true
    }

    override fun onCloseCardEvent() {
        // The dialog needs both unsaved changes and isShowCloseDialog; if either is missing, the
        // card closes at once as cancelled.
        if (eventCardViewModel.changed.value == true && eventCardViewModel.isShowCloseDialog) {
            showAlertCloseDialog()
        } else {
            closeCard(false)
        }
    }

    override fun onDestroy() {
        // After dispose(), any disposable added to the container is disposed at once, so nothing
        // subscribed after this stays alive.
        this.viewDisposer.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the view's subscriptions and the back-stack listener, so neither touches views
        // after they are gone.
        this.viewDisposer.clear()
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Pairs with the assignment at the end of onViewCreated, so the view model holds no
        // activity reference after detach.
        eventCardViewModel.openEvent = null
        super.onDetach()
    }

    open fun onOptionClick(optionValue: Int) {
        // 1 asks for a change, 2 deletes with the current event type, 3 opens the document; any
        // other value does nothing.
        when (optionValue) {
            1 -> eventCardViewModel.requestChange()
            2 -> processDeleteButtonClick(eventCardViewModel.eventType)
            3 -> onOpenDoc.invoke()
        }
    }

    /** Показываем клавиатуру, если описание было в фокусе */
    override fun onResume() {
        super.onResume()
        // Set only from the saved state, so a first launch never opens the keyboard here.
        if (descriptionHasFocus) {
            showKeyboardOnResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without a description view the flag is saved as false.
        outState.putBoolean(SHOW_KEYBOARD_KEY, description?.hasFocus() ?: false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on recreation: the view model restores its state and the keyboard flag is read
        // back.
        savedInstanceState?.apply {
            eventCardViewModel.restore()
            descriptionHasFocus = getBoolean(SHOW_KEYBOARD_KEY, false)
        }

        // Starts at 0 and gets the child back-stack count on each change; it feeds swipeBackFlag
        // below.
        val onBackStackChangeObserver = MutableLiveData(0)
        backStackChangedListener = FragmentManager.OnBackStackChangedListener {
            onBackStackChangeObserver.value = childFragmentManager.backStackEntryCount
        }.also { childFragmentManager.addOnBackStackChangedListener(it) }

        eventCardViewModel.apply {
            // All of these subscriptions live in viewDisposer and end when the view is destroyed.
            viewDisposer.addAll(
                onCloseCard
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // changed is reset before closing, so any later back press or close check sees
                    // no pending changes.
                    changed.value = false
                    closeCard(it)
                },
                informerErrorShow.subscribe(
                    { hostViewModel.informerError.postValue(it) },
                    { Timber.d(it) }
                ),
                onErrorInformerShow
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    showInformer(message, SbisPopupNotificationStyle.ERROR)
                },
                errorInformerMessage
                .filter { it.isNotBlank() }
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { showInformer(it, SbisPopupNotificationStyle.ERROR) },
                    {}
                ),
                warningInformerMessage
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showInformer(it, SbisPopupNotificationStyle.WARNING)
                }, {})
            )
            // combine emits nothing until all four sources have emitted once; after that, any
            // change emits the latest four values. The job stops with the view's lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch {
                combine(doneIconState.asFlow(), iconDocVisibility.asFlow(), optionIconState.asFlow(), revertIconVisibility.asFlow()) { doneIconState, iconDocVisibility, optionIconVisibility, revertIconVisibility ->
                    IconsButtonsParams(doneIconState, iconDocVisibility, optionIconVisibility, revertIconVisibility)
                }
                    .flowOn(Dispatchers.Main)
                    .collect {
                    updateToolbarIcons(it.doneIconState, it.iconDocVisibility, it.optionIconVisibility, it.revertIconVisibility)
                }
            }
            // StateFlow skips a value equal to the current one, so repeated identical person data
            // does not reach collectors again.
            viewLifecycleOwner.lifecycleScope.launch {
                eventCardViewModel.personDataObservable.asFlow()
                    .flowOn(Dispatchers.Main)
                    .collect { person ->
                        profilePersonDataFlow.emit(person)
                    }
            }
            // The doOnNext side effect opens the document through host.docOpener with a
            // DefaultDocModel built from the emitted triple; it runs only while the stream passed
            // to openDocResult is subscribed.
            openDocResult(
                openDoc.doOnNext { (docUuid, docType, docExtra) ->
                    host.docOpener.open(
                        requireActivity(),
                        OpenDocByModelRequest(
                            DefaultDocModel(docUuid, docType, null, "", null, docExtra)
                        )
                    )
                }
            )
            // Web documents are opened on the main thread, because showDocumentInWebView needs a
            // context; errors are logged.
            viewDisposer += openWeb
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (document, title) ->
                    DocumentOpenUtils.showDocumentInWebView(requireContext(), document, title)
                }
                .doOnError { Timber.d(it) }
                .subscribe()
            subscribeDatesAndDuration()

            // истина, если открыты вложенные фрагменты или карточка изменена
            val swipeBackFlag = MediatorLiveData<Boolean>()
            // Two sources are needed so the flag is recomputed when either input changes. A count
            // of 0 with no changes gives false; a non-empty child back stack, an unknown count or
            // unsaved changes give true.
            swipeBackFlag.addSource(onBackStackChangeObserver) {
                swipeBackFlag.value = it == null || it != 0 || changed.value == true
            }
            swipeBackFlag.addSource(changed) {
                swipeBackFlag.value =
                    onBackStackChangeObserver.value == null || onBackStackChangeObserver.value != 0 || it == true
            }

            swipeBackFlag.observe(viewLifecycleOwner) {
                // на таблетах свайпбек не используется вообще - ни для перетаскивания, ни для возврата по свайпу
                if (!isTablet) {
                    // Dragging is allowed only when the flag is false, e.g. count 0 and unchanged
                    // gives setDragEdge(true).
                    this@CalendarCardBaseFragment.findActivitySwipeBackController()?.setDragEdge(!it)
                }
            }

            // A non-null case shows the stub and sets that case; null hides the stub.
            showStub.observe(viewLifecycleOwner) { stubCase ->
                stubView?.apply {
                    visibility = if (stubCase != null) View.VISIBLE else View.GONE
                    stubCase?.run {
                        setCase(this)
                    }
                }
            }

            descVisible.observe(viewLifecycleOwner) { isDescVisible ->
                descriptionContainer?.apply {
                    visibility = if (isDescVisible) View.VISIBLE else View.GONE
                }
            }
        }
        // If the activity does not implement ShowCalendarEvent, openEvent stays null.
        requireActivity().let { activity ->
            eventCardViewModel.openEvent = activity as? ShowCalendarEvent
        }
    }

    /**
     * Holds one combined snapshot of the four toolbar icon inputs passed to updateToolbarIcons.
     */
    data class IconsButtonsParams(val doneIconState: DoneIconState, val iconDocVisibility: Boolean, val optionIconVisibility: Boolean, val revertIconVisibility: Boolean)

    /**
     * The delete tag runs onDeleteCardClick; the close tag closes as cancelled only after
     * acceptCloseCard succeeds, and its errors are ignored.
     */
    override fun onYes(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        super.onYes(tag, buttonId, sbisContainer)
        when (tag) {
            "event_delete_dialog_tag" -> onDeleteCardClick.invoke()
            CalendarCardBaseFragment.EVENT_CLOSE_DIALOG_TAG ->
                viewDisposer += eventCardViewModel.acceptCloseCard()
                    .subscribe({ closeCard(false) }, {})
        }
    }

    /** Получение ширины экрана */
    fun screenWidth(): Int {
        // API 30 and above read the current window bounds; older versions fall back to the default
        // display width.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().windowManager.currentWindowMetrics.bounds.width()
        } else {
            requireActivity().windowManager.defaultDisplay.width
        }
    }

    /** Показать диалог закрытия карточки события */
    fun showAlertCloseDialog() {
        val dialog = ConfirmationDialog(
            title = getString(CalendarDesignR.string.calendar_design_event_card_close_dialog_message),
            message = null,
            buttons = {
                listOf(
                    ButtonModel(
                        ConfirmationButtonId.CANCEL,
                        CalendarDesignR.string.calendar_design_event_card_close_dialog_cancel
                    ),
                    ButtonModel(
                        ConfirmationButtonId.OK,
                        CalendarDesignR.string.calendar_design_event_card_close_dialog_yes,
                        isPrimary = true
                    )
                )
            },
            tag = EVENT_CLOSE_DIALOG_TAG,
            isCancelable = true
        ).apply { containerParameters = ContainerParameters(dimType = DimType.SOLID) }

        // Dismissal is passed to onDismiss with the same tag the dialog was created with.
        dialog.setOnDismissListener {
            onDismiss(EVENT_CLOSE_DIALOG_TAG)
        }

        dialog.show(childFragmentManager)
    }

    /** Показываем клавиатуру */
    open fun showKeyboardOnResume() {
        description?.let { KeyboardUtils.showKeyboard(it) }
    }

    open fun subscribeDatesAndDuration() {
        eventCardViewModel.run {
            // Each emission carries a nullable value; with null, drawDate shows the "start"
            // placeholder title instead of a date.
            viewDisposer += host.startDateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requireView().findViewById<TextView>(R.id.start_date)?.run {
                        drawDate(this, it.value, getString(CalendarDesignR.string.calendar_design_time_selection_start))
                    }
                }
            // The end date and the delimiter are shown only when host.isNotEqualDate() is true, so
            // a single-day event shows only the start.
            viewDisposer += host.endDateSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
                requireView().findViewById<TextView>(R.id.end_date)?.run {
                    drawDate(this, it.value, getString(CalendarDesignR.string.calendar_design_time_selection_end))
                    visibility = if (host.isNotEqualDate()) View.VISIBLE else View.GONE
                }
                requireView().findViewById<TextView>(R.id.delimiter)?.run {
                    visibility = if (host.isNotEqualDate()) View.VISIBLE else View.GONE
                }
            }
            viewDisposer += host.duration
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    requireView().findViewById<View>(R.id.duration_text)?.run {
                        if (this is TextView) {
                            // The duration is shown only when it is greater than 1: 3 gives the
                            // days string with 3, while 1 or 0 gives empty text.
                            text = if (it > 1) getString(
                                WheelTimePickerR.string.wheel_time_picker_picker_days,
                                it
                            ) else ""
                        }
                    }
                }
        }
    }

    /**
     * Получение ширины текстового поля.
     * Если поле ещё не измерено, берём ширину корневой вью фрагмента за вычетом отступов
     */
    fun TextView.widthShortTime(): Float {
        // A view that has not been measured yet reports 0, so the fallback is the root view width
        // minus the start padding and the standard padding.
        return if (measuredWidth == 0) {
            requireView().width -
                    resources.getDimension(CalendarDesignR.dimen.calendar_design_event_screen_items_padding_start) -
                    resources.getDimension(CalendarDesignR.dimen.calendar_design_standard_padding)
        } else {
            measuredWidth.toFloat()
        }
    }

    private fun showInformer(text: String, style: SbisPopupNotificationStyle) {
        // The icon depends only on connectivity, info when connected and wifiOff when not; the
        // style comes from the caller.
        val icon = if (NetworkUtils.isConnected(requireContext())) SabyIcon.Icon.info else SabyIcon.Icon.wifiOff
        SbisPopupNotification.push(
            style,
            text,
            icon
        )
    }

    /**
     * Resolves the string resource and passes it to the text overload.
     */
    fun showInformer(textResId: Int, style: SbisPopupNotificationStyle) =
        showInformer(getString(textResId), style)

    /**
     * Subclasses provide only getNewInstance. The newInstance overloads fill the arguments Bundle,
     * which EventCardModelFactory receives when the shared model is first created.
     */
    abstract class BaseCompanion<FRAGMENT : CalendarCardBaseFragment<*>> {

        /**
         * Предоставляет создание нового экземпляра фрагмента
         */
        abstract fun getNewInstance(): FRAGMENT

        /**
         * Создает новый экземпляр фрагмента для существующего события
         */
        fun newInstance(eventUuid: UUID, profileUUID: UUID? = null): FRAGMENT =
            getNewInstance().apply {
                arguments = Bundle().apply {
                    putSerializable("calendar_event_id", eventUuid)
                    // Profile UUID is written only when non-null here, while the other overloads
                    // always write the key, null included.
                    profileUUID?.run { putSerializable(EVENT_PROFILE_UUID, profileUUID) }
                }
            }

        /**
         * Создает новый экземпляр фрагмента для создания события
         */
        fun newInstance(eventDate: LocalDate, profileUUID: UUID?): FRAGMENT =
            getNewInstance().apply {
                arguments = Bundle().apply {
                    // Opens a new event on the given day.
                    putSerializable(EVENT_DATE, eventDate)
                    putSerializable(EVENT_PROFILE_UUID, profileUUID)
                }
            }

        /**
         * Создает новый экземпляр фрагмента для открытия события по workId
         */
        fun newInstance(event: UUID, workId: Long, profileUUID: UUID?): FRAGMENT =
            getNewInstance().apply {
                arguments = Bundle().apply {
                    putSerializable("calendar_event_id", event)
                    // workId is stored as a Serializable Long under EVENT_WORK_ID, next to the
                    // event id.
                    putSerializable(EVENT_WORK_ID, workId)
                    putSerializable(EVENT_PROFILE_UUID, profileUUID)
                }
            }

        /**
         * Создает новый экземпляр фрагмента для создания события по параметрам выполнения
         */
        fun newInstance(
            eventStartTime: LocalDateTime, eventEndTime: LocalDateTime, profileUUID: UUID?,
            fromGrid: Boolean
        ): FRAGMENT =
            getNewInstance().apply {
                arguments = Bundle().apply {
                    // Opens a new event for a time range; fromGrid is stored alongside it as a
                    // Serializable Boolean.
                    putSerializable(EVENT_START_TIME, eventStartTime)
                    putSerializable(EVENT_END_TIME, eventEndTime)
                    putSerializable(EVENT_PROFILE_UUID, profileUUID)
                    putSerializable(EVENT_FROM_GRID, fromGrid)
                }
            }
    }
}
