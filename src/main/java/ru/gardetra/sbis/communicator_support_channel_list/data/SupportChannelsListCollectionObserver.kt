/*
 * Forwards list events from the support chats collection to the crud3 callback unchanged. Added
 * stubs also go to a shared flow of stub types before being forwarded. Update begin and end
 * markers are dropped, so the callback sees only individual events.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.consultations.generated.CollectionObserverOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.ItemWithIndexOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Наблюдатель коллекции каналов поддержки: передаёт события списка в [callback], а типы
 * показанных заглушек ещё и в [onStubTypeFlow].
 */
class SupportChannelsListCollectionObserver @AssistedInject constructor(
    @Assisted private val callback: ObserverCallback<ItemWithIndexOfSupportChatsViewModel, SupportChatsViewModel>,
    private val onStubTypeFlow: MutableSharedFlow<StubType>
) : CollectionObserverOfSupportChatsViewModel() {

    /**
     * Batch bounds are not passed on; each change inside a batch reaches the callback on its own.
     */
    override fun onBeginUpdate() {}

    override fun onEndUpdate() {}

    override fun onAdd(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>) { callback.onAdd(items) }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        // tryEmit never suspends. Depending on the flow's buffer and collectors, the stub type may
        // not be delivered, but the callback is called either way.
        onStubTypeFlow.tryEmit(stubType)
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) { callback.onAddThrobber(position) }

    override fun onMove(indexPairs: ArrayList<IndexPair>) { callback.onMove(indexPairs) }

    override fun onRemove(ids: ArrayList<Long>) { callback.onRemove(ids) }

    /**
     * Stub removal is not sent to the flow, so the flow reports only stub types that were added.
     */
    override fun onRemoveStub() { callback.onRemoveStub() }

    override fun onRemoveThrobber() { callback.onRemoveThrobber() }

    override fun onReplace(items: ArrayList<ItemWithIndexOfSupportChatsViewModel>) { callback.onReplace(items) }

    override fun onReset(data: ArrayList<SupportChatsViewModel>) { callback.onReset(data) }
}
