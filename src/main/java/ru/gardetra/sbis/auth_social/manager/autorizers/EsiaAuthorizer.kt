/*
 * Connects the ESIA web dialog to the SocNetContract callbacks. The constructor registers a
 * fragment result listener on the host's child fragment manager, and auth() shows the dialog in
 * that same manager. When a result arrives, the returned URL is parsed for its code and state
 * query parameters and forwarded together with the full URL.
 */
package ru.gardetra.sbis.auth_social.manager.autorizers

import android.net.Uri
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_social.manager.SocNetContract
import ru.gardetra.sbis.auth_social.web.esia.presentation.EsiaDialogFragment
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Получить авторизатор Госуслуг.
 *
 * @param host хост, от которого идет авторизация.
 * @param callbacks колбек, получаемый при авторизации.
 */
fun SocNetContract.Companion.esiaAuthorizer(
    host: Fragment,
    callbacks: SocNetContract.Callbacks,
): SocNetContract? {
    return EsiaAuthorizer(host, callbacks)
}

internal class EsiaAuthorizer(
    private val host: Fragment,
    callbacks: SocNetContract.Callbacks,
) : SocNetContract {

    companion object {
        private const val CODE = "code"
        private const val STATE = "state"
    }

    init {
        // The host is the lifecycle owner here, so results are delivered only while it is at least
        // STARTED. A bundle without the "ESIA_AUTH_DATA" string is dropped with no callback.
        host.childFragmentManager.setFragmentResultListener("SF_ESIA_RESULT", host) { requestKey, bundle ->
            val url = bundle.getString("ESIA_AUTH_DATA") ?: return@setFragmentResultListener
            val parsedUrl = Uri.parse(url)
            // getQueryParameter gives null for an absent key, so for "...?code=abc" code is "abc"
            // and state is null.
            val code = parsedUrl.getQueryParameter(CODE)
            val state = parsedUrl.getQueryParameter(STATE)

            val data = SocialAuthData(
                socialProvider = SocialProvider.ESIA,
                code = code,
                esiaFullUrl = url,
                state = state
            )
            // isSuccess is false only for an empty URL, and isRetry is always true on this path.
            callbacks.onResultParsed(
                SocialAuthEvent(
                    data = data,
                    isSuccess = url.isNotEmpty(),
                    isRetry = true
                )
            )
        }
    }

    override suspend fun auth() {
        // The same child fragment manager that the init listener observes.
        EsiaDialogFragment().show(host.childFragmentManager, "ESIA_TAG")
    }
}
