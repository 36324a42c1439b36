/*
 * Button handler for the localization dialog. It is Parcelable so it can be saved along with the
 * dialog.
 */
package ru.gardetra.sbis.language.presentation.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl

/** Колбэк модального окна локализации в процессе обновления */
@Parcelize
class LocalizationInProgressButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>,
    Parcelable {

    /**@SelfDocumented */
    override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
        // Every button id closes the container, because the id is ignored.
        container.dismiss()
    }
}
