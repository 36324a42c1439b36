package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Перечисляемая, динамически меняемая коллекция. Об изменениях сообщает через [CollectionObserver].
 *
 * @param VIEW_MODEL view model type
 */
@Keep
interface Collection<VIEW_MODEL> {

    /**
     * Устанавливает обсервер изменений коллекции
     * @param observer обсервер, null снимает текущий
     */
    fun setObserver(observer: CollectionObserver<VIEW_MODEL>?)

    /**
     * Перезагружает данные коллекции
     */
    fun refresh()

    /**
     * Подтянуть коллекцию вверх
     * @param anchorIndex Индекс строки, вокруг которой происходит подтягивание данных
     */
    @Throws(SbisException::class)
    fun prev(anchorIndex: Long)

    /**
     * Подтянуть коллекцию вниз
     * @param anchorIndex Индекс строки, вокруг которой происходит подтягивание данных
     */
    @Throws(SbisException::class)
    fun next(anchorIndex: Long)

    /**
     * Освобождает коллекцию
     */
    fun dispose()
}
