package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import android.view.View

import ru.gardetra.sbis.design.container.ContainerViewModel

/**
 * VacationActionsImpl ignores a null message in openConfirmDialog and openWarnDialog.
 * openYesNoDialog needs a non-null message, and its default onNo closes the container.
 */
interface VacationDialogActions {
    /**
     * Отобразить окно подтверждения [msg].
     */
    fun openConfirmDialog(msg: String?)

    /**
     * Отобразить всплывающее предупреждение [errMsg] над [anchor].
     */
    fun openWarnDialog(anchor: View, errMsg: String?)

    /**
     * Отобразить диалог подтверждения [msg] с кнопками [Да] / [Нет]
     * Действие по нажатию на кнопку [Да] задается в [onYes]
     * Действие по нажатию на кнопку [Нет] задается в [onNo], по умолчанию окно просто закрывается
     */
    fun openYesNoDialog(
        msg: String,
        onYes: (ContainerViewModel) -> Unit,
        onNo: (ContainerViewModel) -> Unit = { it.closeContainer() },
    )
}
