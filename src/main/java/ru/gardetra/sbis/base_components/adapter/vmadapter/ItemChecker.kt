package ru.gardetra.sbis.base_components.adapter.vmadapter

/**
 * Проверка элементов [ViewModelAdapter] при обновлении списка: один ли это элемент и изменилось ли его
 * содержимое.
 */
interface ItemChecker<in T> {

    /** Описывают ли [oldItem] и [newItem] один и тот же элемент. */
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /** Совпадает ли содержимое одного и того же элемента. */
    fun areContentsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * Проверка для режима [ViewModelAdapter.Mode.DIFF_UTILS]: изменения вычисляются через DiffUtil.
     */
    abstract class ForDiffUtils : ItemChecker<Any>

    /**
     * Проверка для режима [ViewModelAdapter.Mode.VIEW_MODEL_MERGE]: новая модель того же элемента
     * вливается в уже показанную ([merge]), и уже привязанная модель обновляет своё представление сама.
     */
    abstract class ForViewModelMerge<T> : ItemChecker<T> {

        /** Перенести данные [newItem] в уже показанную модель [oldItem]. */
        abstract fun merge(oldItem: T, newItem: T)

        /** После [merge] показанная модель уже содержит новые данные. */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = true
    }
}
