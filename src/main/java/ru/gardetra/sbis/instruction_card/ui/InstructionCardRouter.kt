/*
 * Turns instruction card commands into fragment actions: popup notifications, putting the
 * attachment viewer into the host container, adding the options bottom sheet and the download
 * dialog, starting activities and closing the screen. Each method hands its work to execute from
 * FragmentRouter, whose lambda gets a fragment as it. The dependency creates the viewer and
 * download dialog fragments.
 */
package ru.gardetra.sbis.instruction_card.ui

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.instruction_card.InstructionCardHostFragment
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency
import ru.gardetra.sbis.instruction_card.data.InstructionDocument
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOptionsConfig
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOptionsFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import timber.log.Timber
import java.util.EnumSet
import java.util.UUID

/**
 * Tag under which the options bottom sheet is added to the child fragment manager.
 */
private const val INSTRUCTION_OPTIONS_FRAGMENT_TAG = "instruction_options_fragment_tag"

/**
 * Tag under which the download dialog is added to the child fragment manager.
 */
private const val INSTRUCTION_DOWNLOAD_FRAGMENT_TAG = "instruction_download_fragment_tag"

/**
 * Роутер экрана карточки инструкции.
 *
 * @property containerId идентификатор контейнера у HostFragment, в который необходимо встраивать фрагменты карточки инструкции.
 * @property dependency зависимость библиотеки.
 */
class InstructionCardRouter(
    @IdRes private val containerId: Int,
    private val dependency: InstructionCardDependency
) : FragmentRouter() {

    /** Опубликовать ошибку. */
    fun showError(message: String? = null, error: Throwable? = null, @StringRes messageRes: Int? = null) = execute {
        // The first non-null source wins: explicit message, then the error's localizedMessage,
        // then messageRes, then the common loading error string; for example, showError(error = e)
        // with a null localizedMessage and no messageRes shows the default text.
        val text = message
            ?: error?.localizedMessage
            ?: messageRes?.let { res -> it.resources.getString(res) }
            ?: it.resources.getString(R.string.common_data_loading_error)

        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, text)
    }

    /** Опубликовать сообщение об успешной операции. */
    fun showSuccess(message: String) = execute {
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    /** Отобразить инструкцию - открыть вьюверное фрагмент. */
    fun showInstruction(instructionDocument: InstructionDocument) = execute {
        // The viewer may only open and share the instruction file.
        val allowedActions = AllowedActionResolver.FromActions(
            EnumSet.of(AttachmentActionType.OPEN, AttachmentActionType.SHARE)
        )
        val params = instructionDocument.viewerParams()
        val args = RegularAttachmentViewerArgs(
            params,
            instructionDocument.title,
            allowedActions
        )
        // Replaces whatever fragment sits in containerId, so showing another instruction swaps out
        // the previous viewer.
        it.replaceChildFragment(dependency.create(args), containerId)
    }

    /** Отобразить карточку инструкции ЭДО по идентификатору документа. */
    fun showEdoInstruction(docUuid: UUID, eventUuid: UUID?) = execute {
        (it.parentFragment as? InstructionCardHostFragment)?.openEdoInstructionCard(docUuid, eventUuid)
    }

    /** Отобразить содержимое меню по вызову на кнопке (шторка). */
    fun showOptions(optionsConfig: InstructionOptionsConfig) = execute {
        // commitAllowingStateLoss lets the sheet be added even after the fragment state is saved,
        // but the transaction may be lost if that state is restored.
        it.childFragmentManager.beginTransaction()
            .add(
                ContainerBottomSheet().setContentCreator(InstructionOptionsFragment.Creator(optionsConfig)),
                INSTRUCTION_OPTIONS_FRAGMENT_TAG
            )
            .commitAllowingStateLoss()
    }

    /** Опубликовать экшн загрузки инструкции. */
    fun downloadInstruction(downloadRequest: DownloadRequest) = execute {
        // The dialog fragment built from the request is added by tag; commitAllowingStateLoss has
        // the same trade-off as in showOptions.
        it.childFragmentManager.beginTransaction()
            .add(dependency.createDownloadDialogFragment(downloadRequest), INSTRUCTION_DOWNLOAD_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /** Запустить активити по интенту. */
    fun startActivity(intent: Intent) = execute {
        it.startActivity(intent)
    }

    /** Закрыть экран. */
    fun quit() = execute {
        // Closing goes through the back-press dispatcher, so registered back callbacks get to
        // handle it first.
        try {
            it.requireActivity().onBackPressedDispatcher.onBackPressed()
        } catch (e: Exception) {
            // requireActivity throws when the fragment is not attached; the failure is logged as a
            // warning and the screen stays open.
            Timber.w(e)
        }
    }
}
