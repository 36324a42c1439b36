package ru.gardetra.sbis.e_signatures.screens.base.presentation.dialogs

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Поставщик диалогового окна.
 */
internal interface DialogProvider {

    /**
     * Диалоговое окно.
     */
    val dialog: ConfirmationDialog<*>
}
