/*
 * Looks up the raw JSON config resource and tries to build a single-account MSAL client from it.
 * It wraps the result, possibly null, in an MsalApplicationHolder and hands that to a new
 * MsalFeatureImpl together with an MsalErrorsHandler that has no tracker. A feature object is
 * returned even when the config lookup or client creation fails.
 */
package ru.gardetra.sbis.login.msal

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import ru.gardetra.sbis.login.msal.callbacks.MsalErrorsHandler
import ru.gardetra.sbis.login.msal.contract.MsalFeatureImpl
import timber.log.Timber

/**
 * Класс инициализации библиотеки MSAL.
 *
 * @property app экземпляр приложения
 */
class MsalInitializer(private val app: Application) {

    private companion object {
        const val TAG = "MsalInitializer"

        /**
         * Resource type passed to getIdentifier, so the name resolves among raw resources.
         */
        const val TYPE_RAW = "raw"

        /**
         * json-файл с конфигурацией [PublicClientApplication].
         */
        const val MSAL_CONFIG_FILE_NAME = "auth_msal_config"
    }

    /**
     * Метод инициализации библиотеки MSAL.
     * Необходимо при создании обратиться к локальному json с конфигурацией аутентификации.
     */
    @WorkerThread
    fun init(): MsalFeatureImpl {
        // Paired with endSection in finally, so the trace section closes on every exit path.
        Trace.beginSection("MsalInitializer#init")
        try {
            Timber.tag(TAG).i("init")

            // getIdentifier yields 0 when no raw resource has this name.
            val configFileId = app.resources.getIdentifier(MSAL_CONFIG_FILE_NAME, TYPE_RAW, app.packageName)
            // Only logs: creation below is still attempted with id 0.
            if (configFileId == 0) {
                Timber.e("Не найден файл конфигурации $MSAL_CONFIG_FILE_NAME, библиотека MSAL не будет инициализирована.")
            }

            // Stays null if creation throws, and the holder then gets a null client.
            var singleAccountApplication: ISingleAccountPublicClientApplication? = null
            try {
                singleAccountApplication = PublicClientApplication.createSingleAccountPublicClientApplication(app, configFileId)
            } catch (tr: Exception) {
                Timber.e(tr)
            }

            return MsalFeatureImpl(MsalApplicationHolder().apply { msalApp = singleAccountApplication }, MsalErrorsHandler(null))
        } finally {
            Trace.endSection()
        }
    }

}
