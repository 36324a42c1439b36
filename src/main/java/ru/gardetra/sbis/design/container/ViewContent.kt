package ru.gardetra.sbis.design.container

import android.view.View
import android.view.ViewGroup

/**
 * Реализация контента контейнера в виде компонента на android view.
 */
interface ViewContent : Content {
    /**
     * Создать корень контента.
     *
     * @return верстка контента в виде [View], корень для всего контента контейнера.
     *
     * @see onViewCreated
     */
    fun getView(container: SbisContainerImpl, parent: ViewGroup): View

    /**
     * Событие инициализации корня контента, созданного в [getView].
     * По умолчанию ничего не делает.
     */
    fun onViewCreated(container: SbisContainerImpl) = Unit
}
