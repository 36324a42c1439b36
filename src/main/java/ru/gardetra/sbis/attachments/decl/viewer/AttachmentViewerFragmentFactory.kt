package ru.gardetra.sbis.attachments.decl.viewer

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика фрагмента просмотрщика вложений.
 */
interface AttachmentViewerFragmentFactory : Feature {

    /**
     * Создает фрагмент просмотрщика вложения по аргументам [viewerArgs].
     */
    fun create(viewerArgs: AttachmentViewerArgs<*>): Fragment
}
