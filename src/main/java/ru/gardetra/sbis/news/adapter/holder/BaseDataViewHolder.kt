package ru.gardetra.sbis.news.adapter.holder

/**
 * Базовый класс holder-а данных.
 * Содержит поля или объекты привязки вьюшек.
 *
 * [T] - тип данных, передаваемых в методе [setData]
 */
abstract class BaseDataViewHolder<in T : Any> {

    /**
     * Заполнение вьюшек переданным объектом данных.
     *
     * [data] - данные для отображения
     */
    abstract fun setData(data: T)
}
