package ru.gardetra.sbis.salary_main_screen_addon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.motivation.generated.SalaryAccessCallback

/**
 * Поставщик видимости плитки "Зарплата" главного экрана.
 *
 * @property checkRegionAvailability Требуется ли проверка доступности зарплаты по региону.
 * @property controller Контроллер доступа к модулю "Зарплата".
 * @property defaultDispatcher Диспатчер, на котором выполняется сбор данных из контроллера.
 */
class SalaryVisibilityProvider(
    private val checkRegionAvailability: Boolean = true,
    private val controller: Lazy<PermissionController> = lazy { PermissionController.instance() },
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    // A getter, so every access builds a new flow. Each asLiveData() result holds its own
    // controller subscription.
    private val salaryPermissionVisibility: Flow<Boolean>
        get() = callbackFlow {
            // Subscribing before reading the initial value means a change between the two reaches
            // the flow as an event.
            val subscription = controller.value.salaryAccess().subscribe(object : SalaryAccessCallback() {
                override fun onEvent() {
                    // The callback cannot suspend, so it blocks until the channel accepts the
                    // refreshed value.
                    trySendBlocking(controller.value.hasSalaryProfileAccessRefresh())
                }
            })
            send(controller.value.hasSalaryProfileAccess())
            // The subscription stays active until the collector cancels, then it is disabled.
            awaitClose { subscription.disable() }
        }.flowOn(defaultDispatcher)

    /**
     * Поставщик LiveData с данными о видимости плитки "Зарплата".
     */
    val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>
        get() = {
            if (checkRegionAvailability && !SalaryRegionConfig.isEnabled) {
                // The controller is never touched on this path, so the lazy instance stays
                // uncreated.
                MutableLiveData(false)
            } else {
                salaryPermissionVisibility.asLiveData()
            }
        }
}
