package ru.gardetra.sbis.communicator_support_channel_list.data

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeCallback
import ru.gardetra.sbis.settings_screen_decl.SettingsDataSource

/**
 * Счётчик непрочитанных сообщений в чатах поддержки по всем организациям, строкой для пункта настроек;
 * пустая строка - непрочитанных нет.
 */
class SupportUnreadCounterProvider @Inject constructor() : SettingsDataSource<String> {

    override fun getDataFlow(): Flow<String> = callbackFlow {
        val counters = mutableMapOf<UUID, Int>()
        val subscription = ConsultationService.instance().onSummaryUnreadCountersChange().subscribe(
            object : OnSummaryUnreadCountersChangeCallback() {
                override fun onEvent(orgId: UUID, counter: Int) {
                    counters[orgId] = counter
                    trySend(counters.values.sum())
                }
            }
        )
        awaitClose { subscription.disable() }
    }.map { if (it > 0) it.toString() else "" }

    /** Счётчик обновляется по событиям контроллера, принудительно обновлять нечего. */
    override fun forceUpdateData() = Unit
}
