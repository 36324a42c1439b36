package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Диалог с контентом [contentProvider] и кнопкой "ОК", нажатие на которую вызывает [callback] и закрывает диалог.
 */
fun ConfirmationDialog(
    contentProvider: ContentProvider,
    callback: () -> Unit,
    style: ConfirmationDialogStyle,
    tag: String?
): ConfirmationDialog<ConfirmationButtonId> = ConfirmationDialog(
    contentProvider,
    { OK },
    style,
    tag,
    buttonCallback = ConfirmationButtonCallbackByLambda { container, _ ->
        callback()
        container.dismiss()
    }
)
