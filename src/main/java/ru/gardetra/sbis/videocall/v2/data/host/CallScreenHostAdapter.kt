/*
 * Opens the call screen when the controller issues ShowCallScreen. It builds the intent with
 * CallScreenIntents and starts it from the application context, and it logs failures instead of
 * throwing them.
 */
package ru.gardetra.sbis.videocall.v2.data.host

import android.content.Context
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.data.background.CallScreenIntents
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort
import timber.log.Timber
import javax.inject.Inject

/**
 * Адаптер [CallScreenHostPort] поверх голых `startActivity`: запускает экран звонка
 * по [ControllerCommand.Ui.ShowCallScreen].
 */
@PerApp
public class CallScreenHostAdapter @Inject constructor(
    context: Context
) : CallScreenHostPort {

    private val appContext = context.applicationContext

    override fun handle(command: ControllerCommand.Ui.ShowCallScreen) {
        Timber.tag("Videocall.Host").i("show CallActivity")
        // Any exception from startActivity is caught and logged as a warning, so handle never
        // throws back to the command dispatcher.
        runCatching { appContext.startActivity(CallScreenIntents.callActivity(appContext)) }
            .onFailure { Timber.tag("Videocall.Host").w(it, "start CallActivity failed") }
    }
}
