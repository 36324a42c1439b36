package ru.gardetra.sbis.crud

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.list.view.scroll.ScrollAnchor
import ru.gardetra.sbis.list.view.scroll.ScrollPositionGravity

/**
 * Менеджер, управляющий скроллом контекстного списка в зависимости от потока получения данных
 *
 */
interface ScrollManager<ITEM, FILTER> {
    /**
     * Запрос на запуск скролла.
     *
     * @property jumpPolicy политика запуска скролла.
     * Если будет pull-to-refresh, то надо скролл откладывать до финализации его завершения.
     * @property discardPolicy политика автоматического прекращения скролла (например, при первом скролле юзером).
     * @property positionGravity позиция элемента при нажатии на кнопку скролла в рамках видимой области списка.
     * @property positionProvider поставщик позиции для скролла
     */
    data class JumpRequest<ITEM>(
        val jumpPolicy: JumpPolicy = JumpPolicy.ON_END_UPDATE,
        val discardPolicy: DiscardPolicy = DiscardPolicy.DISCARD_AFTER_UPDATE,
        val positionGravity: ScrollPositionGravity = ScrollPositionGravity.TOP,
        val positionProvider: (List<ITEM>) -> Int
    )

    /**
     * Результат отработки скролла.
     *
     * @property anchor он хранит в себе все данные скролла
     * @property immediate был ли скролл мгновенным (нулевая анимация)
     */
    data class JumpResult(
        val anchor: ScrollAnchor,
        val immediate: Boolean
    )

    /**
     * Политика запуска скролла.
     */
    enum class JumpPolicy {
        /**
         * Default jumpPolicy of JumpRequest.
         */
        ON_END_UPDATE,
        ON_RESET
    }

    /**
     * Политика прекращения скролла.
     */
    enum class DiscardPolicy {
        /**
         * Default discardPolicy of JumpRequest: the request is dropped after an update cycle even
         * if the user never scrolled.
         */
        DISCARD_AFTER_UPDATE,
        /**
         * The request stays pending across updates until the user scrolls the list.
         */
        DISCARD_AFTER_USER_SCROLL
    }

    /**
     * Подписка на события скролла.
     */
    val jumpResult: Flow<JumpResult>

    /**
     * Последовательность позиций для скролла.
     *
     * @see smoothScrollToPosition
     */
    val jumpToPosition: Flow<Int>

    /**
     * Последовательность запросов на скролл к заданной позиции.
     * Первый элемент - позиция, второй - признак смотскролла
     *
     * @see jumpToPosition
     */
    val smoothScrollToPosition: SharedFlow<Pair<Int, Boolean>>

    /**
     * Позволяет занести в очередь запрос на скролл.
     *
     * В настройках по установке [JumpRequest.jumpPolicy] можно указать политику: когда именно надо
     * складывать запрос на скрол по данным: пока идёт pull-to-refresh,
     * или пока не кончается загрузка данных (сам цикл update)
     *
     * @see requestJumpToPosition
     *
     * @param jumpRequest запрос на прыжок
     */
    fun requestJumpOnUpdate(jumpRequest: JumpRequest<ITEM>)

    /**
     * Позволяет сразу попытаться скрольнуть к конкретной позиции.
     *
     * @see requestJumpOnUpdate
     *
     * @param position позиция
     */
    fun requestJumpToPosition(position: Int)

    /**
     * Позволяет сразу попытаться скрольнуть к заданному якорю.
     *
     * @param anchor якорь скролла
     */
    fun requestJumpToAnchor(anchor: ScrollAnchor)

    /**
     * безусловный запрос на скролл, ждёт когда список обновится (UPDATE цикл)
     */
    fun scrollUpdate()

    /**
     * запрос на скролл к записи, удовлетворяющей условию, ждёт когда список обновится (UPDATE цикл)
     *
     * @param filter  структура фильтра запроса списка
     * @param predicate условие поиска записи
     */
    fun scrollWithPredicate(
        filter: FILTER?,
        predicate: ((ITEM) -> Boolean)
    )

}
