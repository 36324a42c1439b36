package ru.gardetra.sbis.calendar.events.create_event_common

/**
 * Контракт для хоста создания события,
 * задает базовый интерфейс общения ребёнка с хостом на вставку фрагмента и задачу параметров для него
 */
interface CreateEventHostContainerContract {

    /**
     * Вставка фрагмента в контейнер
     */
    fun insertFragment(params: InsertChildFragmentParams)

    /**
     * Обновление параметров шапки контейнера
     */
    fun updateHoodParams(headerParams: CreateEventContainerHoodParams)

}
