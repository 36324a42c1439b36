package ru.gardetra.sbis.crud3.domain

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Обёртка над коллекцией контроллера: создаёт коллекцию по фильтру и якорю пагинации, подписывает на неё
 * наблюдателя и листает её.
 *
 * @param COLLECTION коллекция контроллера
 * @param COLLECTION_OBSERVER наблюдатель коллекции контроллера
 * @param FILTER фильтр коллекции
 * @param ANCHOR якорь пагинации
 * @param ITEM_WITH_INDEX элемент вместе с его индексом
 * @param ITEM элемент коллекции
 */
interface Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, ANCHOR, ITEM_WITH_INDEX, ITEM> {

    /** Фильтр, с которым коллекция создаётся до первой установки фильтра. */
    fun createEmptyFilter(): FILTER

    /** Якорь пагинации от позиции [position] в направлении [direction]. */
    fun createPaginationAnchor(position: Long, direction: DirectionType): ANCHOR

    /** Создать коллекцию по фильтру [params] и якорю [paginationAnchor]. */
    fun createCollection(params: FILTER, paginationAnchor: ANCHOR): COLLECTION

    /** Подписать наблюдателя [observer] на коллекцию [collection]. */
    fun setObserver(observer: COLLECTION_OBSERVER, collection: COLLECTION)

    /** Наблюдатель коллекции контроллера, передающий события в [observer]. */
    fun createCollectionObserver(observer: ObserverCallback<ITEM_WITH_INDEX, ITEM>): COLLECTION_OBSERVER

    /** Обновить коллекцию. */
    fun refresh(collection: COLLECTION)

    /** Загрузить элементы перед позицией [position]. */
    fun goPrev(collection: COLLECTION, position: Long)

    /** Загрузить элементы после позиции [position]. */
    fun goNext(collection: COLLECTION, position: Long)

    /** Освободить коллекцию. */
    fun dispose(collection: COLLECTION)

    /** Элемент из пары с индексом. */
    fun getItem(model: ITEM_WITH_INDEX): ITEM

    /** Индекс из пары с индексом. */
    fun getIndex(model: ITEM_WITH_INDEX): Long

    /** Отменить работу наблюдателя [observer]; по умолчанию ничего не делает. */
    fun cancel(observer: COLLECTION_OBSERVER) = Unit

    /** Нулевая ли страница [items]; null, если обёртка этого не решает. */
    fun isZeroPage(items: List<*>): Boolean? = null
}
