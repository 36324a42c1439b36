package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.view.View

/**
 * Создаёт вью тегов для [TagViewGroup].
 */
internal interface TagViewFactory {

    /** Вью тега по модели [model]. */
    fun createTagView(context: Context, model: TagViewModel): View

    /** Вью многоточия, которое заменяет не поместившиеся теги. */
    fun createEllipsisView(context: Context): View
}
