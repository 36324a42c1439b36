/*
 * Lets the user pick a time period with two child DateTimePickerFragment instances, one for the
 * begin and one for the end, which are found by tag in the child fragment manager. Creator puts
 * the initial moment, the receiver id and the default and maximum lengths into the arguments, and
 * onCreate reads them back. Clicking a tab title calls a show method, which hides the other
 * picker, sets bounds, pulls the value back if the span exceeds maxSegmentLength, and then shows
 * the picker or adds a new one. The accept button builds a DatePeriod, posts PeriodPickedEvent
 * through EventBus and closes the parent container. The tag of the visible picker is saved, so the
 * same tab reopens after recreation.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.utils.coerceAtMostCurrentDateTime
import ru.gardetra.sbis.videomonitoring.utils.copy
import ru.gardetra.sbis.videomonitoring.utils.copyAndResetSecondAndMillis
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlin.math.absoluteValue

/**
 * Фрагмент-контейнер, который позволяет пользователю выбрать период - временной отрезок с датой и временем
 * начала и конца периода. Дата и время выбираются двумя пикерами, длина периода может быть ограничена.
 */
class SegmentDateTimePickerFragment : BaseDateTimeSelectionFragment() {

    companion object {
        /**
         * Ключ для записи значения переданной тэг текущего фрагмента пикера.
         */
        private const val CURRENT_FRAGMENT_TAG_SAVED_KEY = "current_fragment_tag_saved_key"

        /**
         * Тэг фрагмента пикера начальной даты и времени, который будет использоваться, чтобы не создавать
         * несколько фрагментов одного и того же класса с одним и тем же тэгом (он используется в том числе
         * для сохранения данных на случай пересоздания фрагмента).
         */
        private const val BEGIN_DATE_TIME_PICKER_FAGMENT_TAG =
            "begin_date_time_picker_fragment_tag"

        /**
         * Тэг фрагмента пикера конечной даты и времени, который будет использоваться, чтобы не создавать
         * несколько фрагментов одного и того же класса с одним и тем же тэгом (он используется в том числе
         * для сохранения данных на случай пересоздания фрагмента).
         */
        private const val END_DATE_TIME_PICKER_FAGMENT_TAG =
            "end_date_time_picker_fragment_tag"

        /**
         * Argument keys are written by Creator.getFragment and read in onCreate, except the
         * receiver id, which is read only when the period is accepted.
         */
        private const val INITIAL_DATE_TIME_ARGS_KEY = "initial_date_time_arg"

        /**
         * Read with requireNotNull in onAcceptBtnClick, so a missing receiver id only fails at the
         * moment of accepting.
         */
        private const val DATE_TIME_RESULT_RECEIVER_ID_ARG = "date_time_result_receiver_id_arg"

        private const val DEFAULT_SEGMENT_LENGTH_ARGS_KEY = "default_segment_length"

        private const val MAX_SEGMENT_LENGTH_ARGS_KEY = "max_segment_length"
    }

