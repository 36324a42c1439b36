/*
 * Holds the module's shared services as a process-wide singleton. It creates one transactional
 * notification manager over the platform executor, plus a lazily built push center that gets that
 * same manager and the IO dispatcher, and a lazy availability service. get returns the current
 * instance, or creates one under a lock with a provider that yields null. init always builds a new
 * component and replaces the stored one, so components handed out earlier keep their own services.
 */
package ru.gardetra.sbis.pushnotification.di

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.proxy.NotificationManagerExecutor
import ru.gardetra.sbis.pushnotification.proxy.TransactionNotificationManager
import ru.gardetra.sbis.pushnotification.service.PushServicesAvailabilityService

/**
 * Компонент модуля push-уведомлений приложения.
 *
 * @param mainActivityProvider поставщик интента главной активности; без него открывается активность запуска
 */
internal class PushNotificationComponent(
    context: Context,
    private val mainActivityProvider: (() -> MainActivityProvider?)
) : PushNotificationComponentProvider {

    /**
     * The application context is kept so the singleton does not hold an activity; the fallback
     * covers a context that returns null.
     */
    private val appContext: Context = context.applicationContext ?: context

    /**
     * Created eagerly and passed to the push center, so both share one transaction queue.
     */
    private val transactionManager = TransactionNotificationManager(NotificationManagerExecutor(appContext))

    private val center by lazy { PushCenter(transactionManager, Dispatchers.IO) }

    private val availability by lazy { PushServicesAvailabilityService() }

    override fun getPushCenter(): PushCenter = center

    override fun getAvailabilityService(): PushServicesAvailabilityService = availability

    override fun getNotificationManager(): TransactionNotificationManager = transactionManager

    /**
     * Tries three sources in order: a new Intent built from the provider's main activity intent,
     * then the package's launch intent, and last a bare intent restricted to this package.
     */
    override fun getMainActivityIntent(): Intent =
        mainActivityProvider()?.mainActivityIntent?.let(::Intent)
            ?: appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            ?: Intent().setPackage(appContext.packageName)

    companion object {

        // Volatile so that the unlocked first read in get sees an instance published by another
        // thread.
        @Volatile
        private var instance: PushNotificationComponent? = null

        /**
         * Создать компонент приложения. Повторный вызов заменяет компонент.
         */
        fun init(context: Context, mainActivityProvider: () -> MainActivityProvider?): PushNotificationComponent =
            PushNotificationComponent(context, mainActivityProvider).also { instance = it }

        /**
         * Компонент приложения; без [init] создаётся без поставщика главной активности.
         */
        @JvmStatic
        fun get(context: Context): PushNotificationComponent =
            instance ?: synchronized(this) {
                // Checked again inside the lock, so two threads that both pass the first check
                // create only one component.
                instance ?: PushNotificationComponent(context) { null }.also { instance = it }
            }
    }
}
