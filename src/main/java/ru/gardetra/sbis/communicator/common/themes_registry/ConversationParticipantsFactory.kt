package ru.gardetra.sbis.communicator.common.themes_registry

import android.content.Context
import android.content.Intent

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.communicator.generated.Permissions
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания интента, открывающего экран со списком выбранных участников чата.
 */
interface ConversationParticipantsFactory: Feature {
    /**
     * Создание интента для просмотра списка участников чата
     * @param context для генерации интента.
     *
     * @param canAddParticipants разрешено ли добавление новых участников.
     * @param isReadOnly Признак только чтение.
     * @param title - Заголовок экрана
     * @param participants Выбранные участники.
     * @return интент для показа активити просмотра списка участников.
     */
    fun createConversationParticipantsIntent(context: Context, conversationId: UUID, isGroup: Boolean, canAddParticipants: Boolean,
                                             isReadOnly: Boolean, title: String, permissions: Permissions?, participants: ArrayList<UUID>?): Intent
}
