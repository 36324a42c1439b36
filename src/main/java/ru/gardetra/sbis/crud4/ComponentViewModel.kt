package ru.gardetra.sbis.crud4

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.view.datachange.DataChange
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * [CollectionViewModel], отдающий элементы коллекции преобразованными в элементы списка [OUTPUT_ITEM].
 */
interface ComponentViewModel<OUTPUT_ITEM, FILTER, out SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> :
    CollectionViewModel<FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>, ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {

    /** Изменения преобразованных элементов; первым приходит [ru.gardetra.sbis.crud4.view.datachange.SetItems] с текущими. */
    val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>>

    /** Нажатия на элементы. */
    val onItemClickFlow: Flow<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>>

    /** Действия над элементами, определяемые экраном: элемент и имя действия. */
    val onCutomAction: Flow<Pair<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>, String>>

    /** Сбросить фильтр и/или маппер. */
    @Deprecated("Устарел, использовать другую перегрузку")
    fun reset(filter: FILTER?, mapper: ItemMapper<Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>, OUTPUT_ITEM, IDENTIFIER>?)

    /** Вернуться в родительскую папку. */
    fun goBackFolder()

    /** Открыть папку [folder]; [view] - запись, к которой прокрутить список. */
    fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?)

    /** Открыть папку по "хлебной крошке" [pathModel]. */
    fun openFolder(pathModel: PATH_MODEL)
}
