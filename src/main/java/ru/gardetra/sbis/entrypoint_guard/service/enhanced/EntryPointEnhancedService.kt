package ru.gardetra.sbis.entrypoint_guard.service.enhanced

import android.content.Intent
import android.os.IBinder
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService

/**
 * [EntryPointService] без привязки и с пустым [onReady]: наследник переопределяет лишь нужные методы.
 */
abstract class EntryPointEnhancedService : EntryPointService() {

    override fun onReady() = Unit

    override fun onBind(intent: Intent): IBinder? = null
}
