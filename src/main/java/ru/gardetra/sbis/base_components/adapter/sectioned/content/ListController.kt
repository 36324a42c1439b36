package ru.gardetra.sbis.base_components.adapter.sectioned.content

import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.VisibleRangeObserver

/**
 * Контроллер данных секции [ListSection]. Получает видимый диапазон элементов секции (в позициях секции)
 * и сообщает, известны ли начало и конец её данных: секции после неё показываются, только когда известен
 * её конец, секции перед ней - когда известно её начало.
 */
interface ListController : VisibleRangeObserver {

    /**
     * True, если секция содержит первую порцию данных (выше её данных нет).
     */
    fun knownHead(): Boolean

    /**
     * True, если секция содержит последнюю порцию данных (ниже её данных нет).
     */
    fun knownTail(): Boolean
}