    /**
     * Each view is looked up on first access and then cached, so it must first be touched after
     * the view exists, that is in onViewCreated or later; requireView throws before that.
     */
    private val acceptButton: SbisRoundButton by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.vmpAcceptButton)
    }

    private val beginDateTimeTabTitle: View by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.vmpBeginDateTimeTabTitle)
    }

    private val endDateTimeTabTitle: View by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.vmpEndDateTimeTabTitle)
    }

    /**
     * Indicator strip under the end tab title, switched between VISIBLE and INVISIBLE by the tab
     * methods.
     */
    private val endDateTimeTab: View by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.vmpEndDateTimeTabIndicator)
    }

    private val beginDateTimeTab: View by lazy(LazyThreadSafetyMode.NONE) {
        requireView().findViewById(R.id.vmpBeginDateTimeTabIndicator)
    }

    /**
     * Тэг фрагмента пикера, отображаемого в данный момент.
     */
    private var currentFragmentTag: String? = null

    /**
     * Значение даты и времени - точка на временной оси видеозаписи, по которой нужно позиционироваться
     * в пикере дат, когда пользователь только открыл пикер.
     */
    private lateinit var initialDateTime: Calendar

    /**
     * Length in minutes added to the begin moment to preset the end; it stays 20 when the argument
     * is absent.
     */
    private var defaultSegmentLength: Int = 20

    /**
     * Upper limit of the span in minutes, compared against the whole minutes between begin and
     * end.
     */
    private var maxSegmentLength: Int = 20

    /**
     * The theme is applied before inflating, so the header layout resolves its attributes against
     * the player style.
     */
    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        setTheme()
        inflater.inflate(R.layout.vmp_segment_date_time_picker_header, container, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireArguments()) {
            // The initial moment is mandatory: on API 33+ the typed getSerializable is used, older
            // versions cast, and a missing value fails on !! when the fragment is created.
            initialDateTime = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getSerializable(INITIAL_DATE_TIME_ARGS_KEY, Calendar::class.java)
            else getSerializable(INITIAL_DATE_TIME_ARGS_KEY) as? Calendar)!!
            defaultSegmentLength = getInt(DEFAULT_SEGMENT_LENGTH_ARGS_KEY, defaultSegmentLength)
            maxSegmentLength = getInt(MAX_SEGMENT_LENGTH_ARGS_KEY, maxSegmentLength)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the visible tag is saved, because the picker fragments themselves are restored by
        // the child fragment manager under their tags.
        outState.putString(CURRENT_FRAGMENT_TAG_SAVED_KEY, currentFragmentTag)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        acceptButton.setIcon(SabyIcon.Icon.yes)
        beginDateTimeTabTitle.setOnClickListener {
            showBeginDateTimePickerFragment()
        }
        endDateTimeTabTitle.setOnClickListener {
            showEndDateTimePickerFragment()
        }
        // throttleFirst passes the first click and drops further clicks within 400 ms, so a double
        // tap posts only one period; the returned subscription is not kept, hence the CheckResult
        // suppression.
        RxView.clicks(acceptButton)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribe {
                onAcceptBtnClick()
            }
        // On first creation the tag is null, so the begin picker is added; after recreation the
        // end tab is reopened only if it was the visible one.
        currentFragmentTag = savedInstanceState?.getString(CURRENT_FRAGMENT_TAG_SAVED_KEY)
        when (currentFragmentTag) {
            END_DATE_TIME_PICKER_FAGMENT_TAG -> showEndDateTimePickerFragment()
            else -> showBeginDateTimePickerFragment()
        }
    }

    private fun setTheme() {
        val theme = TypedValue()
        // If the current theme defines VMPPlayerTheme, theme.data gives the referenced style id;
        // otherwise the module's own VMPPlayerTheme style is used; with a null context nothing is
        // applied.
        val themeId = if (context?.theme?.resolveAttribute(R.attr.VMPPlayerTheme, theme, true) == true) {
            theme.data
        } else R.style.VMPPlayerTheme
        context?.theme?.applyStyle(themeId, true)
    }

    private fun onAcceptBtnClick() {
        // Without a begin picker there is nothing to accept, so the click is ignored.
        val beginDateTimePickerFragment = getBeginPickerFragment()
            ?: return
        val endDateTimePickerFragment = getEndPickerFragment()
        val beginDateTime = beginDateTimePickerFragment.currentDateTime.copyAndResetSecondAndMillis()
        val endDateTime = Calendar.getInstance().apply {
            // End choice: with no end picker (end tab never opened) or an end before the begin, it
            // is begin + defaultSegmentLength; with a span over the limit it is begin +
            // maxSegmentLength; otherwise the end picker's value. E.g. begin 10:00:30 becomes
            // 10:00, and with max 20 an end of 10:45 gives a 45-minute span, so the end becomes
            // 10:20.
            timeInMillis = when {
                endDateTimePickerFragment == null -> presetEndDateTime(
                    beginDateTimePickerFragment = beginDateTimePickerFragment
                )
                endDateTimePickerFragment.currentDateTime.timeInMillis < beginDateTime.timeInMillis ->
                    presetEndDateTime(
                        beginDateTimePickerFragment = beginDateTimePickerFragment
                    )
                // The span is truncated to whole minutes, so 20 min 59 s still counts as 20 and is
                // not over a limit of 20.
                shouldAlignSegmentToMaxLength(
                    beginDateTime = beginDateTime,
                    endDateTime = endDateTimePickerFragment.currentDateTime
                ) -> downgradeEndDateTime(beginDateTime = beginDateTime)
                else -> endDateTimePickerFragment.currentDateTime
            }.timeInMillis
            // The chosen end is passed through coerceAtMostCurrentDateTime once more, after
            // whichever branch produced it.
            coerceAtMostCurrentDateTime()
        }
        val receiverId = requireNotNull(requireArguments().getString(DATE_TIME_RESULT_RECEIVER_ID_ARG))
        val datePeriod = DatePeriod(beginDateTime, endDateTime)
        // The event is posted from a coroutine on the fragment's lifecycleScope, and the container
        // is closed right after the launch.
        lifecycleScope.launch {
            val event = PeriodPickedEvent(
                period = datePeriod,
                receiverId = receiverId
            )
            EventBus.post(event)
        }
        (parentFragment as? SbisContainerImpl)?.viewModel?.closeContainer()
    }

    /**
     * Begin with seconds and milliseconds cleared, plus defaultSegmentLength minutes, then
     * coerceAtMostCurrentDateTime; e.g. 14:05:40 with 20 gives 14:25:00.
     */
    private fun presetEndDateTime(
        beginDateTimePickerFragment: DateTimePickerFragment
    ): Calendar {
        return beginDateTimePickerFragment.currentDateTime.copyAndResetSecondAndMillis().apply {
            add(Calendar.MINUTE, defaultSegmentLength)
        }.coerceAtMostCurrentDateTime()
    }

    /**
     * Begin with seconds cleared, plus maxSegmentLength minutes; unlike presetEndDateTime, no
     * coercion is applied here.
     */
    private fun downgradeEndDateTime(beginDateTime: Calendar) =
        beginDateTime.copyAndResetSecondAndMillis().apply { add(Calendar.MINUTE, maxSegmentLength) }

    /**
     * INVISIBLE keeps the indicator's space in the layout, so the tab row does not shift when
     * switching.
     */
    private fun onBeginDateTimeTabActive() {
        endDateTimeTabTitle.isSelected = false
        endDateTimeTab.visibility = View.INVISIBLE
        beginDateTimeTabTitle.isSelected = true
        beginDateTimeTab.visibility = View.VISIBLE
    }

    private fun onEndDateTimeTabActive() {
        beginDateTimeTabTitle.isSelected = false
        beginDateTimeTab.visibility = View.INVISIBLE
        endDateTimeTabTitle.isSelected = true
        endDateTimeTab.visibility = View.VISIBLE
    }

    /**
     * Hides the end picker. An existing begin picker gets no lower bound and an upper bound of
     * now, and it is moved to end − maxSegmentLength when the span is too long; otherwise a new
     * begin picker is added at initialDateTime.
     */
    private fun showBeginDateTimePickerFragment() {
        val endDateTimePickerFragment = getEndPickerFragment()
        childFragmentManager.beginTransaction().apply {
            endDateTimePickerFragment?.let { hide(it) }
            getBeginPickerFragment()?.let { beginPickerFragment ->
                beginPickerFragment.setBounds(
                    begin = null,
                    end = Calendar.getInstance()
                )
                endDateTimePickerFragment?.let {
                    val endDateTime =
                        endDateTimePickerFragment.currentDateTime.copy().coerceAtMostCurrentDateTime()
                    // The span is taken as an absolute value, so a begin later than the end by
                    // more than the limit also triggers the move.
                    if (
                        shouldAlignSegmentToMaxLength(
                            beginDateTime = beginPickerFragment.currentDateTime,
                            endDateTime = endDateTime
                        )
                    ) beginPickerFragment.updateCurrentDateTime(upgradeBeginDateTime(endDateTime))
                }
                show(beginPickerFragment)
            } ?: addBeginDateTimePickerFragment(this)
        }.commit()
        // The tag and tab state are set right away, while the transaction itself is committed
        // asynchronously.
        currentFragmentTag = BEGIN_DATE_TIME_PICKER_FAGMENT_TAG
        onBeginDateTimeTabActive()
    }

    /**
     * End with seconds cleared, minus maxSegmentLength minutes; e.g. 18:30:15 with 20 gives
     * 18:10:00.
     */
    private fun upgradeBeginDateTime(endDateTime: Calendar) =
        endDateTime.copyAndResetSecondAndMillis().apply { add(Calendar.MINUTE, -maxSegmentLength) }

    /**
     * The end tab needs the begin picker; if it is absent, the method returns without switching
     * tabs.
     */
    private fun showEndDateTimePickerFragment() {
        val beginDateTimePickerFragment = getBeginPickerFragment()
            ?: return
        val beginDateTime =  beginDateTimePickerFragment.run {
            currentDateTime.copy().coerceAtMostCurrentDateTime()
        }
        childFragmentManager.beginTransaction().apply {
            hide(beginDateTimePickerFragment)
            // An existing end picker gets the begin moment as its lower bound, so it cannot go
            // below the begin, and it is pulled back to begin + maxSegmentLength when too far. A
            // new one starts at the preset end with the same lower bound.
            getEndPickerFragment()?.let { endDateTimePickerFragment ->
                endDateTimePickerFragment.setBounds(
                    begin = beginDateTime,
                    end = Calendar.getInstance()
                )
                if (
                    shouldAlignSegmentToMaxLength(
                        beginDateTime = beginDateTime,
                        endDateTime = endDateTimePickerFragment.currentDateTime
                    )
                ) endDateTimePickerFragment.updateCurrentDateTime(downgradeEndDateTime(beginDateTime))
                show(endDateTimePickerFragment)
            } ?: addEndDateTimePickerFragment(
                transaction = this,
                initialEndDateTime = presetEndDateTime(beginDateTimePickerFragment),
                minEndDateTime = beginDateTime
            )
        }.commit()
        currentFragmentTag = END_DATE_TIME_PICKER_FAGMENT_TAG
        onEndDateTimeTabActive()
    }

    /**
     * Проверяется, не превышает ли текущий выбранный временной период максимально допустимый период.
     * @return true в случае, если текущий период превышает максимально допустимый период.
     */
    private fun shouldAlignSegmentToMaxLength(beginDateTime: Calendar, endDateTime: Calendar): Boolean =
        TimeUnit.MILLISECONDS.toMinutes((endDateTime.timeInMillis -
                beginDateTime.timeInMillis).absoluteValue) > maxSegmentLength

    private fun addBeginDateTimePickerFragment(transaction: FragmentTransaction) {
        // The begin picker has no lower limit; its upper limit is the moment it is added.
        transaction.add(
            R.id.vmpFragmentContainer,
            DateTimePickerFragment.newInstance(
                initialDateTime = initialDateTime,
                maxDateTime = Calendar.getInstance()
            ),
            BEGIN_DATE_TIME_PICKER_FAGMENT_TAG
        )
    }

    private fun addEndDateTimePickerFragment(
        transaction: FragmentTransaction,
        initialEndDateTime: Calendar,
        minEndDateTime: Calendar
    ) {
        // minEndDateTime is the begin moment, so the end picker cannot start before it.
        transaction.add(
            R.id.vmpFragmentContainer,
            DateTimePickerFragment.newInstance(
                initialDateTime = initialEndDateTime,
                minDateTime = minEndDateTime,
                maxDateTime = Calendar.getInstance()
            ),
            END_DATE_TIME_PICKER_FAGMENT_TAG
        )
    }

    private fun getBeginPickerFragment(): DateTimePickerFragment? {
        return getPickerFragment(BEGIN_DATE_TIME_PICKER_FAGMENT_TAG)
    }

    private fun getEndPickerFragment(): DateTimePickerFragment? {
        return getPickerFragment(END_DATE_TIME_PICKER_FAGMENT_TAG)
    }

    private fun getPickerFragment(tag: String): DateTimePickerFragment? {
        // Returns null when no fragment has the tag; a fragment of another type under the tag
        // throws ClassCastException.
        return childFragmentManager.findFragmentByTag(tag) as DateTimePickerFragment?
    }

    /**
     * Создатель нового фрагмента выбора двух дат (начальной и конечной).
     * @param initialDateTime значение даты и времени - точка на временной оси видеозаписи, по которой нужно позиционироваться
     * в пикере дат, когда пользователь только открыл пикер.
     * @param dateTimeResultReceiverId ключ получателя события PeriodPickedEvent о выборе пользователем периода.
     * @param defaultSegmentLengthInMins длина периода по умолчанию в минутах.
     * @param maxSegmentLengthInMins максимальная длина периода в минутах.
     */
    @Parcelize
    class Creator(
        private val initialDateTime: Calendar,
        private val dateTimeResultReceiverId: String,
        private var defaultSegmentLengthInMins: Int = 20,
        private var maxSegmentLengthInMins: Int = 20
    ) : ContentCreator<FragmentContent>, Parcelable {
        /**
         * Creator is Parcelable, so the container can keep it and build the fragment again from
         * the same values.
         */
        override fun createContent(): FragmentContent {
            return object : FragmentContent {
                override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                    val fragment = SegmentDateTimePickerFragment()
                    val args = Bundle().apply {
                        putSerializable(INITIAL_DATE_TIME_ARGS_KEY, initialDateTime)
                        putString(DATE_TIME_RESULT_RECEIVER_ID_ARG, dateTimeResultReceiverId)
                        putInt(DEFAULT_SEGMENT_LENGTH_ARGS_KEY, defaultSegmentLengthInMins)
                        putInt(MAX_SEGMENT_LENGTH_ARGS_KEY, maxSegmentLengthInMins)
                    }
                    fragment.arguments = args
                    return fragment
                }

                /**
                 * Nothing needs restoring here, because a restored fragment keeps its arguments
                 * bundle.
                 */
                override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {}

                /**
                 * The content uses the fixed width and height dimens below instead of the default
                 * horizontal offset.
                 */
                override fun useDefaultHorizontalOffset(): Boolean = false

                override val customHeightDimen: SbisDimen
                    get() = SbisDimen.Res(R.dimen.vmp_player_time_picker_height)

                override val customWidthDimen: SbisDimen
                    get() = SbisDimen.Res(R.dimen.vmp_player_time_picker_width)
            }
        }
    }
}
