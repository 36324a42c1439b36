/*
 * Builds the read use case for the traffic police fine card with the constructor's UUID by wiring
 * the fine service's facade into CommonCardReadUseCase. Loading, syncing and marking as read are
 * delegated to facade calls. The subscription listens to the facade's data-refreshed events and
 * turns each event for this document into an update carrying a freshly read card, or no card if
 * that read fails.
 */
package ru.gardetra.sbis.penalty.impl.widget

import java.util.UUID

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.source.CommonCardReadUseCase
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.source.CommonUpdateEvent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.fm_core.generated.StatusCode
import ru.gardetra.sbis.traffic_police_fine.generated.CallbackParams
import ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedCallback
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService

internal class PenaltyReadUseCaseFactory(
    private val uuid: UUID,
) : DocCardReadUseCase.Factory<TrafficPoliceFineCard> {

    override suspend fun create(): DocCardReadUseCase<TrafficPoliceFineCard> {
        // Wrapped in lazy so the service singleton is not looked up while create runs; the facade
        // is obtained the first time its value is requested.
        val facade = lazy { TrafficPoliceFineService.instance().trafficPoliceFineFacade() }

        return CommonCardReadUseCase(
            service = facade,
            docUuid = uuid,
            isRead = { card -> card.rpDocument.doc.isRead },
            syncAction = { docId -> sync(docId) },
            loadAction = { docId -> read(docId) },
            setIsReadAction = { docId, _ -> setIsRead(docId, true) },
            subscribe = { uuid, callback ->
                val facade = this
                facade.dataRefreshed().subscribe(object : DataRefreshedCallback() {
                    override fun onEvent(params: CallbackParams) {
                        // Events for other documents are dropped, so callback fires only when the
                        // event's uuid equals the subscribed document id.
                        if (params.uuid != uuid) {
                            return
                        }
                        callback(
                            object : CommonUpdateEvent<TrafficPoliceFineCard, StatusCode> {
                                // The whole event, including the facade.read call in init, is
                                // built inside onEvent on the thread that delivers it, before
                                // callback receives it.
                                override val docId: UUID = uuid
                                override val resultCode: StatusCode
                                override val data: TrafficPoliceFineCard?

                                init {
                                    val code = params.statusCode
                                    // Карточка перечитывается один раз; при ошибке чтения статус подменяется
                                    val result = runCatching { facade.read(uuid) }
                                    resultCode = if (result.exceptionOrNull() != null) StatusCode.UNKNOWN_ERROR else code
                                    data = result.getOrNull()
                                }
                            }
                        )
                    }
                })
            },
            statusToCommonStatusCode = StatusCode::toCommonStatusCode,
        )
    }
}
