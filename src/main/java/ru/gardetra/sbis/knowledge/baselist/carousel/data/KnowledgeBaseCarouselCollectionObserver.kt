/*
 * Adapts the generated collection observer interface to an ObserverCallback. Each change
 * notification from the collection (added, replaced, moved or removed items, a full reset, stubs
 * and throbbers) is passed straight to the callback with its arguments unchanged. Begin and end
 * update notifications are dropped, so the callback gets no batch boundaries. An instance is
 * created by KnowledgeBaseCarouselServiceWrapperImpl.createCollectionObserver and attached to a
 * collection through setObserver.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.data

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel
import ru.gardetra.sbis.wiki.generated.CollectionObserverOfCarouselOfFavoritedViewModel

/**
 * Класс, позволяющий оповещать [ObserverCallback] о событиях, произошедших с [Collection]
 *
 */
class KnowledgeBaseCarouselCollectionObserver(
        private val callback: ObserverCallback<ItemWithIndex<CarouselOfFavoritedViewModel>, CarouselOfFavoritedViewModel>
) : CollectionObserverOfCarouselOfFavoritedViewModel {

    override fun onAdd(param: java.util.ArrayList<ItemWithIndex<CarouselOfFavoritedViewModel>>){
        callback.onAdd(param)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    /**
     * Batch boundaries have no counterpart in ObserverCallback. Changes inside a batch still
     * arrive one by one through the other methods.
     */
    override fun onBeginUpdate() {
        //nothing
    }

    override fun onEndUpdate() {
        //nothing
    }

    override fun onMove(param: java.util.ArrayList<IndexPair>) {
        callback.onMove(param)
    }

    override fun onRemove(index: java.util.ArrayList<Long>){
        callback.onRemove(index)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(param: java.util.ArrayList<ItemWithIndex<CarouselOfFavoritedViewModel>>){
        callback.onReplace(param)
    }

    override fun onReset(items: java.util.ArrayList<CarouselOfFavoritedViewModel>){
        callback.onReset(items)
    }
}
