/*
 * Shows a vacation rules violation dialog for a CheckRulesResult and reports the user's choice
 * through a Boolean callback. The callback is held in a companion field. The parcelable
 * ConfirmationDialogCallback handed to the dialog reads that field and clears it when a button is
 * pressed. A SUCCESS state skips the dialog and reports true at once; any other state shows the
 * dialog. The Fragment overloads only supply a context and the child fragment manager to the main
 * method.
 */
package ru.gardetra.sbis.calendar.docs.rules.view_extensions

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationRulesViolationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_confirmation.R as ruDesignConfirmation
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

internal object DialogCommon {

    /**
     * Passed to the dialog as its config tag.
     */
    const val CHECK_RULES = "CHECK_RULES"

    /**
     * Shows the dialog through the child fragment manager. requireContext throws if the fragment
     * is not attached.
     */
    fun Fragment.showDialogCheckRules(msg: String?, result: CheckRulesResult, callback: (Boolean) -> Unit) {
        showDialogCheckRules(requireContext(), childFragmentManager, msg, result, callback)
    }

    /** Shows the rules check dialog over [fragment], as [Fragment.showDialogCheckRules] does. */
    @JvmName("showDialogCheckRulesOver")
    fun showDialogCheckRules(fragment: Fragment, caption: String?, checkRulesResult: CheckRulesResult, callback: (Boolean) -> Unit) {
        fragment.showDialogCheckRules(caption, checkRulesResult, callback)
    }

    fun showDialogCheckRules(context: Context, fragmentManager: FragmentManager, msg: String?, result: CheckRulesResult, callback: (Boolean) -> Unit) {
        // Колбек хранится не в модели или конфиге диалога (они сохраняются со ссылкой на фрагмент),
        // а в общем поле, до нажатия кнопки диалога.
        ConfirmationDialogCallback.callback = callback

        // A passing check shows no dialog and reports true at once.
        if(result.checkRulesState == CheckRulesState.SUCCESS){
            // The field is not cleared on this path, so it keeps this callback until the next show
            // replaces it.
            ConfirmationDialogCallback.callback?.invoke(true)
        }else {
            // With no message, a default text is shown with a rules link label and the result's
            // ruleUrl. With a message, both links are null. A WARNING state gives isMandatory
            // false; any other state that is not SUCCESS gives true.
            VacationRulesViolationDialog.show(
                context,
                fragmentManager,
                model = VacationRulesViolationDialog.Model(
                    isMandatory = result.checkRulesState != CheckRulesState.WARNING,
                    messageText = msg
                        ?: context.getString(R.string.calendar_design_planned_vacation_violated_rule),
                    messageTextLink = if (msg == null) context.getString(R.string.calendar_design_planned_vacation_rules_url) else null,
                    webLink = if (msg == null) result.ruleUrl else null,
                    violations = result.deviationList,
                ),
                config = VacationRulesViolationDialog.Config(
                    tag = CHECK_RULES,
                    cancelButtonLabelRes = R.string.calendar_design_event_card_close_dialog_cancel,
                    continueButtonLabelRes = R.string.calendar_design_continue,
                    mandatoryButtonLabelRes = ruDesignConfirmation.string.design_confirmation_dialog_button_ok,
                    warningButtonsOrder = VacationRulesViolationDialog.WarningButtonsOrder.CONTINUE_CANCEL,
                    buttonCallback = ConfirmationDialogCallback()
                ))
        }
    }

    /**
     * Holds no state of its own, so saving it with the dialog stores no lambda. The callback is
     * looked up in the companion field only when a button is pressed.
     */
    @Parcelize
    class ConfirmationDialogCallback() : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            // Takes the callback and clears the field before dispatching, so a repeated press
            // cannot invoke the callback twice.
            val callback = callback.also { callback = null }
            when(id) {
                // OK, which is the label of the mandatory button, and NO both report false, while
                // YES reports true. Any other id reports nothing, but the field is still cleared.
                ConfirmationButtonId.OK,
                ConfirmationButtonId.NO -> {
                    callback?.invoke(false)
                }
                ConfirmationButtonId.YES -> {
                    callback?.invoke(true)
                }
                else -> {}
            }
            // The dialog is dismissed for every button id, including the ids that report nothing.
            container.dismiss()
        }

        companion object {
            /**
             * Shared by all dialogs, so each new show replaces it. A button press takes and clears
             * it, so a later press reports nothing.
             */
            var callback: ((Boolean) -> Unit)? = null
        }
    }
}
