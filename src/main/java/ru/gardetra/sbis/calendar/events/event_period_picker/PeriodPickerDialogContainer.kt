/*
 * Hosts a dialog with hour and minute cylinder pickers for the start and end of a period.
 * newInstance stores the start, end and one-day flag in the arguments. The view model reads them
 * on first access and wraps each time in an RxContainer inside a BehaviorSubject, so a null time
 * is allowed. onViewCreated binds each pair of pickers to the view model's start or end live data.
 * onAccept reads the chosen dates and posts them as a fragment result. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.event_period_picker.databinding.SpecialistSelectionPeriodPickerDialogBinding
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType

/**
 * Диалог выбора периода выбора времени событий
 */
internal class PeriodPickerDialogContainer : BaseFragment() {

    companion object {

        /**
         * These keys link the values written in newInstance to the reads in the viewModel
         * initializer, so both places must use the same keys.
         */
        private const val START_TIME = "start_time"
        private const val END_TIME = "end_time"
        private const val IS_ONE_DAY = "is_one_day"

        /** Создать экземпляр [PeriodPickerDialogContainer] */
        fun newInstance(
            startTime: LocalDateTime?,
            endTime: LocalDateTime?,
            isOneDay: Boolean
        ) = PeriodPickerDialogContainer().apply {
            // Each time is stored as a Serializable and may be null; a null is read back as a null
            // value in its container.
            arguments = Bundle().apply {
                putSerializable(START_TIME, startTime)
                putSerializable(END_TIME, endTime)
                putBoolean(IS_ONE_DAY, isOneDay)
            }
        }
    }

    /** Вью биндинг [SpecialistSelectionPeriodPickerDialogBinding] */
    private var _binding: SpecialistSelectionPeriodPickerDialogBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /** Вью модель [PeriodPickerViewModel] */
    private val viewModel by lazy {
        // Being lazy, this needs both the arguments and an attached context at first access, so it
        // must not be touched before the fragment is attached.
        with(requireArguments()) {
            PeriodPickerViewModel(
                appContext = requireContext().applicationContext,
                isOneDay = getBoolean(IS_ONE_DAY),
                firstSectionStartAt = BehaviorSubject.createDefault(
                    RxContainer(
                        value =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // From API 33 the typed getSerializable is used. Older versions use
                            // the untyped call with a safe cast, so a missing or wrong-typed value
                            // becomes null.
                            getSerializable(START_TIME, LocalDateTime::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            getSerializable(START_TIME) as? LocalDateTime
                        }
                    )
                ),
                secondSectionStartAt = BehaviorSubject.createDefault(
                    RxContainer(
                        value =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getSerializable(END_TIME, LocalDateTime::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            getSerializable(END_TIME) as? LocalDateTime
                        }
                    )
                ),
                selectTabEvent = BehaviorSubject.createDefault(Pair<LocalTime?, LocalTime?>(null, null)),
            )
        }
    }

    /** Событие, отправляемое при нажатии на кнопку подтверждения диалога */
    fun onAccept(resultKey: String) {
        // The chosen dates are read from the view model's live data, not from the pickers, because
        // the pickers write their values there.
        val firstSectionStartTime = viewModel.startTimeLiveData.date
        val secondSectionStartTime = viewModel.endTimeLiveData.date

        // The result goes to the activity's fragment manager, so the listener must be registered
        // there with the same resultKey. The bundle keys are fixed strings, and the receiver must
        // use the same ones.
        requireActivity().supportFragmentManager.setFragmentResult(
            resultKey,
            bundleOf(
                "period_picker_start_time_key" to firstSectionStartTime,
                "period_picker_end_time_key" to secondSectionStartTime
            )
        )
    }

    /**
     * The root is not attached here because the fragment adds it to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SpecialistSelectionPeriodPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment from holding a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hour and minute cylinders of each row share one live data value, so both edit the
        // same time.
        binding.startHoursPicker.init(viewModel.startTimeLiveData, CylinderViewType.HOUR)
        binding.startMinutePicker.init(viewModel.startTimeLiveData, CylinderViewType.MINUTE, 1)

        binding.endHoursPicker.init(viewModel.endTimeLiveData, CylinderViewType.HOUR)
        binding.endMinutePicker.init(viewModel.endTimeLiveData, CylinderViewType.MINUTE, 1)
    }
}
