/*
 * Reads the current account from a LoginInterface and returns either the person UUID string or a
 * PersonName, using empty values and a Timber debug log when the account or its fields are
 * missing.
 */
package ru.gardetra.sbis.task_common.utils

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

@Deprecated(message = "Переход на CRUD-овый модуль задач")
object DiUtils {

    @JvmStatic
    fun getPersonUuid(loginInterface: LoginInterface) =
            loginInterface.currentAccount.let { account ->
                if (account?.personId != null) {
                    account.personId!!
                } else {
                    // Callers get an empty string, never null, both when there is no account and
                    // when personId is null.
                    Timber.d("Current UserAccount personId is null")
                    ""
                }
            }

    fun getCurrentUserName(loginInterface: LoginInterface) =
            loginInterface.currentAccount?.let {
                // Each missing name part becomes an empty string through notNull.
                PersonName(it.userName.notNull, it.userSurname.notNull, it.userPatronymic.notNull)
            } ?: PersonName().also { Timber.d("Current UserAccount is null") }

    private val String?.notNull
        get() = this ?: ""
}
