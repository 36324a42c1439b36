/*
 * Adapts an inner component view model to the list-view contract. Every data operation (reset,
 * refresh, selection, folder navigation, expand/collapse) goes to innerVm, while scroll,
 * scroll-to-position and clean-list requests become events for the view. Those events travel
 * through MutableSharedFlow instances created with no replay, so a value emitted while nothing
 * collects is dropped; the view must subscribe before these calls arrive. Each emit runs in its
 * own viewModelScope coroutine, so callers on any thread never suspend, and nothing is emitted
 * once the ViewModel is cleared. The section-aware reset overload only rewraps its argument and
 * reroutes through the plain Reset overload.
 */
package ru.gardetra.sbis.crud4.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.gardetra.sbis.crud4.ComponentViewModel
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.SectionMapperWrapper
import ru.gardetra.sbis.crud4.domain.ItemMapper
import ru.gardetra.sbis.crud4.domain.Reset
import ru.gardetra.sbis.crud4.domain.ResetWithSection
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.HierarchyCollection

@AnyThread
class ListComponentViewViewModelImpl<FILTER, SOURCE_ITEM : IdentifierProtocol<IDENTIFIER>, PATH_MODEL, IDENTIFIER>(
    private val innerVm: ComponentViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
) : ViewModel(),
    ComponentViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER> by innerVm,
    ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FILTER, SOURCE_ITEM, PATH_MODEL, IDENTIFIER>
{
    /**
     * The backing flows stay private so only this class emits; the public read-only Flow
     * properties below expose the same instances.
     */
    private val _scrollToPositionFlow = MutableSharedFlow<ScrollToPositionEvent>()
    private val _onCleanListFlow = MutableSharedFlow<Unit>()
    private val _scrollFlow = MutableSharedFlow<ScrollEvent>()

    /**
     * Mirrors _scrollFlow as LiveData tied to viewModelScope's context, so it carries the same
     * scroll events as scrollFlow, but only while it is being observed.
     */
    @Deprecated("Используй [scrollFlow]")
    override val onScrollEvent: LiveData<ScrollEvent> = _scrollFlow.asLiveData(viewModelScope.coroutineContext)

    override val scrollFlow: Flow<ScrollEvent> = _scrollFlow
    override val scrollToPositionFlow: Flow<ScrollToPositionEvent> = _scrollToPositionFlow

    override val onCleanListFlow: Flow<Unit> = _onCleanListFlow

    override fun cleanList() {
        // Launching lets a non-suspending caller trigger the event; if no collector is subscribed
        // at that moment, the Unit is lost.
        viewModelScope.launch { _onCleanListFlow.emit(Unit) }
    }

    @Deprecated("Устарел, использовать другую перегрузку")
    @AnyThread
    override fun reset(
        filter: FILTER?,
        mapper: ItemMapper<Decorated<SOURCE_ITEM, IDENTIFIER>, ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, IDENTIFIER>?
    ) {
        innerVm.reset(filter, mapper)
    }

    @AnyThread
    override fun refresh() {
        innerVm.refresh()
    }

    @AnyThread
    override fun reset(filter: FILTER, clearCurrentData: Boolean) {
        innerVm.reset(filter, clearCurrentData)
    }

    @AnyThread
    override fun resetForce(filter: FILTER,
                            clearCurrentData: Boolean
    ) {
        innerVm.resetForce(filter, clearCurrentData)
    }

    @AnyThread
    override fun reset(reset: Reset<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, IDENTIFIER>) {
        innerVm.reset(reset)
    }

    /**
     * Converts each section-aware variant into the matching Reset, wrapping the section mapper in
     * SectionMapperWrapper so innerVm receives a mapper producing ItemWithSection items; e.g.
     * FilterAndMapperWithSection(f, m) becomes Reset.FilterAndMapper(f, SectionMapperWrapper(m)).
     */
    override fun reset(reset: ResetWithSection<FILTER, Decorated<SOURCE_ITEM, IDENTIFIER>, Item<out Any, out RecyclerView.ViewHolder>, IDENTIFIER>) {
        when (reset) {
            is ResetWithSection.MapperWithSection -> {
                reset(
                    Reset.Mapper(
                        SectionMapperWrapper(reset.mapper)
                    )
                )
            }
            is ResetWithSection.FilterAndMapperWithSection -> {
                reset(
                    Reset.FilterAndMapper(
                        filter = reset.filter,
                        mapper = SectionMapperWrapper(reset.mapper)
                    )
                )
            }
            is ResetWithSection.Filter -> {
                // The Filter variant carries no mapper, so only the filter is passed on.
                reset(
                    Reset.Filter(reset.filter)
                )
            }
        }
    }

    override fun select(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.select(item)
    }

    override fun eraseSelected(identifier: IDENTIFIER) {
        innerVm.eraseSelected(identifier)
    }

    /**
     * Unlike jumpToPosition, which innerVm handles, this only emits an event; the actual scrolling
     * is left to whoever collects scrollToPositionFlow.
     */
    override fun scrollToPosition(position: Int, smooth: Boolean) {
        viewModelScope.launch { _scrollToPositionFlow.emit(ScrollToPositionEvent(position,smooth)) }
    }

    override fun changeRoot(pathModel: PATH_MODEL?) {
        innerVm.changeRoot(pathModel)
    }

    override fun collapse(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.collapse(item)
    }

    override fun expand(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.expand(item)
    }

    override fun expand(index: Long) {
        innerVm.expand(index)
    }

    override fun goBackFolder() {
        innerVm.goBackFolder()
    }

    override fun jumpToPosition(position: Int) {
        innerVm.jumpToPosition(position)
    }

    override fun mark(item: Decorated<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.mark(item)
    }

    override fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A call with dx = 0 and dy = 0 skips the scroll-manager update, so only real movement
        // counts as scrolling there.
        if (dx != 0 || dy != 0) {
            scrollManager.scrollUpdate()
        }
        // Emitted on every call, including zero deltas, and reaches both scrollFlow collectors and
        // onScrollEvent observers.
        viewModelScope.launch { _scrollFlow.emit(ScrollEvent(dx,dy)) }
    }

    override fun openFolder(folder: IDENTIFIER?, view: IDENTIFIER?) {
        innerVm.openFolder(folder, view)
    }

    override fun openFolder(pathModel: PATH_MODEL) {
        innerVm.openFolder(pathModel)
    }

    override fun resetSelection() {
        innerVm.resetSelection()
    }

    override fun selectAll() {
        innerVm.selectAll()
    }

    override fun setCollection(collection: HierarchyCollection<SOURCE_ITEM, IDENTIFIER>) {
        innerVm.setCollection(collection)
    }
}
