/*
 * Opens the period picker dialog for a fragment and exposes the start and end times picked in it.
 * The view model is taken from the host's activity. The dialog content fetches its model the same
 * way, so its selections land in the same instance whose flows are read here.
 * showDateTimePickerDialog seeds that model with start and end and builds the parameters. It then
 * closes any container already registered under PICKER_TAG and shows a new one.
 */
package ru.gardetra.sbis.wheel_time_picker.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.R
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode
import ru.gardetra.sbis.wheel_time_picker.data.TimePickerParameters
import ru.gardetra.sbis.wheel_time_picker.fragment.PeriodPickerDialogFragmentCreator

/**
 * Реализация [TimePickerFeature] для фрагмента [host]: модель пикера общая для активности фрагмента.
 */
internal class TimePickerFeatureImpl(private val host: Fragment) : TimePickerFeature {

    /**
     * Resolved lazily because requireActivity throws until the fragment is attached, so the first
     * access must come after attachment.
     */
    override val viewModel: PeriodPickerViewModel by lazy {
        ViewModelProvider(host.requireActivity())[PeriodPickerViewModel::class.java]
    }

    override val startTimeResult: Flow<LocalDateTime?>
        get() = viewModel.startTimeResult

    override val endTimeResult: Flow<LocalDateTime?>
        get() = viewModel.endTimeResult

    override fun showDateTimePickerDialog(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator,
        verticalLocator: VerticalLocator,
        start: LocalDateTime?,
        end: LocalDateTime?,
        mode: PeriodPickerMode?,
        isOneDay: Boolean,
        showAllDay: Boolean,
        dividingStep: Int,
        isNeedHandleResult: Boolean,
        withTime: Boolean
    ) {
        // Stored in the model before the dialog exists, because the content prefers
        // viewModel.start and viewModel.end over the values in the parameters.
        viewModel.start = start
        viewModel.end = end
        // A null mode falls back to START. A dividingStep of 0 or below becomes 1, since the
        // content divides 60 by it and divides minutes by it. isOneDay is also forced on when the
        // model already has oneDay set.
        val parameters = TimePickerParameters(
            start = start,
            end = end,
            mode = mode ?: PeriodPickerMode.START,
            isOneDay = isOneDay || viewModel.oneDay,
            showAllDay = showAllDay,
            dividingStep = dividingStep.coerceAtLeast(1),
            isNeedHandleResult = isNeedHandleResult,
            withTime = withTime
        )
        val theme = if (parameters.isOneDay) {
            R.style.TimeSelectionPeriodPickerDialogThemeOneDay
        } else {
            R.style.TimeSelectionPeriodPickerDialogTheme
        }
        // Открытый ранее пикер заменяется новым.
        (fragmentManager.findFragmentByTag(PICKER_TAG) as? SbisContainerImpl)?.closeContainer()
        createParcelableFragmentContainer(PeriodPickerDialogFragmentCreator(parameters, theme), PICKER_TAG)
            .show(fragmentManager, horizontalLocator, verticalLocator)
    }
}

private const val PICKER_TAG = "WHEEL_TIME_PICKER_DIALOG"
