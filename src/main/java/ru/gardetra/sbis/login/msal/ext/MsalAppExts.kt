package ru.gardetra.sbis.login.msal.ext

import android.app.Activity
import android.app.Application
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import ru.gardetra.sbis.login.msal.MsalApplicationHolder
import ru.gardetra.sbis.login.msal.R
import ru.gardetra.sbis.login.msal.callbacks.MsalCreationCallback
import ru.gardetra.sbis.login.msal.callbacks.MsalLoginCallback

/**
 * Название scope для чтения данных аккаунта.
 */
internal const val READ_SCOPE = "user.read"

/**
 * Инициализация MSAL.
 *
 * @param holder контейнер для [ISingleAccountPublicClientApplication].
 */
internal fun Application.initMsalAsync(
    holder: MsalApplicationHolder,
) = PublicClientApplication.createSingleAccountPublicClientApplication(
    this,
    R.raw.auth_msal_config,
    MsalCreationCallback(holder)
)

/**
 * Вход в учётную запись.
 *
 * @param activity [Activity], из которых нужно осуществить вход.
 * @param callback слушатель событий входа.
 */
internal fun ISingleAccountPublicClientApplication.login(
    activity: Activity,
    callback: MsalLoginCallback,
) = signIn(activity, null, arrayOf(READ_SCOPE), callback)
