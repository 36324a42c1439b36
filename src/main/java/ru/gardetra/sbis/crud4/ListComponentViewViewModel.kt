package ru.gardetra.sbis.crud4

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.crud4.view.viewmodel.ScrollEvent
import ru.gardetra.sbis.crud4.view.viewmodel.ScrollToPositionEvent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Расширение [ComponentViewModel] для ListComponentView
 */
interface ListComponentViewViewModel<OUTPUT_ITEM : ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, out SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER> :
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>, ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM, IDENTIFIER> {
    /**
     * Поток событий очищения списка данных
     */
    val onCleanListFlow: Flow<Unit>

    /**
     * Сброс данных (очистка списка + сброс фильтра)
     *
     * @param reset режим/значение/расположение сброса
     */
    fun reset(reset: ResetWithSection<FILTER, Decorated<@UnsafeVariance SOURCE_ITEM, IDENTIFIER>, Item<out Any, out RecyclerView.ViewHolder>, IDENTIFIER>)

    /**
     * Очистка списка
     */
    fun cleanList()

    /**
     * Подписка на событие скролла списка
     */
    @Deprecated("Используй [scrollFlow]")
    val onScrollEvent: LiveData<ScrollEvent>

    /**
     * Отправляет событие скрола
     */
    fun onScroll(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    )

    /**
     * Подписка на событие проскролла
     */
    val scrollFlow: Flow<ScrollEvent>

    /**
     * Подписка на событие проскрола позиции
     */
    val scrollToPositionFlow: Flow<ScrollToPositionEvent>

    /**
     * Проскроллить на конкретную позицию
     *
     * @param position позиция для скрола
     * @param smooth с анимацией скрола
     */
    fun scrollToPosition(position: Int, smooth: Boolean = false)
}
