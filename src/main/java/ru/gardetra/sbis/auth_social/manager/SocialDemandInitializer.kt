package ru.gardetra.sbis.auth_social.manager

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import ru.gardetra.sbis.auth_social.manager.autorizers.initializeVk

@Suppress("Unused")
class SocialDemandInitializer : Initializer<Unit> {

    /**
     * The cast works only when App Startup passes the Application as the context. Any other
     * Context throws ClassCastException.
     */
    override fun create(context: Context) {
        // Вызываем код инициализации
        SocNetContract.initializeVk(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Возвращаем пустой список, так как зависимости не требуются
        return emptyList()
    }
}
