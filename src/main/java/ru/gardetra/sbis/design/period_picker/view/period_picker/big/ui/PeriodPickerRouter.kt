/*
 * Switches the period picker's host fragment between a month and a year calendar child fragment,
 * passes scroll and reset requests to them, and returns the chosen range to the parent. Each
 * public method runs its work through executeOn with a host Fragment as receiver and uses that
 * fragment's childFragmentManager. A mode switch copies the constructor's BigPickerTransferModel
 * with a new mode and new start and end values. It then shows the fragment tagged with that mode,
 * adding it first if it is absent, and hides the fragment of the other mode. Both mode fragments
 * stay attached and are toggled rather than recreated.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerFragment
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Router for the period picker API.
 */
internal class PeriodPickerRouter(
    private val model: BigPickerTransferModel
) : FragmentRouter() {

    /**
     * Get mode fragment instance by the [mode].
     */
    private fun getModeFragment(
        mode: SbisPeriodPickerMode,
        transferModel: CompactPickerTransferModel
    ): Fragment = if (mode == SbisPeriodPickerMode.MONTH) {
        MonthModePeriodPickerFragment.newInstance(transferModel)
    } else {
        // Any mode other than MONTH yields the year fragment.
        YearModePeriodPickerFragment.newInstance(transferModel)
    }

    /**
     * Manage fragment transaction to change [mode].
     */
    private fun manageFragmentTransaction(
        fragmentManager: FragmentManager,
        mode: SbisPeriodPickerMode,
        startPeriod: Calendar?,
        endPeriod: Calendar?
    ) {
        // Only the mode and the start and end values are replaced, and all other fields of the
        // constructor model are kept. These values reach a mode fragment only when it is created
        // here; a fragment already found by tag is just shown and keeps the model it was built
        // with.
        manageFragmentTransaction(
            fragmentManager = fragmentManager,
            transferModel = model.copy(
                base = model.base.copy(
                    startValue = startPeriod,
                    endValue = endPeriod
                ),
                mode = mode
            )
        )
    }

    /**
     * Manage fragment transaction with the [transferModel] specified.
     */
    private fun manageFragmentTransaction(
        fragmentManager: FragmentManager,
        transferModel: BigPickerTransferModel
    ) {
        // The mode's tag names the child fragment both here and in later lookups, for example
        // findCalendarUpdateDelegate with SbisPeriodPickerMode.MONTH.tag.
        val calendarFragmentTag = transferModel.mode.tag
        val existingFragment = fragmentManager.findFragmentByTag(calendarFragmentTag)
        // A fragment found by tag is shown instead of being added again, so its existing instance
        // and state are reused.
        if (existingFragment != null) {
            fragmentManager
                .beginTransaction()
                .show(existingFragment)
                .commit()
        } else {
            // The big model is narrowed to a CompactPickerTransferModel holding only base,
            // selectionType and isOneDaySelection, since the chosen fragment class already fixes
            // the mode.
            val fragment = getModeFragment(
                mode = transferModel.mode,
                transferModel = CompactPickerTransferModel(
                    base = transferModel.base,
                    selectionType = transferModel.selectionType,
                    isOneDaySelection = transferModel.isOneDaySelection
                )
            )
            // The fragment is added to R.id.calendar_container under the mode tag, so the next
            // switch to this mode finds it instead of creating another one.
            fragmentManager
                .beginTransaction()
                .add(R.id.calendar_container, fragment, calendarFragmentTag)
                .commit()
        }

        // As in getModeFragment, any mode that is not MONTH counts as YEAR here, so MONTH hides
        // YEAR and every other mode hides MONTH.
        val otherMode = if (transferModel.mode == SbisPeriodPickerMode.MONTH) {
            SbisPeriodPickerMode.YEAR
        } else {
            SbisPeriodPickerMode.MONTH
        }
        val hiddenFragment = fragmentManager
            .findFragmentByTag(otherMode.tag)
        // If the other mode has never been opened, no fragment has its tag and nothing is hidden.
        if (hiddenFragment != null) {
            fragmentManager
                .beginTransaction()
                .hide(hiddenFragment)
                .commit()
        }
    }

    /**
     * Find the [CalendarUpdateDelegate] child fragment by the [tag].
     */
    private fun findCalendarUpdateDelegate(
        fragment: Fragment,
        tag: String
    ): CalendarUpdateDelegate? {
        // Searches only the host's child fragments and returns null when the tag is absent or the
        // fragment is not a CalendarUpdateDelegate, so callers skip the call through ?.
        return fragment.childFragmentManager
            .findFragmentByTag(tag) as? CalendarUpdateDelegate
    }

    /** Выполнить команду над фрагментом-хостом. */
    private fun executeOn(command: Fragment.() -> Unit) = execute { it.command() }

    /**
     * Install the current dialog mode.
     */
    fun installCurrentMode() = executeOn {
        // Passes the constructor model unchanged, so its mode and start and end values decide
        // which fragment appears first.
        manageFragmentTransaction(
            fragmentManager = childFragmentManager,
            transferModel = model
        )
    }

    /**
     * Switch period picker state into the [SbisPeriodPickerMode.MONTH] mode.
     */
    fun openMonthMode(startPeriod: Calendar?, endPeriod: Calendar?, scrollDate: Calendar? = null) = executeOn {
        manageFragmentTransaction(
            fragmentManager = childFragmentManager,
            mode = SbisPeriodPickerMode.MONTH,
            startPeriod = startPeriod,
            endPeriod = endPeriod
        )
        // Scrolls only when scrollDate is given and a CalendarUpdateDelegate is found under the
        // MONTH tag.
        scrollDate?.let {
            findCalendarUpdateDelegate(
                fragment = this,
                tag = SbisPeriodPickerMode.MONTH.tag
            )?.scrollToDate(it)
        }
    }

    /**
     * Switch period picker state into the [SbisPeriodPickerMode.YEAR] mode.
     */
    fun openYearMode(startPeriod: Calendar?, endPeriod: Calendar?) = executeOn {
        manageFragmentTransaction(
            fragmentManager = childFragmentManager,
            mode = SbisPeriodPickerMode.YEAR,
            startPeriod = startPeriod,
            endPeriod = endPeriod
        )
    }

    /**
     * Find [CalendarUpdateDelegate] fragment by the [tag] and reset its selection.
     */
    fun updateSelection(tag: String) = executeOn {
        // The tag selects which mode fragment resets its selection; an unknown tag does nothing.
        findCalendarUpdateDelegate(
            fragment = this,
            tag = tag
        )?.resetSelection()
    }

    /**
     * Find [CalendarUpdateDelegate] fragments and dispatch update event for them to scroll
     * to the current day.
     */
    fun dispatchScrollToCurrentDay() {
        executeOn {
            // Both tags are queried whichever fragment is visible; a mode that was never opened
            // has no fragment and is skipped.
            findCalendarUpdateDelegate(
                fragment = this,
                tag = SbisPeriodPickerMode.MONTH.tag
            )?.updateScrollPosition()
            findCalendarUpdateDelegate(
                fragment = this,
                tag = SbisPeriodPickerMode.YEAR.tag
            )?.updateScrollPosition()
        }
    }

    /**
     * Deliver the selected [range] and close the period picker dialog.
     */
    fun closePeriodPicker(range: SbisPeriodPickerRange) = executeOn {
        // Sends the range in a bundle under model.base.resultKey on model.base.requestKey; with no
        // parent fragment nothing is sent.
        parentFragment?.setFragmentResult(
            requestKey = model.base.requestKey,
            result = bundleOf(model.base.resultKey to range)
        )

        // A parent that implements Container.Closeable closes itself. Any other parent, null
        // included, is cast to DialogFragment, and the cast throws if it is not one.
        when (val parent = parentFragment) {
            is Container.Closeable -> parent.closeContainer()
            else -> (parent as DialogFragment).dismiss()
        }
    }
}
