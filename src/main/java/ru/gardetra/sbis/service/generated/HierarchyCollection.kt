package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Интерфейс для конфигурирования иерархических адаптеров.
 * Предназначен для выполнения различных с ними операций.
 */
@Keep
interface HierarchyCollection<VIEW_MODEL : IdentifierProtocol<VIEW_MODEL_ID>, VIEW_MODEL_ID> {
    /**
     * Устанавливает обсервер для события изменения данных в иерархическом адаптере
     * @param observer Класс, реализующий интерфейс HierarchyCollectionObserver, к которому будут приходить callback
     */
    fun setObserver(observer: HierarchyCollectionObserver<VIEW_MODEL, VIEW_MODEL_ID>?)

    /**
     * Подключает иерархический адаптер с указанным обсервером
     */
    fun connect(observer: HierarchyCollectionObserver<VIEW_MODEL, VIEW_MODEL_ID>?)

    fun dispose()

    /**
     * Текущая выборка
     */
    fun getSelection(): SelectionData<VIEW_MODEL_ID>

    /**
     * Переключить расширенность иерархического адаптера.
     * Под расширением понимается изменение видимости дочерних строк
     * @param pos Индекс строки, для которой происходит действие переключения
     */
    fun expand(pos: Long)

    /**
     * Переключить свернутость иерархического адаптера.
     * Под сворачиванием понимается изменение видимости дочерних строк
     * @param pos Индекс строки, для которой происходит действие переключения
     */
    fun collapse(pos: Long)

    /**
     * Смещает корень иерархического адаптера на указанный идентификатор.
     * При этом в адаптер попадают все дочерние строки указанной.
     * @param ident Ключ новой папки - корня иерархического адаптера
     */
    fun changeRoot(ident: VIEW_MODEL_ID?)

    /**
     * Подтянуть иерархический адаптер вниз
     * @param anchorIndex Индекс строки, вокруг которой происходит подтягивание данных
     */
    @Throws(SbisException::class)
    fun next(anchorIndex: Long)

    /**
     * Подтянуть иерархический адаптер вверх
     * @param anchorIndex Индекс строки, вокруг которой происходит подтягивание данных
     */
    @Throws(SbisException::class)
    fun prev(anchorIndex: Long)

    /**
     * Пометить строку в иерархическом адаптере
     * @param pos Индекс строки, которую нужно пометить
     */
    fun mark(pos: Long)

    /**
     * Выбрать строку иерархического адаптера в выборку
     * @param pos Индекс строки, которую нужно выбрать
     * @param direction Тип переключения состояния выбора.
     */
    fun select(pos: Long, direction: DirectionType?)

    /**
     * Выбрать все строки
     */
    fun selectAll()

    /**
     * Сбросить выборку к оригинальной
     */
    fun resetSelection()

    /**
     * Инвертировать выборку
     */
    fun invertSelection()

    /**
     * Удалить строку из выборки
     * @param ident Идентификатор строки в иерархическом адаптере, которую необходимо удалить из выборки
     */
    fun eraseSelected(ident: VIEW_MODEL_ID)

    /**
     * Перезагружает данные иерархического адаптера с сохранением текущего состояния
     * (прокрутка миниресусов развернутость папок и тд)
     */
    fun refresh()

    /**
     * Отключает иерархический адаптер.
     * Методы начинают использоваться для конфигурирования иерархического адаптера.
     */
    fun disconnect()
}
