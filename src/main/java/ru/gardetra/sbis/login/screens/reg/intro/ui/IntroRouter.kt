/*
 * Routes the registration intro screen's navigation. Photo picking and the progress dialog run
 * against the fragment through execute from FragmentRouter. Going back, opening links and showing
 * error dialogs are handed to HostRouter. showProgressDialog adds a non-cancelable dialog to the
 * fragment's child fragment manager under PROGRESS_TAG. hideProgressDialog later finds that dialog
 * by the same tag, and does nothing if no fragment with that tag exists.
 */
package ru.gardetra.sbis.login.screens.reg.intro.ui

import javax.inject.Inject
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.params.CropMinSize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Маршрутизатор экрана регистрации.
 * Помимо стандартных методов осуществляет навигацию через [HostRouter].
 */
internal class IntroRouter @Inject constructor(
    private val hostRouter: HostRouter
) : FragmentRouter() {

    /**
     * Метод для открытия экрана выбора фото.
     */
    fun openPhotoSelection(filesPicker: SbisFilesPicker) = execute { fragment ->
        filesPicker.show(
            fragment.childFragmentManager,
            FilesPickerConfig(
                selectionParams = FilesPickerSelectionParams.Cropped(
                    cropParams = CropParams(minSize = CropMinSize(PHOTO_SIZE_PX, PHOTO_SIZE_PX)
                    )
                )
            )
        )
    }

    /**
     * Метод для возврата назад (через [HostRouter]).
     */
    fun navigateBack() = hostRouter.navigateBack()

    /**
     * Метод для перехода по ссылке (через [HostRouter]).
     */
    fun openLink(url: String) = hostRouter.openLinkInPanel(url)

    /**
     * Метод для отображения диалога прогресса.
     */
    fun showProgressDialog() = execute { fragment ->
        ConfirmationDialog<ConfirmationButtonId>(
            contentProvider = ProgressContentProvider(fragment.getString(R.string.auth_registration)),
            buttons = { emptyList() },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = PROGRESS_TAG,
            isCancelable = false
        ).show(fragment.childFragmentManager, true)
    }

    /**
     * Метод для скрытия диалога прогресса.
     */
    fun hideProgressDialog() = execute { fragment ->
        (fragment.childFragmentManager.findFragmentByTag(PROGRESS_TAG) as SbisContainerImpl?)
            ?.viewModel?.closeContainer()
    }

    /**
     * Метод для показа диалога с ошибкой.
     */
    fun showErrorDialog(message: String?) {
        // A null message is turned into an empty string, so the dialog always gets a string value,
        // possibly blank.
        val authDialogParams = AuthDialogParams(
            message = PlatformSbisString.Value(message.orEmpty())
        )
        // Unlike the photo picker and progress dialog, the error dialog is not attached to this
        // fragment's child fragment manager; HostRouter shows it.
        hostRouter.showConfirmationDialog(authDialogParams)
    }

    /**
     * Shared constants for the cropping limits and the progress dialog lookup.
     */
    private companion object {
        /**
         * Used as both the minimum width and the minimum height in CropMinSize, so the crop must
         * be at least 200 by 200 pixels.
         */
        const val PHOTO_SIZE_PX: Int = 200
        /**
         * Both showing and hiding use this tag; the hide path casts the fragment found under it to
         * SbisContainerImpl before closing it.
         */
        const val PROGRESS_TAG: String = "PROGRESS_TAG"
    }

}
