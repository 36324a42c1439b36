/*
 * Shows a themed list dialog of refusal reasons and reports the user's answer to whichever host
 * implements RequirementRefuseMessageInterface. A picked row is mapped by its index to a
 * RequirementRefuseMessageType code and sent through sendMessageOnRefuse. The negative button and
 * cancelling the dialog both call cancelMessageOnRefuse. The host is looked up again on every
 * event rather than stored.
 */
package ru.gardetra.sbis.reporting.ui.rejectionreasondialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.business_tools_decl.reporting.RequirementRefuseMessageType
import ru.gardetra.sbis.reporting.R

/**
 * Диалог выбора причины отказа / отмены согласования
 */
open class RejectionReasonDialogFragment : DialogFragment() {
    /**
     * Заголовок диалога
     */
    private fun generateTitleView(): View {
        return View.inflate(context, R.layout.requirement_custom_rejection_dialog_title, null)
    }

    /**
     * Получение объекта слушателя из контекста, если получить не удалось, будет выброшено исключение
     */
    private fun getRejectionReasonDialogListener(): RequirementRefuseMessageInterface {
        // The context is checked before the parent fragment, so an activity that implements the
        // interface wins even when a parent fragment also does. The exception message names the
        // parent fragment when one exists, otherwise the context.
        return when {
            context is RequirementRefuseMessageInterface -> {
                context as RequirementRefuseMessageInterface
            }
            parentFragment is RequirementRefuseMessageInterface -> {
                parentFragment as RequirementRefuseMessageInterface
            }
            parentFragment != null -> {
                throw ClassCastException(
                        requireParentFragment().toString() + " must implement " + RequirementRefuseMessageInterface::class.java.simpleName
                )
            }
            else -> {
                throw ClassCastException(
                        requireContext().toString() + " must implement " + RequirementRefuseMessageInterface::class.java.simpleName
                )
            }
        }
    }

    /**
     * Runs on back press or outside touch. Picking a row or pressing the negative button dismisses
     * the dialog instead, so the cancel callback is not sent twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getRejectionReasonDialogListener().cancelMessageOnRefuse()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.RejectionReasonDialogTheme)
        builder.setCustomTitle(generateTitleView())
                .setItems(R.array.reporting_requirement_refuse_variants) { _, i ->
                    val type = RequirementRefuseMessageType.fromValue(i)
                    // An index with no matching type still sends a message, with an empty code.
                    val code = type?.code ?: ""
                    getRejectionReasonDialogListener().sendMessageOnRefuse(code)
                }
                .setNegativeButton(resources.getString(R.string.reporting_refuse_message_dialog_cancel)) { _, _ ->
                    getRejectionReasonDialogListener().cancelMessageOnRefuse()
                }
        return builder.create()
    }
}
