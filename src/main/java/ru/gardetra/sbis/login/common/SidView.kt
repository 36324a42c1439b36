/*
 * View that puts the login token and device id into its content description, but only on dev
 * hosts. It fills the text once on creation, then again on every login event. Both jobs run in a
 * main scope that is cancelled when the view is detached.
 */
package ru.gardetra.sbis.login.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

internal class SidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Скоуп видью.
     */
    private val scope = MainScope()

    /**
     * Платформенный сервис по получению идентификатора устройства.
     */
    private val service: DeviceIdentification by lazy(DeviceIdentification.Companion::instance)

    /**
     * Интерфейс авторизации.
     */
    private val loginInterface: LoginInterface
        get() = BaseLoginSingletonComponentProvider.get(context).loginInterface

    init {
        id = R.id.auth_common_session_id
        // The initial fill reads the token and device id on IO, then sets the description back on
        // the main dispatcher.
        scope.launch {
            val content = withContext(Dispatchers.IO) {
                tokenAndDeviceId
            }
            updateContentDescription(content)
        }
        // flowOn moves only the upstream map to IO, so onEach still updates the description on the
        // main thread.
        loginInterface.eventsObservable.asFlow()
            .map { tokenAndDeviceId }
            .flowOn(Dispatchers.IO)
            .onEach(::updateContentDescription)
            .launchIn(scope)
    }

    /**
     * Получить идентификатор устройства и перехватить ошибки при невозможности получить идентификатор.
     */
    private fun getSafeDeviceId() =
        try {
            service.deviceId()
        } catch (e: Throwable) {
            // A failed lookup is logged and becomes an empty string, so the text is the token
            // followed by a space.
            Timber.i(e)
            ""
        }

    /**
     * Получить токен и идентификатор устройства.
     */
    private val tokenAndDeviceId
        get() = "${loginInterface.token} ${getSafeDeviceId()}"

    /**
     * Обновить описание, показывая его только на dev-стенде.
     */
    private fun updateContentDescription(description: String?) {
        // Off dev hosts the description is cleared to null, even though a value was computed.
        contentDescription = if (HostDataProvider.getHost().isDev) description else null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The scope is never recreated, so a view that is attached again gets no further updates.
        scope.cancel()
    }
}
