package ru.gardetra.sbis.motivation_impl_main_screen_addon

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.motivation.generated.MotivationProfileAccessCallback
import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * Провайдер видимости мотивации
 */
class MotivationVisibilityProvider(
    private val controller: Lazy<PermissionController> = lazy { PermissionController.instance() },
    private val currentAccountProvider: Lazy<UserAccount?>,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Поток видимости дашборда мотивации в зависимости от прав текущего пользователя.
     * Для физического лица сразу отдаёт false и завершается, иначе отслеживает изменения прав
     * через [PermissionController] до отписки.
     */
    private fun getMotivationPermissionVisibility(): Flow<Boolean> = callbackFlow<Boolean> {
        // Read once per collection; a null account skips the physical-person check and goes
        // through the controller.
        val currentAccount = currentAccountProvider.value

        if (currentAccount != null && currentAccount.isPhysic) {
            Timber.d("Заблокирован показ дашборда мотивации в ННП, текущий пользователь физик.")
            // Для физического лица дашборд мотивации недоступен.
            send(false)
            // Completes the flow; the resulting LiveData keeps false as its last value.
            close()
        } else {
            val subscription = controller.value.motivationProfileAccess().subscribe(object : MotivationProfileAccessCallback() {
                override fun onEvent() {
                    // при изменении прав передаём обновлённое значение
                    val hasNewMotivationProfileAccess = controller.value.hasNewMotivationProfileAccessRefresh()
                    // The callback is not a coroutine, so it blocks its thread until the value is
                    // accepted; a failed send after close is ignored.
                    trySendBlocking(hasNewMotivationProfileAccess)
                }
            })
            // Subscribing before reading the initial value means a change between the two steps
            // still produces an event.
            val hasNewMotivationProfileAccess = controller.value.hasNewMotivationProfileAccess()
            send(hasNewMotivationProfileAccess)
            // отключение подписки при закрытии потока
            awaitClose { subscription.disable() }
        }
    }.flowOn(defaultDispatcher)

    /**
     * Позволяет показывать дашборд мотивации в зависимости от наличия прав.
     */
    val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean>
        get() = { getMotivationPermissionVisibility().asLiveData() }
}
