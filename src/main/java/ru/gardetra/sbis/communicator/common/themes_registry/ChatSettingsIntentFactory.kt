package ru.gardetra.sbis.communicator.common.themes_registry

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика создания интентов, открывающих настройки чата.
 */
interface ChatSettingsIntentFactory: Feature {

    /**
     * Создает интент для открытия настроек чата.
     * @param context для генерации интента.
     * @param isNewChat true - если это новый чат.
     * @param canEdit true - если в чате можно редактировать аватарку и заголовок.
     * @param chatId - uuid чата.
     */
    fun createChatSettingsIntent(context: Context, chatId: UUID?, canEdit: Boolean, isNewChat: Boolean): Intent
}
