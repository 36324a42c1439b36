package ru.gardetra.sbis.settings_screen.content.common_item.exit

import android.content.res.Resources
import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Слушатель выхода из аккаунта.
 *
 * Показывает окно подтверждения выхода из аккаунта.
 *
 * @param titleRes id заголовка окна подтверждения.
 * @param positiveButtonRes id текста кнопки "Выйти".
 * @param negativeButtonRes id текста кнопки "Отмена".
 */
internal class ShowConfirmationDialog(
    @StringRes private val titleRes: Int,
    @StringRes private val positiveButtonRes: Int,
    @StringRes private val negativeButtonRes: Int,
) :
    (Resources, Delegate, ButtonView) -> Unit, Serializable {

    /**
     * This only shows the dialog and logs nothing out. Serializable holds because the only fields
     * are three Int resource ids.
     */
    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        // Cancel comes first and OK second, with the primary style. The fixed tag
        // names this dialog in the child fragment manager.
        delegate.runCustomActionWithChildFragmentManager { fragmentManager ->
            ConfirmationDialog(
                contentProvider = ResourceStringContentProvider(PlatformSbisString.Res(titleRes), null),
                buttonsProvider = {
                    listOf(
                        ButtonModel(
                            id = ConfirmationButtonId.CANCEL,
                            labelRes = negativeButtonRes,
                        ),
                        ButtonModel(
                            id = ConfirmationButtonId.OK,
                            labelRes = positiveButtonRes,
                            style = primaryButtonStyle
                        )
                    )
                },
                tag = "CONFIRMATION_DIALOG_TAG"
            ).show(fragmentManager)
        }
    }
}
