/*
 * Routes the vacation document screen to pickers, selectors, dialogs, panels and the host profile,
 * running each request against the fragment that the router's execute block hands over. A single
 * router per ViewModelStore is kept inside the Holder ViewModel, so it survives configuration
 * changes, and the companion init must run for each new fragment so that a fresh navigator is
 * attached. The working-days periods dialog returns its result through a fragment result listener
 * registered at init, which forwards the periods to whatever callback was last set with
 * setWorkingDaysPeriodsChangeListener.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationRulesViolationDialog
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.getHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.PaidOrNotSelector
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.PositionSelector
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.WarningMessage
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.grounds_info.GroundsInfoDialog
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods.WorkingDaysPeriodsDialog
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods.WorkingPeriodsPanel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods_without_count.WorkingPeriodsWithoutCountDialog
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.ContainerViewModel
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.personal_documents_common.utils.RulesViolationException
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/**
 * Router of the vacation document screen
 */
internal class VacationsRouter private constructor() : FragmentRouter() {

    /**
     * Defaults to a no-op, so periods that arrive before a listener is set are dropped; each call
     * of the setter replaces the previous callback.
     */
    private var workingDaysPeriodsChangeListener: (List<Period>) -> Unit = {}

    /**
     * Attaches a weakly held navigator for the fragment, then registers the working-periods result
     * listener. That registration goes through execute, so it is issued after the navigator is
     * attached.
     */
    private fun init(fragment: Fragment) {
        attachNavigator(WeakLifecycleNavigator(fragment))
        updateWorkingDaysPeriodsFragmentResult()
    }

    /**
     * Passes the action through execute and then posts it via runOnUiThread, which runs it at once
     * on the UI thread and queues it otherwise. requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private fun executeOnMain(action: (Fragment) -> Unit) {
        execute {
            it.requireActivity().runOnUiThread { action(it) }
        }
    }

    /**
     * The listener is bound to the fragment itself rather than its view lifecycle. Registering it
     * again for the same key on the same child manager replaces the earlier one.
     */
    private fun updateWorkingDaysPeriodsFragmentResult() {
        executeOnMain {
            it.childFragmentManager.setFragmentResultListener(
                "WORKING_PERIODS_RESULT_KEY",
                it
            ) { requestKey, result ->
                if ("WORKING_PERIODS_RESULT_KEY" == requestKey) {
                    // A bundle that yields no periods is ignored, so the change listener only ever
                    // receives a parsed list.
                    WorkingDaysPeriodsDialog.getResultFromBundle(result)?.let { periods ->
                        workingDaysPeriodsChangeListener(periods)
                    }
                }
            }
        }
    }

    /**
     * Only the start of the picked range is delivered, as a Date; if the range has no start,
     * onDateSelected is not called.
     */
    fun openDatePicker(
        currentDate: Date?,
        onDateSelected: (newDate: Date) -> Unit
    ) = executeOnMain {
        // The listener is registered before the picker is shown so that the result cannot be
        // missed. It is tied to the view lifecycle, so a result delivered after the view is
        // destroyed is not handled. Calling this again replaces the previous callback.
        it.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            it.viewLifecycleOwner
        ) { _, result ->
            result.getParcelableUniversally(
                "sbisPeriodPickerResultKey",
                SbisPeriodPickerRange::class.java
            )?.let { range ->
                range.start?.time?.let { newDate -> onDateSelected(newDate) }
            }
        }

