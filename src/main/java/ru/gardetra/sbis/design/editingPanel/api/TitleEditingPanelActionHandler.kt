package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable

/**
 * Обработчик действий панели редактирования заголовка.
 */
interface TitleEditingPanelActionHandler {

    /**
     * Пользователь подтвердил текст [text]. Панель закрывается при [TextConfirmationResult.Success]
     * и показывает ошибку при [TextConfirmationResult.Error].
     */
    suspend fun onTitleConfirmed(environment: TitleEditingPanelEnvironment, text: String): TextConfirmationResult

    /**
     * Поставщик обработчика, сохраняемый вместе с панелью.
     */
    interface Provider : Parcelable {

        /** Создать обработчик в окружении панели [environment]. */
        fun provideTitleEditingPanelActionHandler(environment: ProviderEnvironment): TitleEditingPanelActionHandler
    }
}
