package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.crud3.domain.Reset

/**
 * Компонент списка поверх коллекции контроллера: сброс фильтра и маппера, обновление.
 */
interface ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Нажатия на элементы списка. */
    val onItemClick: LiveData<SOURCE_ITEM>

    /** Сбросить фильтр и/или маппер. */
    fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>)

    /** Обновить коллекцию. */
    fun refresh()
}
