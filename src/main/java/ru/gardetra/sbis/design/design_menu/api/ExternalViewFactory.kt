package ru.gardetra.sbis.design.design_menu.api

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фабрика внешнего представления, показываемого в контейнере вместе с меню.
 */
interface ExternalViewFactory {

    /**
     * Создать представление для контейнера [container]; [mainContentContainer] - родитель, в который оно будет добавлено.
     */
    fun createView(context: Context, container: SbisContainerImpl, mainContentContainer: ViewGroup): View
}
