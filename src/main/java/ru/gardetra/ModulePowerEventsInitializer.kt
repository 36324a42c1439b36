/*
 * Connects app lifecycle events to the platform power events service by giving its singleton a new
 * AppLifecycleEventsObserver as listener.
 */
package ru.gardetra

import android.content.Context
import ru.gardetra.sbis.platform.generated.PowerEventsService
import ru.gardetra.sbis.powerevents.AppLifecycleEventsObserver

class ModulePowerEventsInitializer {

    companion object {

        @JvmStatic
        fun init(context: Context) {
            PowerEventsService.instance()
                .initListener(AppLifecycleEventsObserver())
        }
    }
}
