package ru.gardetra.sbis.login.msal.callbacks

import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import ru.gardetra.sbis.login.msal.MsalApplicationHolder
import timber.log.Timber

/**
 * Колбэк создания сессии клиента MSAL
 * @param msalAppHolder - обертка целевой сессии
 */
class MsalCreationCallback(private val msalAppHolder: MsalApplicationHolder) :
    IPublicClientApplication.ISingleAccountApplicationCreatedListener {

    /**
     * Колбэк для обработки получения экземпляра сессии MSAL
     * @param application - полученный экземпляр сессии
     */
    override fun onCreated(application: ISingleAccountPublicClientApplication?) {
        // A null application leaves any session already stored in the holder in place.
        application?.let { msalAppHolder.msalApp = it }
    }

    /**
     * Колбэк для обработки ошибки на момент создания сессии
     * @param e - полученное исключение
     */
    override fun onError(e: MsalException?) {
        // A creation error is only logged; the holder keeps whatever session it had.
        Timber.e(e)
    }
}
