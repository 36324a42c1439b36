package ru.gardetra.sbis.communicator.common.recipient_selection

import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Хелпер для управления сценарием [RecipientSelectionUseCase.NewPrivateDialog].
 */
interface NewDialogRecipientSelectionHelper : Feature {
    /**
     * Получить объект [SelectionTypesConfig] для сценария создания чата.
     */
    fun getTypesConfig(): SelectionTypesConfig?

    /**
     * Получить объект [SelectionTopViewConfig] для сценария создания чата.
     */
    fun getSelectionTopViewConfig(): SelectionTopViewConfig?

    /**
     * Получить объект [RecipientSelectionUseCase] для сценария создания чата.
     */
    fun getUseCase(): RecipientSelectionUseCase

    /**
     * Обработать результат выбора получателей.
     */
    fun handleResult(result: RecipientSelectionResult): NewDialogSelectionResult

    /**
     * Признак того, что выбран специальный элемент "Личные диалоги"
     */
    var isPersonalDialogsFolderSelected: Boolean
}
