/*
 * Adds one-shot scroll events to a list view model and hands every other component call to innerVm
 * through delegation. RecyclerView scroll callbacks go to onScroll, which tells scrollManager
 * about real movement and then publishes the offsets as a ScrollEvent. scrollToPosition publishes
 * a position for the view to observe. Every reset overload ends in innerVm. Section-aware resets
 * first become plain Reset values, with their mapper wrapped in SectionMapperWrapper.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.SectionMapperWrapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * ViewModel-компонент для View-компонента.
 *
 * @property innerVm обернутый компонент внутреннего слоя
 *
 * @param FILTER тип фильтра
 * @param SOURCE_ITEM тип исходных элементов коллекции
 *
 * @see [ListComponentViewViewModel.reset]
 */
@AnyThread
internal class ListComponentViewViewModelImpl<FILTER, SOURCE_ITEM>(
    private val innerVm: ComponentViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM>
) : ViewModel(),
    ComponentViewModel<
            ItemWithSection<Item<*, RecyclerView.ViewHolder>>,
            FILTER,
            SOURCE_ITEM
            > by innerVm,
    ListComponentViewViewModel<
            ItemWithSection<Item<*, RecyclerView.ViewHolder>>,
            FILTER,
            SOURCE_ITEM
            > {

    // These mutable events are kept private; the view sees them only through the read-only
    // LiveData properties below.
    private val _scrollToPositionEvent = SingleLiveEvent<Int>()
    private val _scrollEvent = SingleLiveEvent<ScrollEvent>()

    override val scrollToPositionEvent: LiveData<Int> = _scrollToPositionEvent

    override val onScrollEvent: LiveData<ScrollEvent> = _scrollEvent

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A callback with dx = 0 and dy = 0 skips the scrollManager update.
        if (dx != 0 || dy != 0) scrollManager.scrollUpdate()
        // The event is posted on every callback, including one with zero offsets.
        _scrollEvent.postValue(ScrollEvent(dx, dy))
    }

    @AnyThread
    override fun reset(filter: FILTER?) {
        innerVm.reset(filter)
    }

    override fun scrollToPosition(position: Int) {
        _scrollToPositionEvent.postValue(position)
    }


    @Deprecated("Устарел, использовать другую перегрузку")
    @AnyThread
    override fun reset(
        filter: FILTER?,
        mapper: ItemMapper<SOURCE_ITEM, ItemWithSection<Item<*, RecyclerView.ViewHolder>>>?
    ) {
        innerVm.reset(filter, mapper)
    }

    @AnyThread
    override fun reset(reset: Reset<
        FILTER,
        SOURCE_ITEM,
        ItemWithSection<Item<*, RecyclerView.ViewHolder>>>
        ) {
        innerVm.reset(reset)
    }

    // Each section variant becomes the matching Reset and goes through the Reset overload. For
    // example, MapperWithSection becomes Reset.Mapper around SectionMapperWrapper(reset.mapper),
    // and FilterAndMapperWithSection keeps its filter alongside the wrapped mapper.
    override fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<*, RecyclerView.ViewHolder>>) {
        when (reset) {
            is ResetWithSection.MapperWithSection -> {
                reset(
                    Reset.Mapper(
                        SectionMapperWrapper(
                            reset.mapper
                        )
                    )
                )
            }

            is ResetWithSection.FilterAndMapperWithSection -> {
                reset(
                    Reset.FilterAndMapper(
                        reset.filter,
                        SectionMapperWrapper(
                            reset.mapper
                        )
                    )
                )
            }

            is ResetWithSection.Filter -> {
                // This variant carries no mapper, so only the filter is passed on.
                reset(Reset.Filter(reset.filter))
            }
        }
    }
}
