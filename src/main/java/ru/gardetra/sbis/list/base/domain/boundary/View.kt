package ru.gardetra.sbis.list.base.domain.boundary

/**
 * Отображение данных экрана списка.
 */
interface View<ENTITY> {

    /** Показать процесс загрузки. */
    fun showLoading()

    /** Показать данные [entity]. */
    fun showData(entity: ENTITY)

    /** Показать заглушку сущности [entity]. */
    fun showStub(entity: ENTITY)
}
