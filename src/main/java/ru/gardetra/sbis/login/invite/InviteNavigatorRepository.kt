/*
 * Performs the two network calls behind invitation navigation. One fetches invitation info by key
 * through RegistrationService, and the other resolves a link by running a request with the app's
 * HTTP client. Each call blocks and is wrapped in a trace section.
 */
package ru.gardetra.sbis.login.invite

import androidx.tracing.Trace
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import ru.gardetra.sbis.auth_register.generated.InvitationInfo
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.invite.contract.InviteDependency

/**
 * Класс для взаимодействия с API онбордика приглашения
 */
class InviteNavigatorRepository @Inject constructor(private val dependency: InviteDependency) {

    companion object {
        /**
         * Query parameter names that InvitationNavigator also uses to parse links.
         */
        const val INVITE_ID_PARAMETER = "request"
        const val INVITE_LINK_PARAMETER = "link"
    }

    fun getInviteInfo(inviteKey: String): InvitationInfo? {
        try {
            Trace.beginSection("InviteNavigatorRepository#getInvitationInfo")
            return RegistrationService.getInvitationInfo(inviteKey)
        } finally {
            // endSection sits in finally so begin and end stay paired even when the call throws.
            Trace.endSection()
        }
    }


    /**
     * Reads "request" from the final URL after redirects and returns null if it is absent. Network
     * exceptions reach the caller, and use closes the response.
     */
    fun getLinkRequestUuid(url: String): String? {
        try {
            Trace.beginSection("InviteNavigatorRepository#getLinkRequestUuid")
            val request: Request = Request.Builder().url(url).build()
            val response: Response = FirebasePerfOkHttpClient.execute(dependency.apiService().httpClient.newCall(request))
            // Итоговый адрес после перенаправлений содержит идентификатор приглашения
            return response.use { it.request.url.queryParameter(INVITE_ID_PARAMETER) }
        } finally {
            Trace.endSection()
        }
    }
}
