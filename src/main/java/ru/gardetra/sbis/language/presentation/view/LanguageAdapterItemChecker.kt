package ru.gardetra.sbis.language.presentation.view

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Обработчик изменений для [LanguageAdapter]
 *
 * @param areItemsTheSame функция для определения идет ли речь об одном объекте или каких то разных
 * @param areContentsTheSame функция для определения идентичны ли два объекта
 *
 */
internal class LanguageAdapterItemChecker(
    private val areItemsTheSame: Function2<Any, Any, Boolean>,
    private val areContentsTheSame: Function2<Any, Any, Boolean>
) : ItemChecker.ForDiffUtils() {

    /**
     * Both checks only forward to the lambdas given at construction, so diff results depend
     * entirely on them; items arrive untyped as Any.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = areContentsTheSame.invoke(oldItem, newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any) = areItemsTheSame.invoke(oldItem, newItem)
}
