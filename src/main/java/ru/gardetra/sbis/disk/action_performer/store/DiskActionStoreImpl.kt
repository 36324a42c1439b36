/*
 * Wraps the given MVIKotlin store as DiskActionStore, delegating every Store member to baseStore,
 * and turns action calls into intents sent to that store.
 */
package ru.gardetra.sbis.disk.action_performer.store

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import ru.gardetra.sbis.disk.action_performer.performAction
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel

/**
 * Реализация [DiskActionStore].
 *
 * @param baseStore    базовый Store
 * @constructor Создаёт бизнес-логику
 */
internal class DiskActionStoreImpl(
    baseStore: Store<DiskActionIntent, DiskActionState, DiskActionLabel>
) : DiskActionStore, Store<DiskActionIntent, DiskActionState, DiskActionLabel> by baseStore {

    override fun onActionClick(model: DiskAttachmentModel, action: DiskAttachmentAction) {
        // The list-click path passes the model to the imported performAction helper rather than
        // building an intent here.
        performAction(action, model)
    }

    override fun performAction(action: DiskAttachmentAction, attachIds: List<UUID>, force: Boolean) {
        // accept delivers the request to baseStore; attachIds and force are passed on unchanged.
        accept(DiskActionIntent.PerformAction(action, attachIds, force))
    }
}
