package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Интерфейс приема событий от UI подзадач и типизированных подзадач в карточках задач.
 */
interface SubdocsNavigationListener {

    /**
     * Вызывается когда нужно показать список всех подзадач.
     * @param baseDocIds Идентификаторы родительского документа.
     * @param createFragment Фабрика создания фрагмента который необходимо
     * показать.
     */
    fun onShowAllSubdocsList(
        baseDocIds: DocumentIds,
        createFragment: (ids: DocumentIds) -> Fragment,
    )

    /**
     * Пробрасывание апи панели фильтров.
     */
    fun provideFiltersPanelApi(): FiltersPanelApi

    /**
     * Вызывается когда нужно показать ноду из списка подзадач.
     */
    fun onShowSubdoc(ids: DocumentIds)

    /**
     * Вызывается когда нужно перейти к мастеру создания подзадачи.
     */
    fun onShowCreateSubdocMaster(baseDocIds: DocumentIds)

    /**
     * Возвращает делегат для определения возможности создания подзадач.
     */
    fun createCreationAvailabilityDelegate(): SubdocsCreationAvailabilityDelegate =
        SubdocsCreationAvailabilityDelegate.createStub(true)
}
