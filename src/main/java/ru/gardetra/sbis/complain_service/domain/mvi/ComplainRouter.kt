package ru.gardetra.sbis.complain_service.domain.mvi

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.R
import ru.gardetra.sbis.complain_service.domain.ComplainCommentDialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер экрана жалоб.
 */
internal class ComplainRouter : FragmentRouter() {

    /** Закрыть экран жалоб. */
    fun closeScreen() = execute { fragment ->
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /** Предложить пользователю перейти в помощь вместо жалобы. */
    fun showGoToHelpDialog() = execute { fragment ->
        ConfirmationDialog(
            contentProvider = BaseContentProvider(null, fragment.getString(R.string.complain_move_to_help_comment)),
            buttonsProvider = {
                listOf(
                    ButtonModel(ConfirmationButtonId.NO, R.string.complain_service_confirmation_ok),
                    ButtonModel(ConfirmationButtonId.YES, R.string.complain_service_confirmation_go, isPrimary = true)
                )
            },
            tag = CONFIRM_GO_TO_HELP_DIALOG_TAG
        ).show(fragment.childFragmentManager)
    }

    /**
     * Ответ [id] на предложение перейти в помощь: экран жалоб закрывается при любом ответе,
     * перехода в помощь модуль не знает.
     */
    fun handleMoveToHelpDialogResult(@Suppress("UNUSED_PARAMETER") id: String) = closeScreen()

    /** Перейти к вводу комментария жалобы по сценарию [useCase]; экран выбора причины закрывается. */
    fun showComplainDialogFragment(useCase: ComplainUseCase) = execute { fragment ->
        ComplainCommentDialogFragment.showComplainDialogFragment(fragment.parentFragmentManager, useCase)
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private companion object {
        const val CONFIRM_GO_TO_HELP_DIALOG_TAG = "CONFIRM_GO_TO_HELP_DIALOG_TAG"
    }
}
