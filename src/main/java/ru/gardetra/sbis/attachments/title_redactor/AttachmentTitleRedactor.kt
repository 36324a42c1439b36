package ru.gardetra.sbis.attachments.title_redactor

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Редактор названия вложения (переименование, создание папки) в панели редактирования заголовка.
 */
internal object AttachmentTitleRedactor {

    /**
     * Показать панель с заголовком [actionName], подсказкой [hintText] и исходным текстом [editingText];
     * введённый текст обрабатывает обработчик из [editingHandlerProvider].
     */
    fun show(
        connectedFragmentManager: FragmentManager,
        actionName: PlatformSbisString,
        hintText: PlatformSbisString,
        editingText: String = "",
        editingHandlerProvider: TitleEditingPanelActionHandler.Provider
    ) = SbisTitleEditingPanel.show(
        connectedFragmentManager,
        TitleEditingPanelModel(
            title = actionName,
            hint = hintText,
            initialText = PlatformSbisString.Value(editingText)
        ),
        editingHandlerProvider
    )
}
