/*
 * Turns the shared stream of applied-action clicks on attachment details into two flows scoped to
 * one disk component. The provider's events are subscribed to only while a flow is being
 * collected. Only events whose action id is a DiskAttachmentDetailsActionId with the given
 * componentKey are kept. Those events are then split by their inner id: DiskAttachmentAction ids
 * go to onAttachmentActionClick together with their model, and the mass-operation id goes to
 * onStartMassPassageActionClick.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.details

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction

/**
 * Интерфейс для доступа к событиям нажатий на [AttachmentModel] ( в коллекции объектов Диска) операций для объекта вложений.
 */
interface DiskAttachmentDetailsActionClickProvider {

    /**
     * Событие нажатия на операцию для объекта вложений, опубликованную в Диске.
     */
    val onAttachmentActionClick: Flow<Pair<DiskAttachmentAction, AttachmentModel>>

    /**
     * Событие нажатия на операцию "Массовое перемещение" для объекта вложений, опубликованную в Диске.
     */
    val onStartMassPassageActionClick: Flow<Unit>

    companion object {

        /**
         * Функция сборки [DiskAttachmentDetailsActionClickProvider]
         *
         * @param provider - Основной провайдер о всех операциях над вложениями.
         * @param componentKey - Ключ компонента.
         */
        fun build(
            provider: AttachmentAppliedActionClickEventProvider,
            componentKey: String
        ): DiskAttachmentDetailsActionClickProvider {
            // Each build call returns a new instance, so separate builds never share these flows.
            return object : DiskAttachmentDetailsActionClickProvider {

                /**
                 * lazy caches only the Flow object; callbackFlow is cold, so every collector opens
                 * its own subscription to the provider.
                 */
                private val diskActions: Flow<Pair<DiskAttachmentDetailsActionId, AttachmentModel>> by lazy {
                    callbackFlow<Pair<DiskAttachmentDetailsActionId, AttachmentModel>> {
                        // The filters must run in this order, because the second one casts the id
                        // and would throw for other id types.
                        val disposable = provider
                                .attachmentDetailsAppliedActionClickEvents()
                                .filter { it.action.id is DiskAttachmentDetailsActionId }
                                .filter { (it.action.id as DiskAttachmentDetailsActionId).componentKey == componentKey }
                                .subscribe {
                                    // trySendBlocking blocks the provider's callback thread while
                                    // the channel buffer is full, instead of dropping the click.
                                    trySendBlocking(it.action.id as DiskAttachmentDetailsActionId to it.attachmentModel)
                                }
                        // Keeps the flow open until the collector is cancelled, then disposes the
                        // upstream subscription so it does not outlive the collector.
                        awaitClose { disposable.dispose() }
                    }
                }

                override val onAttachmentActionClick: Flow<Pair<DiskAttachmentAction, AttachmentModel>> by lazy {
                    // Keeps only nested ids of type DiskAttachmentAction and unwraps them, pairing
                    // each action with its model.
                    diskActions.filter { it.first.id is DiskAttachmentAction }
                            .map { it.first.id as DiskAttachmentAction to it.second }
                }

                override val onStartMassPassageActionClick: Flow<Unit> by lazy {
                    // Matches by equality against the shared mass-operation id; map discards the
                    // pair, so collectors receive only a Unit signal.
                    diskActions.filter { it.first.id == DiskAttachmentDetailsActionsProvider.startMassOperationId }
                            .map { }
                }

            }
        }

    }
}
