/*
 * Builds confirmation dialogs with preset button sets. Each public create function resolves its
 * optional SbisString button titles to plain strings with the given context. It then picks a
 * private list builder that turns those titles into ButtonModel entries through the provider
 * lambdas, wraps the list in a ConfirmationButtonListFactory and passes everything to
 * createAbstractConfirmationDialog. That function assembles the ConfirmationDialog with the title,
 * message, style, tag, cancel flag and a callback built from key. In every preset list the
 * secondary buttons come first and the primary Yes or OK button comes last.
 */
package ru.gardetra.sbis.confirmation_dialog_common

import android.content.Context
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Провайдеры для создания кнопок в диалоге
 */
private val okBtnProvider = { okTitle: String?, context: Context ->
    ButtonModel(
        id = ButtonId.OK,
        buttonType = ButtonType.PRIMARY,
        text = okTitle ?: context.resources.getString(R.string.confirmation_dialog_ok_btn_title)
    )
}

/**
 * Yes is a PRIMARY button. Only a null title falls back to the string resource; any non-null
 * title, even an empty one, is used as given.
 */
private val yesBtnProvider = { yesTitle: String?, context: Context ->
    ButtonModel(
        id = ButtonId.YES,
        buttonType = ButtonType.PRIMARY,
        text = yesTitle ?: context.resources.getString(R.string.confirmation_dialog_yes_btn_title)
    )
}

/**
 * No is a SECONDARY button and follows the same null fallback rule as the other providers.
 */
private val noBtnProvider = { noTitle: String?, context: Context ->
    ButtonModel(
        id = ButtonId.NO,
        buttonType = ButtonType.SECONDARY,
        text = noTitle ?: context.resources.getString(R.string.confirmation_dialog_no_btn_title)
    )
}

/**
 * Cancel is SECONDARY. Its default text comes from the confirmation_dialog_cancel_btn_title
 * resource.
 */
private val cancelBtnProvider = { cancelTitle: String?, context: Context ->
    ButtonModel(
        id = ButtonId.CANCEL,
        buttonType = ButtonType.SECONDARY,
        text = cancelTitle ?: context.resources.getString(R.string.confirmation_dialog_cancel_btn_title)
    )
}

/**
 * Создать диалог подтверждения
 * @see ConfirmationDialog
 */
fun createAbstractConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    buttonListFactory: ConfirmationButtonListFactory,
    key: String,
    tag: String,
    isCancelable: Boolean,
    style: ConfirmationDialogStyle
): ConfirmationDialog<String> {
    // Title and message are turned into CharSequences here, once, with the given context. The
    // renderer lambda is called with the layout data and a view id, and forwards only isVertical
    // and that id. The callback receives only key, so dialogs built with the same key share that
    // argument.
    val dialog = ConfirmationDialog(
        contentProvider = BaseContentProvider(
            title = title?.getCharSequence(context),
            message = message?.getCharSequence(context)
        ) { vileData, viewId ->
            AbstractDialogContentRenderer(
                isVertical = vileData.isVertical,
                viewId = viewId
            )
        },
        buttonsFactory = buttonListFactory,
        style = style,
        tag = tag,
        isCancelable = isCancelable,
        callback = ConfirmationButtonCallbackWithVM(key)
    )
    // The cancel flag goes to the constructor and is also written into containerParameters. The
    // copy replaces only isCancelable and keeps every other container parameter unchanged.
    dialog.containerParameters = dialog.containerParameters.copy(isCancelable = isCancelable)
    // The dialog is returned unshown; showing it with tag is left to the caller.
    return dialog
}

/**
 * Builds a one-element list; a null okTitle gives the resource text.
 */
private fun createOkBtnListProvider(context: Context, okTitle: String? = null) =
    listOf(okBtnProvider(okTitle, context))

/**
 * List order is the order handed to the factory, so with both titles null the result is Cancel
 * followed by OK.
 */
private fun createOkCancelBtnListProvider(context: Context, okTitle: String? = null, cancelTitle: String? = null) =
    listOf(
        cancelBtnProvider(cancelTitle, context),
        okBtnProvider(okTitle, context)
    )

/**
 * Создать диалог подтверждения с кнопками "Отмена" и "Ok"
 * @see ConfirmationDialog
 */
fun createOkCancelConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    cancelBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
    style: ConfirmationDialogStyle
) = createAbstractConfirmationDialog(
    context = context,
    title = title,
    message = message,
    buttonListFactory = ConfirmationButtonListFactory(
        createOkCancelBtnListProvider(
            context,
            okBtnTitle?.getString(context),
            cancelBtnTitle?.getString(context)
        ).asArrayList()
    ),
    key = key,
    tag = tag,
    isCancelable = isCancelable,
    style = style
)

/**
 * Создать диалог подтверждения с кнопкой "Ok"
 * @see ConfirmationDialog
 */
fun createOkConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    okBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
    style: ConfirmationDialogStyle
) = createAbstractConfirmationDialog(
    context = context,
    title = title,
    message = message,
    buttonListFactory = ConfirmationButtonListFactory(
        createOkBtnListProvider(context, okBtnTitle?.getString(context)).asArrayList()
    ),
    key = key,
    tag = tag,
    isCancelable = isCancelable,
    style = style
)

/**
 * No comes before Yes, which keeps the primary button last, as in the OK and Cancel pair.
 */
private fun createYesNoBtnListProvider(context: Context, yesTitle: String? = null, noTitle: String? = null) =
    listOf(
        noBtnProvider(noTitle, context),
        yesBtnProvider(yesTitle, context)
    )

/**
 * Three buttons in the order Cancel, No, Yes. For example, passing yesTitle "Save" with the other
 * titles null gives the resource texts for Cancel and No, followed by "Save".
 */
private fun createYesNoCancelBtnListProvider(
    context: Context,
    yesTitle: String? = null,
    noTitle: String? = null,
    cancelTitle: String? = null
) =
    listOf(
        cancelBtnProvider(cancelTitle, context),
        noBtnProvider(noTitle, context),
        yesBtnProvider(yesTitle, context)
    )

/**
 * Создать диалог подтверждения с кнопками "Да", "Нет", "Отмена"
 * @see ConfirmationDialog
 */
fun createYesNoCancelConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    yesBtnTitle: SbisString?,
    noBtnTitle: SbisString?,
    cancelBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
    style: ConfirmationDialogStyle
) = createAbstractConfirmationDialog(
    context = context,
    title = title,
    message = message,
    buttonListFactory = ConfirmationButtonListFactory(
        createYesNoCancelBtnListProvider(
            context,
            yesBtnTitle?.getString(context),
            noBtnTitle?.getString(context),
            cancelBtnTitle?.getString(context)
        ).asArrayList()
    ),
    key = key,
    tag = tag,
    isCancelable = isCancelable,
    style = style
)

/**
 * Создать диалог подтверждения с кнопками "Да", "Нет"
 * @see ConfirmationDialog
 */
fun createYesNoConfirmationDialog(
    context: Context,
    title: SbisString?,
    message: SbisString?,
    yesBtnTitle: SbisString?,
    noBtnTitle: SbisString?,
    key: String,
    tag: String,
    isCancelable: Boolean,
    style: ConfirmationDialogStyle
) = createAbstractConfirmationDialog(
    context = context,
    title = title,
    message = message,
    buttonListFactory = ConfirmationButtonListFactory(
        createYesNoBtnListProvider(
            context,
            yesBtnTitle?.getString(context),
            noBtnTitle?.getString(context)
        ).asArrayList()
    ),
    key = key,
    tag = tag,
    isCancelable = isCancelable,
    style = style
)
