/*
 * Builds UserData for a user by combining the User record with the current user's extended profile
 * and client record. It also converts UserData to and from JSON with the injected Gson. Each
 * public method opens a trace section and closes it in finally, so the section ends even when an
 * exception escapes. Only from calls the generated services; the JSON methods use nothing but
 * Gson.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import androidx.tracing.Trace

import com.google.gson.Gson

import ru.gardetra.sbis.login.common.data.UserData
import ru.gardetra.sbis.user_service.generated.Client
import ru.gardetra.sbis.user_service.generated.ClientClassificator
import ru.gardetra.sbis.user_service.generated.IClientService
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType

internal class ControllerUserDataFactory(private val gson: Gson): UserDataFactory {

    override fun from(user: User, sessionToken: String?): UserData {
        try {
            Trace.beginSection("ControllerUserDataFactory#fromControllers")

            // The extended profile is optional: when refresh returns no entries, account is null
            // and every field read from it falls back below.
            val account = getAccount(filter = provideFilter(user))
            val client = getClient(user)

            // Missing values become empty strings or false rather than null, except photoUrl. For
            // example, with no profile, firstName is user.name, lastName is "" and isPhysical is
            // false.
            return UserData(
                            sessionToken = sessionToken ?: "",
                            login = user.login,
                            userId = user.userId,
                            personId = user.personId ?: "",
                            isPhysical = account?.isPhysical ?: false,
                            workPosition = account?.workPosition ?: "",
                            firstName = account?.name?.first ?: user.name,
                            middleName = account?.name?.patronymic ?: "",
                            lastName = account?.name?.last ?: "",
                            clientId = user.clientId,
                            clientName = "",
                            id = user.id.toString(),
                            photoUrl = account?.photoUrl,
                            phone = user.mobilePhone,
                            email = user.email,
                            isGuest = ClientClassificator.isGuest(client),
                            isDemo = ClientClassificator.isDemo(client)
            )
        } finally {
            Trace.endSection()
        }

    }

    override fun fromJson(json: String): UserData? {
        try {
            Trace.beginSection("ControllerUserDataFactory#fromJson")
            // The inner try turns any parse failure into null after printing the stack trace,
            // while the outer finally still closes the trace section.
            return try {
                gson.fromJson(json, UserData::class.java)
            } catch (e: Exception) {
                e.printStackTrace(); null
            }
        } finally {
            Trace.endSection()
        }

    }

    override fun toJson(data: UserData): String {
        try {
            Trace.beginSection("ControllerUserDataFactory#toJson")
            return gson.toJson(data)
        } finally {
            Trace.endSection()
        }

    }

    private fun getAccount(filter: UserExtFilter): UserExt? {
        // Only the first result of the refresh is used, and any further matches are ignored.
        return UserExtController.instance().refresh(filter).result.firstOrNull()
    }

    private fun getClient(user: User): Client {
        // The client is required: a null from read throws a NullPointerException, which escapes
        // from after its trace section is closed.
        return with(IClientService.instance()) {
            read(user.clientId)
        }!!
    }

    private fun provideFilter(user: User): UserExtFilter {
        // The filter asks for the current user, keyed by the user id widened to Long.
        return UserExtFilter(UserExtType.CURRENT_USER, null, user.userId.toLong(), false)
    }
}
