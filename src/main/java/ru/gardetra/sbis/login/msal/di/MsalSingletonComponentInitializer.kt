package ru.gardetra.sbis.login.msal.di

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.events_tracker.EventsTracker
import ru.gardetra.sbis.login.msal.MsalApplicationHolder

/**
 * Инициализатор для создания компонента в java-коде.
 */
object MsalSingletonComponentInitializer {

    /**
     * Создание компонента.
     *
     * @param context контекст приложения.
     * @param tracker аналитика.
     * @param holder контейнер для [ISingleAccountPublicClientApplication]
     */
    @JvmStatic
    fun init(
        context: Context,
        holder: MsalApplicationHolder,
        tracker: EventsTracker?,
    ): MsalSingletonComponent {
        // Every call builds a new component with its own scoped MsalFeature, so the caller has to
        // keep a single instance for the app's lifetime.
        return DaggerMsalSingletonComponent
            .factory()
            .create(
                context = context,
                holder = holder,
                tracker = tracker,
            )
    }
}
