/*
 * Runs the filter router's steps against a fragment. Each action class stores its arguments and
 * runs later as a (Fragment) -> Unit, called with the filter screen's fragment. The close action
 * goes up from the fragment to the filter host, then to a Container.Closeable or, failing that, to
 * a DialogFragment. The picker actions turn DatePeriod bounds into Calendars and call
 * router.periodPickerFeature on the fragment's child fragment manager with the filter tag as
 * resultKey. The helpers add a child fragment with a back stack entry, or pop that stack when it
 * has an entry.
 */
package ru.gardetra.sbis.design.filter.content.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Calendar
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.design.filter.SbisFilterHostFragment
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCompactPeriodPickedSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container

/**
 * Закрыть панель фильтра, в которой открыт экран.
 */
internal class CloseFilterPanelAction : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // If the fragment is not inside SbisFilterHostFragment, the search for a container starts
        // from the fragment itself.
        val host = fragment.findParentFragment(SbisFilterHostFragment::class.java) ?: fragment
        val closeable = host.findParentFragment(Container.Closeable::class.java)
        // A Closeable ancestor wins over a dialog. The dialog is dismissed only when no Closeable
        // is found, and if neither exists the call does nothing.
        when {
            closeable != null -> closeable.closeContainer()
            else -> host.findParentFragment(DialogFragment::class.java)?.dismiss()
        }
    }
}

/**
 * Открыть большой календарь фильтра периода. Результат приходит в дочерний менеджер фрагментов
 * экрана фильтров под ключом [tag] фильтра.
 */
internal class OpenBigPeriodPickerAction(
    private val settings: SbisFilterPeriodPickerSettings,
    private val router: FilterContentRouterDefault,
    private val currentValue: DatePeriod?,
    private val presetValue: DatePeriod?,
    private val tag: String
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // A null current or preset period, or a null bound inside one, passes a null Calendar for
        // that end. Each non-null Date becomes its own Calendar set to the same instant.
        router.periodPickerFeature.showPeriodPicker(
            context = fragment.requireContext(),
            fragmentManager = fragment.childFragmentManager,
            startDate = currentValue?.from?.toCalendar(),
            endDate = currentValue?.to?.toCalendar(),
            selectionType = if (settings.isRangeSelection) {
                // isOneDaySelection below is the inverse of this choice: singleChoice = true gives
                // Single and isOneDaySelection = true.
                SbisPeriodPickerSelectionType.Range
            } else {
                SbisPeriodPickerSelectionType.Single
            },
            availableRanges = settings.displayedRanges.toPickerRanges(),
            isOneDaySelection = !settings.isRangeSelection,
            presetStartValue = presetValue?.from?.toCalendar(),
            presetEndValue = presetValue?.to?.toCalendar(),
            mode = settings.mode,
            resultKey = tag
        )
    }
}

/**
 * Открыть компактный календарь фильтра периода. Результат приходит в дочерний менеджер
 * фрагментов экрана фильтров под ключом [tag] фильтра.
 */
internal class OpenCompactPeriodPickerAction(
    private val settings: SbisFilterCompactPeriodPickedSettings,
    private val router: FilterContentRouterDefault,
    private val currentValue: DatePeriod?,
    private val tag: String
) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // Unlike the big picker, no preset values and no mode are passed, so only the current
        // period, selection type and ranges reach the compact picker.
        router.periodPickerFeature.showCompactPeriodPicker(
            context = fragment.requireContext(),
            fragmentManager = fragment.childFragmentManager,
            startDate = currentValue?.from?.toCalendar(),
            endDate = currentValue?.to?.toCalendar(),
            selectionType = if (settings.isRangeSelection) {
                // Range selection is the default, since SbisFilterPeriodPickerSettings defaults
                // singleChoice to false.
                SbisPeriodPickerSelectionType.Range
            } else {
                SbisPeriodPickerSelectionType.Single
            },
            availableRanges = settings.displayedRanges.toPickerRanges(),
            resultKey = tag
        )
    }
}

/**
 * Добавить в [parentFragment] фрагмент [childFragment] в контейнер [containerViewId] с записью в
 * стек возврата.
 */
internal fun addChildFragmentWithBackStack(
    parentFragment: Fragment,
    childFragment: Fragment,
    containerViewId: Int,
    tag: String
) {
    // The same tag names both the fragment and its back stack entry. commit() is asynchronous, so
    // the child is in the manager only after the transaction runs.
    parentFragment.childFragmentManager.beginTransaction()
        .add(containerViewId, childFragment, tag)
        .addToBackStack(tag)
        .commit()
}

/** Вернуться на предыдущий экран [parentFragment], если он есть в стеке возврата. */
internal fun popBackStackChildFragmentIfNeed(parentFragment: Fragment) {
    val fragmentManager = parentFragment.childFragmentManager
    // Only the parent's child back stack is checked. With no entries nothing is popped and the
    // current screen stays.
    if (fragmentManager.backStackEntryCount > 0) fragmentManager.popBackStack()
}

/**
 * Calendar.getInstance() uses the default time zone and locale, and a new Calendar is made for
 * every date.
 */
private fun java.util.Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }

/**
 * A null list yields an empty list, which SbisFilterPeriodPickerSettings describes as no limits.
 * Example: one period with from = d and to = null gives one range (Calendar of d, null).
 */
private fun List<DatePeriod>?.toPickerRanges(): List<SbisPeriodPickerRange> =
    orEmpty().map { SbisPeriodPickerRange(it.from?.toCalendar(), it.to?.toCalendar()) }
