package ru.gardetra.sbis.attachments.decl.viewer

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Расширение для запуска базы знаний.
 */
interface KnowledgeBaseViewerFactory : Feature {

    /**
     * Возвращает интент запуска области просмотра базы знаний.
     *
     * @param context контекст.
     * @param args    аргументы для базы знаний.
     *
     * @return интент на открытие базы знаний.
     */
    fun createKnowledgeViewerIntent(
        context: Context,
        args: KnowledgeBaseViewerArgs
    ): Intent
}
