package ru.gardetra.sbis.my_documents_archs.domain

/**
 * showLoading and finishCreate take no entity; the other callbacks receive the ENTITY to render.
 */
interface View<ENTITY : BaseEntity> {

    /**
     * Отображение новых данных в списке
     */
    fun showData(entity: ENTITY)

    /**
     * Отображение состояние ожидания
     */
    fun showLoading()

    /**
     * Отображение отсутствия данных
     */
    fun showStub(entity: ENTITY)

    /**
     * Отображение прохождения сценария создания сущности
     */
    fun showPassage(entity: ENTITY)

    /**
     * Callback на конец создания сущности
     */
    fun finishCreate()
}
