package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.util.ViewLifecycleActionDelegate
import ru.gardetra.sbis.design.folders.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Метод создает и показывает диалог создания новой папки.
 *
 * @param fragmentManager менеджер фрагментов диалогового окна.
 * @param folderId идентификатор папки в которой пользователь хочет создать новую папку.
 * @param viewModelKey ключ вьюмодели [FoldersViewModel].
 * @param onlyRootFolder признак что доступно создание новой папки только в корне.
 *
 * @see SbisTitleEditingPanel
 */
fun showCreateDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    viewModelKey: String?,
    onlyRootFolder: Boolean = false
) {
    SbisTitleEditingPanel.show(
        fragmentManager,
        TitleEditingPanelModel(
            title = if (onlyRootFolder) {
                // When onlyRootFolder is false the panel has no title and shows only the hint.
                createRes(R.string.design_folders_enter_new_folder_name_message_only_root_folder)
            } else {
                PlatformSbisString.EMPTY
            },
            hint = createRes(R.string.design_folders_enter_folder_name_message)
        ),
        ViewLifecycleActionDelegate(CreateFolderDialogActionHandlerProvider(folderId, viewModelKey))
    )
}

/**
 * Метод создает и показывает диалог удаления папок.
 *
 * @param context контекст для локализации.
 * @param fragmentManager менеджер фрагментов диалогового окна.
 * @param folderId идентификатор папки, которую пользователь хочет удалить.
 * @param folderTitle наименование папки, которую пользователь хочет удалить.
 * @param viewModelKey ключ вьюмодели [FoldersViewModel].
 *
 * @see ConfirmationDialog
 */
fun showDeleteDialog(
    context: Context,
    fragmentManager: FragmentManager,
    folderId: String,
    folderTitle: String,
    viewModelKey: String?
) {
    // The folder title is substituted into the resource template as a format argument.
    ConfirmationDialog(
        contentProvider = BaseContentProvider(
            title = context.resources.getString(R.string.design_folders_delete_title_template, folderTitle),
            message = context.getString(R.string.design_folders_delete_message)
        ),
        buttons = createButtons(
            positiveButtonText = R.string.design_folders_delete_dialog_confirm,
            negativeButtonText = R.string.design_folders_dialog_decline,
            isRemove = true
        ),
        buttonCallback = DeleteFolderConfirmationCallback(folderId, viewModelKey)
    ).show(fragmentManager)
}

/**
 * Метод создает и показывает диалог переименования папки.
 *
 * @param fragmentManager менеджер фрагментов окна диалога.
 * @param folderId индентефикатор папки для переименования.
 * @param folderName наименование папки для переименования.
 * @param initialText начальный текст поля ввода.
 * @param viewModelKey ключ вьюмодели [FoldersViewModel].
 * @param sameFolderErrorText строка об ошибки что папка с таким названием уже существует.
 *
 * @see SbisTitleEditingPanel
 */
fun showRenameDialog(
    fragmentManager: FragmentManager,
    folderId: String,
    folderName: String?,
    initialText: String,
    viewModelKey: String?,
    sameFolderErrorText: String
) {
    // The current name is the initial text, and folderName is passed on separately so the handler
    // can detect an unchanged name.
    SbisTitleEditingPanel.show(
        fragmentManager,
        TitleEditingPanelModel(
            hint = createRes(R.string.design_folders_enter_folder_name_message),
            initialText = createString(initialText)
        ),
        ViewLifecycleActionDelegate(RenameFolderDialogActionHandlerProvider(
            folderId, folderName, viewModelKey, sameFolderErrorText
        ))
    )
}

/**
 * Метод создает и показывает диалог отмены доступа папки.
 *
 * @param context контекст для локализации.
 * @param fragmentManager менеджер фрагментов диалогового окна.
 * @param folderId идентификатор папки, доступ которой пользователь хочет отменить.
 * @param folderTitle наименование папки, доступ которой пользователь хочет отменить.
 * @param viewModelKey ключ вьюмодели [FoldersViewModel].
 *
 * @see ConfirmationDialog
 */
fun showUnshareDialog(
    context: Context,
    fragmentManager: FragmentManager,
    folderId: String,
    folderTitle: String,
    viewModelKey: String?
) {
    // createButtons returns a lambda, not a list, so the button models are built each time the
    // dialog invokes it. Unlike the delete dialog, the button order here is left as is.
    ConfirmationDialog(
        contentProvider = BaseContentProvider(
            title = String.format(
                context.getString(R.string.design_folders_cancel_folder_sharing_message),
                folderTitle
            ),
            message = null
        ),
        buttons = createButtons(
            positiveButtonText = R.string.design_folders_yes_action,
            negativeButtonText = R.string.design_folders_no_action
        ),
        buttonCallback = UnshareFolderConfirmationCallback(folderId, viewModelKey)
    ).show(fragmentManager)
}

/**
 * Функция создает стандартизированные кнопки для диалоговых окон с продуктовым стилем на кнопках.
 *
 * Кнопки имеют следующие параметры:
 * * OK - продуктовый стиль `primary`, id `folders_dialog_button_ok`;
 * * CANCEL - продуктовый стиль `secondary`;
 *
 * @param positiveButtonText ресурс текста для кнопки ОК.
 * @param negativeButtonText ресурс текста для кнопки CANCEL.
 * @param isRemove выставляем `true` если диалог ответственнен за удаление объекта, если `false`
 * этот этап не осуществляется, порядок кнопок на уровне контроллера разметки остается неизменным.
 *
 * @return список кнопок.
 *
 * @see ButtonModel
 */
private fun createButtons(
    @StringRes positiveButtonText: Int,
    @StringRes negativeButtonText: Int,
    isRemove: Boolean = false
) = {
    listOf(
        ButtonModel(
            id = ConfirmationButtonId.CANCEL,
            labelRes = negativeButtonText,
            style = secondaryButtonStyle
        ),
        ButtonModel(
            id = ConfirmationButtonId.OK,
            labelRes = positiveButtonText,
            style = primaryButtonStyle,
            viewId = R.id.folders_dialog_button_ok
        )
    ).let {
        // Only delete dialogs reverse the order, putting OK before CANCEL. Ids, styles and the OK
        // action view id stay with their buttons, and only the position changes.
        when (isRemove) {
            true -> it.reversed()
            false -> it
        }
    }
}
