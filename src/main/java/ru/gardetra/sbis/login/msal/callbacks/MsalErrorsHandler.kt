package ru.gardetra.sbis.login.msal.callbacks

import com.microsoft.identity.client.exception.MsalException
import ru.gardetra.sbis.events_tracker.EventsTracker
import timber.log.Timber
import javax.inject.Inject

/**
 * Обработчик исключений от библиотеки, в случае неинициализированного приложения с аккаунтом позволяет избежать понапрасну репортов.
 *
 * @param tracker аналитика
 */
class MsalErrorsHandler @Inject constructor(private val tracker: EventsTracker?) {
    companion object {
        const val TRACKER_TAG = "MSAL_ERROR_TAG"
        const val NO_CURRENT_ACCOUNT_CODE = "no_current_account"
    }

    fun handle(ex: MsalException?) {
        when {
            // A null exception or the no_current_account code is ignored. Everything else is
            // logged.
            ex == null || ex.errorCode == NO_CURRENT_ACCOUNT_CODE -> {
            }
            else -> Timber.e(ex)
        }

    }
}
