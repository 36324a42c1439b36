/*
 * Shows a date/time picker in a selection window, with an accept button in the header. On first
 * creation it adds a DateTimePickerFragment child under a fixed tag, starting from the Calendar
 * passed in the arguments. Accept reads the child's current value, posts it on the EventBus as a
 * one-moment DatePeriod together with the receiver id from the arguments, and then closes the
 * surrounding container. Creator writes both arguments into the Bundle and fixes the window size,
 * so the fragment must be built through it for the requireArguments reads to succeed.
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
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding2.view.RxView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.event_bus.EventBus
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videomonitoring.R

/**
 * Фрагмент выбора даты/времени начала воспроизведения архива.
 */
internal class ArchiveDateTimePickerFragment : BaseDateTimeSelectionFragment() {

    /**
     * The theme is applied before inflation so that the header inflated right after resolves its
     * attributes against it.
     */
    override fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        setTheme()
        inflater.inflate(R.layout.vmp_archive_time_picker_header, container, true)
    }

    /**
     * Takes the style from the VMPPlayerTheme attribute of the current theme, or falls back to the
     * VMPPlayerTheme style resource when the attribute does not resolve; force=true lets it
     * override existing values, and with no context nothing is applied.
     */
    private fun setTheme() {
        val typedValue = TypedValue()
        val context = context
        val theme = context?.theme
        val style = if (context != null && theme != null
            && theme.resolveAttribute(R.attr.VMPPlayerTheme, typedValue, true)
        ) {
            typedValue.data
        } else {
            R.style.VMPPlayerTheme
        }
        context?.theme?.applyStyle(style, true)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btAccept = view.findViewById<SbisRoundButton>(R.id.vmpAcceptButton)
        btAccept.setIcon(SabyIcon.Icon.yes)
        // throttleFirst passes only the first click in each 400 ms window, so two taps 100 ms
        // apart accept once.
        RxView.clicks(btAccept)
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .subscribe { onAcceptBtnClick() }

        // Skips adding when the child manager already holds or is about to commit a picker, for
        // example after recreation, which prevents a duplicate child.
        if (childFragmentManager.hasFragmentOrPendingTransaction(PICKER_FRAGMENT_TAG).not()) {
            val args = requireArguments()
            // API 33+ uses the typed getSerializable and older versions use a safe cast; the final
            // cast throws if the argument is missing or is not a Calendar.
            val initialDateTime = if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(INITIAL_DATE_TIME_ARG_KEY, Calendar::class.java)
            } else {
                args.getSerializable(INITIAL_DATE_TIME_ARG_KEY) as? Calendar
            } as Calendar
            val dateTimePicker = DateTimePickerFragment.newInstance(
                initialDateTime = initialDateTime,
                sensitiveDaysAfter = Calendar.getInstance(),
            )

            childFragmentManager.beginTransaction()
                .add(R.id.vmpFragmentContainer, dateTimePicker, PICKER_FRAGMENT_TAG)
                .commit()
        }
    }

    private fun onAcceptBtnClick() {
        // If the child is absent or has no current value, nothing is posted and the window stays
        // open.
        pickerFragment()?.currentDateTime?.let { selectedPeriod ->
            val resultReceiverId = requireNotNull(requireArguments().getString(DATE_TIME_RESULT_RECEIVER_ID_ARG_KEY))
            // Start and end are the same Calendar, so the period covers the single picked moment.
            val period = DatePeriod(selectedPeriod, selectedPeriod)
            lifecycleScope.launch {
                EventBus.post(PeriodPickedEvent(period, resultReceiverId))
            }

            ((parentFragment as? SbisContainerImpl)
                ?: (activity as? SbisContainerImpl))?.viewModel?.closeContainer()
        }
    }

    /**
     * Returns null when no fragment carries the tag; the cast throws if a fragment of another type
     * does.
     */
    private fun pickerFragment(): DateTimePickerFragment? =
        childFragmentManager.findFragmentByTag(PICKER_FRAGMENT_TAG) as DateTimePickerFragment?

    /**
     * Создатель фрагмента выбора временного отрезка видеонаблюдения.
     *
     * @param initialDateTime начальные дата и время ([Calendar]) для выбора
     * @param dateTimeResultReceiverId ид для отправки результата в виде [PeriodPickedEvent]
     */
    @Parcelize
    internal class Creator(
        private val initialDateTime: Calendar,
        private val dateTimeResultReceiverId: String,
    ) : ContentCreator<FragmentContent>, Parcelable {

        override fun createContent(): FragmentContent {
            return object : FragmentContent {
                override fun useDefaultHorizontalOffset(): Boolean = false

                override fun getCustomHeightDimen(): SbisDimen =
                    SbisDimen.Res(R.dimen.vmp_player_time_picker_height)

                override fun getCustomWidthDimen(): SbisDimen =
                    SbisDimen.Res(R.dimen.vmp_player_time_picker_width)

                /**
                 * Each call builds a new fragment whose Bundle stores both constructor values
                 * under the keys that onViewCreated and onAcceptBtnClick read back.
                 */
                override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                    return ArchiveDateTimePickerFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(INITIAL_DATE_TIME_ARG_KEY, initialDateTime)
                            putString(DATE_TIME_RESULT_RECEIVER_ID_ARG_KEY, dateTimeResultReceiverId)
                        }
                    }
                }

                /**
                 * Nothing is reattached, because the restored fragment reads everything it needs
                 * from its arguments.
                 */
                override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
                }
            }
        }
    }

    companion object {

        /**
         * The same tag is used for the add, for the existence check and for the lookup in
         * pickerFragment.
         */
        private const val PICKER_FRAGMENT_TAG = "date_time_picker_fragment_tag"
        private const val INITIAL_DATE_TIME_ARG_KEY = "initial_date_time_arg"
        private const val DATE_TIME_RESULT_RECEIVER_ID_ARG_KEY = "date_time_result_receiver_id_arg"
    }
}
