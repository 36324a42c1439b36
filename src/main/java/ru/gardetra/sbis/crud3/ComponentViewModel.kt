package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * [CollectionViewModel], отдающий элементы коллекции уже преобразованными в элементы списка [OUTPUT_ITEM].
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> : CollectionViewModel<FILTER, SOURCE_ITEM> {

    /** Нажатия на элементы (действие по умолчанию маппера). */
    val onItemClick: LiveData<SOURCE_ITEM>

    /** Изменения преобразованных элементов; первым приходит [ru.gardetra.sbis.crud3.view.datachange.SetItems] с текущими. */
    val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>>

    /** Сбросить фильтр и/или маппер. */
    @Deprecated("Устарел, использовать другую перегрузку")
    fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?)

    /** Сбросить фильтр и/или маппер. */
    fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>)
}
