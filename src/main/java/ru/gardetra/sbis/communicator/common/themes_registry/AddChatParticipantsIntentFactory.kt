package ru.gardetra.sbis.communicator.common.themes_registry

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания интента, открывающего экран добавления участников в чат.
 */
interface AddChatParticipantsIntentFactory: Feature {
    /**
     * Создание интента, необходимое для показов окна добавления участников в чат.
     * @param context для генерации интента.
     * @param chatId идентификатор текущего чата
     * @return интент для показа экрана.
     */
    fun createAddChatParticipantsIntent(context: Context, chatId: UUID): Intent
}
