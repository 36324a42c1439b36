package ru.gardetra.sbis.motivation_screens.contract.salary

import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.motivation.generated.SalaryAccessCallback
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPermissionFeature

/**
 * Реализация контракта [SalaryPermissionFeature]
 */
internal class SalaryPermissionFeatureImpl : SalaryPermissionFeature {

    /**
     * Subscribes before sending the cached value, so a rights change that lands during the first
     * read is still emitted as a refreshed value. The flow ends only when the collector cancels.
     */
    override fun hasSalaryPersonAccess(personUUID: UUID): Flow<Boolean> = callbackFlow {
        val controller = PermissionController.instance()

        // Перезапрашиваем настройку, при изменении прав на ЗП, предварительно, при подписке на Flow.
        val subs = controller.salaryAccess().subscribe(object : SalaryAccessCallback() {
            override fun onEvent() {
                // trySendBlocking waits for buffer space instead of dropping the value, holding
                // the callback's thread while the collector lags.
                trySendBlocking(controller.hasSalaryPersonCardAccessRefresh(personUUID))
            }
        })

        // Возвращаем ранее полученную настройку.
        // Это будет вызвано при подписке на Flow.
        trySendBlocking(controller.hasSalaryPersonCardAccess(personUUID))

        awaitClose {
            // Without awaitClose the callbackFlow would fail on return. Disabling here stops
            // further sends after cancellation.
            subs.disable()
        }
    }

    override fun hasSalaryAccessForCurrentUser(): Flow<Boolean> = callbackFlow {
        val controller = PermissionController.instance()

        // Перезапрашиваем настройку, при изменении прав на ЗП, предварительно, при подписке на Flow.
        val subs = controller.salaryAccess().subscribe(object : SalaryAccessCallback() {
            override fun onEvent() {
                trySendBlocking(controller.hasSalaryProfileAccessRefresh())
            }
        })

        // Возвращаем ранее полученную настройку.
        // Это будет вызвано при подписке на Flow.
        trySendBlocking(controller.hasSalaryProfileAccess())

        awaitClose {
            subs.disable()
        }
    }
}
