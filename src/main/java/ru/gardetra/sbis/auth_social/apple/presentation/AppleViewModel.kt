/*
 * Builds the Apple authorize URL for the web view and turns the redirect back into a router
 * result. A random state is sent with the request and checked on return. The redirect callback is
 * registered on the shared SocialWebClient in init and removed in onCleared.
 */
package ru.gardetra.sbis.auth_social.apple.presentation

import android.net.Uri
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser
import ru.gardetra.sbis.auth_social.socialauth.utils.webview.SocialWebClient
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Вью-модель страницы аутентификации с помощью Apple.
 */
class AppleViewModel(
    private val router: AppleRouter,
    private val redirectParser: AppleRedirectParser,
    val webViewClient: SocialWebClient,
    provider: ResourceProvider,
) : ViewModel() {

    private var clientId: String = provider.getString(R.string.apple_client_id)
    private val state: String = UUID.randomUUID().toString()
    /**
     * Redirects that do not start with the expected prefix are ignored. A user-cancel error
     * cancels. A response whose state matches this instance's and that carries a code yields a
     * result. Anything else, such as a different state or a missing code, also cancels.
     */
    private val redirectAction: (String) -> Unit = { url ->
        // Редирект приходит на адрес без части "/service"
        val path = REDIRECT_URI.replace(OLD_URL_PART, "")
        if (url.startsWith(path)) {
            redirectParser.parse(url).let {
                if (it.error == AUTHORIZATION_CANCELLED) {
                    router.cancel()
                } else if (it.authState == state && it.authCode != null) {
                    router.setResult(it.authCode, it.userParams?.email, it.userParams?.name?.firstName, it.userParams?.name?.lastName)
                } else {
                    router.cancel()
                }
            }
        }
    }

    /**
     * clientId and state are declared above because property initializers run in order. buildUrl
     * reads both, so moving this line up would read them before they are set.
     */
    val loadUrl: String = buildUrl()
    val javaScriptEnable = true

    init {
        webViewClient.setRedirectAction(redirectAction)
    }

    private fun buildUrl(): String {
        val uri = Uri.parse(AUTH_URI).buildUpon()
        // Uri.Builder encodes each value, so the space in the scope is sent as name%20email in the
        // query.
        uri.appendQueryParameter("response_type", RESPONSE_TYPE)
        uri.appendQueryParameter("client_id", clientId)
        uri.appendQueryParameter("redirect_uri", REDIRECT_URI)
        uri.appendQueryParameter("scope", SCOPE)
        uri.appendQueryParameter("state", state)
        uri.appendQueryParameter("response_mode", RESPONSE_MODE)
        return uri.build().toString()
    }

    override fun onCleared() {
        super.onCleared()
        webViewClient.setRedirectAction(null)
    }

    private companion object {
        private const val OLD_URL_PART = "/service"
        private const val AUTH_URI = "https://appleid.apple.com/auth/authorize"
        private const val REDIRECT_URI = "https://online.portal.example/auth/service/openauth.html"
        private const val RESPONSE_TYPE = "code"
        private const val SCOPE = "name email"
        private const val RESPONSE_MODE = "form_post"

        private const val AUTHORIZATION_CANCELLED = "user_cancelled_authorize"
    }
}
