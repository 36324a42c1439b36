package ru.gardetra.sbis.login.common.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.login.User
import java.util.UUID

interface ChangeAccountInteractor {

    /** Получить актуальный список пользователей.  */
    suspend fun getAccounts(): Accounts?

    /**
     * Авторизоваться под пользователем из siblings.
     *
     * @param id идентификатор пользователя, под которым следует авторизоваться
     */
    suspend fun authBySibling(id: UUID)

    fun interface Provider : Feature {

        // The result is nullable, so callers must handle the case where no interactor is
        // available.
        fun changeAccountInteractor(): ChangeAccountInteractor?
    }

    /**
     * The current user plus the siblings that authBySibling can switch to.
     */
    data class Accounts(
        val currentUser: User,
        val siblings: List<User>,
    )
}