        // Single selection with an optional preset start: a null currentDate opens the picker
        // without a preselected day.
        CadresDocumentsPlugin.dependencies.showCompactPeriodPicker(
            context = it.requireContext(),
            fragmentManager = it.childFragmentManager,
            startDate = currentDate?.toCalendar(),
            selectionType = SbisPeriodPickerSelectionType.Single
        )
    }

    /**
     * Shows the paid/unpaid choice anchored to the given view; the selected DTO is passed straight
     * to the callback.
     */
    fun openPaidOrNotSelector(
        anchor: View,
        isPaid: Boolean,
        values: List<PaidOrNotDto>,
        onPaidOrNotSelected: (PaidOrNotDto) -> Unit
    ) = execute {
        PaidOrNotSelector.show(
            isPaid,
            values,
            it.childFragmentManager,
            anchor,
            onPaidOrNotSelected
        )
    }

    fun openPositionSelector(
        anchor: View,
        positionInfo: SelectPositionInfo,
        onPositionSelected: (ShortPositionInfo) -> Unit
    ) = execute {
        PositionSelector.show(
            positionInfo,
            it.childFragmentManager,
            anchor,
            onPositionSelected
        )
    }

    /**
     * Delegates to the host router obtained from the fragment.
     */
    fun openProfile(userUuid: UUID) = execute {
        it.getHostRouter().openProfile(userUuid)
    }

    fun openRulesViolationDialog(
        rulesException: RulesViolationException
    ) = execute {
        // Copies the violation fields from the exception into the dialog model; the dialog uses
        // the fixed tag and the cancel/continue labels from this module.
        VacationRulesViolationDialog.show(
            it.requireContext(),
            it.childFragmentManager,
            VacationRulesViolationDialog.Model(
                rulesException.hasMandatoryViolation,
                rulesException.messageText,
                rulesException.urlText,
                rulesException.url,
                rulesException.violations
            ),
            VacationRulesViolationDialog.Config(
                "RULES_VIOLATION_DIALOG_TAG",
                cancelButtonLabelRes = R.string.cadres_documents_cancel,
                continueButtonLabelRes = R.string.cadres_documents_continue
            )
        )
    }

    /**
     * The periods edited here come back through the result listener registered in init, not
     * through a callback argument.
     */
    fun openWorkingDaysPeriods(
        isReadOnly: Boolean,
        periods: List<Period>,
        startDate: LocalDate?,
        endDate: LocalDate?
    ) = execute {
        WorkingDaysPeriodsDialog.show(
            it.childFragmentManager,
            WorkingDaysPeriodsDialog.Args(
                isReadOnly,
                periods,
                startDate,
                endDate
            )
        )
    }

    fun openWorkingPeriods(args: WorkingPeriodsWithoutCountDialog.Args) = execute {
        WorkingPeriodsWithoutCountDialog.show(
            it.childFragmentManager,
            args
        )
    }

    /**
     * Use this before opening the working-days periods dialog so that its result is not discarded
     * by the default no-op.
     */
    fun setWorkingDaysPeriodsChangeListener(listener: (List<Period>) -> Unit) {
        workingDaysPeriodsChangeListener = listener
    }

    fun showConfirmDialog(
        msg: String,
    ) = execute {
        val confirmationDialogClassName = ConfirmationDialog::class.java.canonicalName

        // The class name serves as the tag, so at most one confirmation dialog from this method is
        // found and closed before a new one is shown.
        val dialogToDismiss =
            it.childFragmentManager.findFragmentByTag(confirmationDialogClassName) as? DialogFragment
        // dismissNow removes the old dialog synchronously, so it is gone before the new one is
        // added under the same tag.
        dialogToDismiss?.dismissNow()

        // The error-styled OK dialog has a callback that closes the container for whichever button
        // is reported.
        val dialogModel = ConfirmationDialog.UseCase.OkDialog(
            msg,
            null,
            ConfirmationDialogStyle.ERROR,
            tag = confirmationDialogClassName,
            callback = { model, _ ->
                model.closeContainer()
            }
        )

        dialogModel.show(it.childFragmentManager)
    }

    fun showGroundsInfo(grounds: List<PositionInfo.DetailedInfo.ByDaysDetailed.Ground>) = execute {
        GroundsInfoDialog.show(
            it.childFragmentManager,
            GroundsInfoDialog.Args(grounds)
        )
    }

    fun showWarningMessage(anchor: View, message: String) = execute {
        WarningMessage.show(
            message,
            it.childFragmentManager,
            BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.TOP,
            anchor
        )
    }

    fun showYesNoDialog(
        msg: String,
        onYes: (ContainerViewModel) -> Unit,
        onNo: (ContainerViewModel) -> Unit
    ) = execute {
        val dialogModel = ConfirmationDialog.UseCase.YesNoDialog(
            msg,
            null,
            callback = { model, id ->
                when (id) {
                    // Only YES and NO reach the callers, each receiving the container's view
                    // model; any other button id is ignored.
                    ConfirmationButtonId.YES -> onYes(model.viewModel)
                    ConfirmationButtonId.NO -> onNo(model.viewModel)
                    else -> Unit
                }
            }
        )

        dialogModel.show(it.childFragmentManager)
    }

    /**
     * An overload of the other openWorkingPeriods; the argument type alone selects this panel
     * rather than the dialog.
     */
    fun openWorkingPeriods(args: WorkingPeriodsPanel.Args) = execute {
        val tag = WorkingPeriodsPanel::class.java.canonicalName
        // If a panel with this tag is already present, the lambda returns early, so repeated calls
        // do not stack duplicate panels.
        it.childFragmentManager.findFragmentByTag(tag)?.let { return@execute }

        WorkingPeriodsPanel.newInstance(args)
            .show(it.childFragmentManager, tag)
    }

    companion object {
        /**
         * The factory ignores modelClass and always builds a Holder. The provider creates it only
         * when the store has none, so every call on the same owner returns the same router.
         */
        fun get(owner: ViewModelStoreOwner): VacationsRouter {
            return ViewModelProvider(
                owner.viewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        @Suppress("UNCHECKED_CAST")
                        return Holder(VacationsRouter()) as T
                    }
                }
            ).get(Holder::class.java).router
        }

        fun init(fragment: Fragment) {
            get(fragment).init(fragment)
        }
    }

    /**
     * A ViewModel wrapper whose only job is to keep the router in the owner's ViewModelStore.
     */
    class Holder(val router: VacationsRouter) : ViewModel()
}
