package ru.gardetra.sbis.list.view.scroll

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.gardetra.sbis.crud.ScrollManager

import timber.log.Timber

/**
 * Implementation of [ScrollManager].
 */
class ScrollManagerImpl<ITEM, FILTER>(
    private val coroutineScope: CoroutineScope,
    private val collectDataProvider: () -> List<ITEM>,
    private val resetCallback: (FILTER) -> Unit
) : ScrollManager<ITEM, FILTER> {

    // Результат резолвинга текущего запроса на скролл
    private val _jumpResult = MutableSharedFlow<ScrollManager.JumpResult>()

    //region Запросы на скролл

    // Отложенный запрос на скролл или успешно зарезолвеный
    private val jumpRequestRef = AtomicReference<ScrollManager.JumpRequest<ITEM>>()

    // Отложенный запрос на плавный скролл
    private val smoothRequestRef = AtomicReference<SmoothScrollRequest>()

    private val jumpRequest get(): ScrollManager.JumpRequest<ITEM>? = jumpRequestRef.get()

    private val smoothRequest get() = smoothRequestRef.get()

    //endregion

    //region SmoothJump

    private val _smoothScrollToPosition = MutableSharedFlow<Pair<Int, Boolean>>()

    /**
     * Предыдущий запущенный скролл. При новом запросе скролла его нужно завершить.
     */
    private var scrollJob: Job? = null

    /**
     * Cancels the previous scroll so only the newest request emits. A cancelled job still
     * suspended in emit never delivers its value.
     */
    private fun launchScroll(block: suspend CoroutineScope.() -> Unit) {
        scrollJob?.cancel()
        scrollJob = coroutineScope.launch(block = block)
    }

    //endregion

    /**
     * Если есть сохраненный переход, вычисляет его будущую позицию по определенной политике
     * @param policy - политика перехода
     * @return Оптимистичный индекс позиции при принятии перехода
     */
    fun calculateFutureJumpPosition(policy: ScrollManager.JumpPolicy): Int? {
        // Returns null when nothing is stored or the stored policy does not match.
        val jumpRequest = jumpRequest ?: return null
        if (jumpRequest.jumpPolicy != policy) return null
        val itemsList = collectDataProvider()
        return jumpRequest.positionProvider(itemsList).toInt()
    }

    /**
     * Обработчик события изменения данных
     * @param event - событие, соответствующее политике перехода
     */
    fun dataUpdated(event: ScrollManager.JumpPolicy) {
        // A request whose policy differs from the event falls through to the smooth-scroll check.
        // A matching request returns early and skips any pending smooth scroll.
        jumpRequest?.takeIf { it.jumpPolicy == event }?.also { jumpRequest ->
            when (event) {
                ScrollManager.JumpPolicy.ON_RESET -> {
                    // ON_RESET neither scrolls nor clears the request here.
                    return
                }
                ScrollManager.JumpPolicy.ON_END_UPDATE -> {
                    // Вычисляем новую позицию
                    val itemsList = collectDataProvider()
                    val newPosition = jumpRequest.positionProvider(itemsList)
                    launchScroll {
                        // A negative position is skipped, and the request is kept. Launching still
                        // cancels the previous scroll.
                        if (newPosition < 0) {
                            Timber.w("Jump request will be skipped, scroll position=$newPosition")
                            return@launchScroll
                        }
                        _jumpResult.emit(
                            ScrollManager.JumpResult(ScrollAnchor(newPosition, jumpRequest.positionGravity), false)
                        )
                        // Cleared only after emit returns. If a newer scroll cancels this job
                        // first, the request stays stored and fires again on the next matching
                        // update.
                        if (jumpRequest.discardPolicy == ScrollManager.DiscardPolicy.DISCARD_AFTER_UPDATE) {
                            jumpRequestRef.set(null)
                        }
                    }
                    return
                }
            }
        }

        val smoothRequest = smoothRequest
        if (smoothRequest != null && event == ScrollManager.JumpPolicy.ON_END_UPDATE) {
            // Если в ожидании был плавный скрол, то выполним его
            requestSmoothScrollToPosition(smoothRequest.position, smoothRequest.disablePagination)
        }
    }

    /**
     * Сообщение с позицией, к которой нужно проскроллить.
     */
    override val jumpToPosition: Flow<Int>
        get() = _jumpResult
            .map { result -> result.anchor.position }
            .filter { it != -1 }

    override val jumpResult: Flow<ScrollManager.JumpResult>
            get() = _jumpResult

    override val smoothScrollToPosition: SharedFlow<Pair<Int, Boolean>>
        get() = _smoothScrollToPosition

    override fun requestJumpOnUpdate(jumpRequest: ScrollManager.JumpRequest<ITEM>) {
        // Replaces any stored request. Scrolling waits for dataUpdated.
        jumpRequestRef.set(jumpRequest)
    }

    override fun requestJumpToAnchor(anchor: ScrollAnchor) {
        // Negative anchors are ignored, and the stored jump request is kept.
        if (anchor.position < 0)
            return

        // Сбрасываем предыдущий запрос на скролл
        jumpRequestRef.set(null)
        // Отправляем новый запрос на скролл
        launchScroll {
            _jumpResult.emit(ScrollManager.JumpResult(anchor, true))
        }
    }

    override fun requestJumpToPosition(position: Int) {
        requestJumpToAnchor(ScrollAnchor(position = position))
    }

    fun requestSmoothScrollToPosition(position: Int, disablePagination: Boolean) {
        launchScroll {
            _smoothScrollToPosition.emit(position to disablePagination)
            // Cleared after emitting, so a cancelled emit leaves the deferred request to be
            // retried on the next ON_END_UPDATE.
            smoothRequestRef.set(null)
        }
    }

    fun requestSmoothScrollToPositionOnUpdate(position: Int) {
        // Deferred smooth scrolls always disable pagination.
        smoothRequestRef.set(SmoothScrollRequest(position, disablePagination = true))
    }

    override fun scrollUpdate() {
        // Сбрасываем предыдущий запрос на скролл
        val jumpRequest = jumpRequest
        if (jumpRequest != null && jumpRequest.discardPolicy == ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL) {
            jumpRequestRef.set(null)
            // Отправил событие, чтобы скинуть скролл
            launchScroll {
                // A position of -1 tells subscribers to drop the pending scroll. jumpToPosition
                // filters -1 out, so only jumpResult subscribers receive it.
                _jumpResult.emit(ScrollManager.JumpResult(ScrollAnchor(-1), true))
            }
        }
    }

    override fun scrollWithPredicate(filter: FILTER?, predicate: (item: ITEM) -> Boolean) {
        // A match in the current data scrolls at once. Otherwise, when a filter is given, the same
        // predicate is stored and run after the reset. With no match and a null filter, nothing
        // happens.
        val index = collectDataProvider().indexOfFirst { predicate(it) }
        if (index >= 0) {
            requestJumpToPosition(index)
        } else if (filter != null) {
            requestJumpOnUpdate(
                ScrollManager.JumpRequest(
                    positionProvider = { items ->
                        items.indexOfFirst { predicate(it) }
                    }
                )
            )
            resetCallback(filter)
        }
    }

    /**
     * Хранилище запроса на плавный скролл, ожидающего появления данных.
     * @param position - позиция, к которой нужно проскроллить
     * @param disablePagination - флаг отключения пагинации во время скролла
     */
    class SmoothScrollRequest(
        val position: Int,
        val disablePagination: Boolean
    )

}
