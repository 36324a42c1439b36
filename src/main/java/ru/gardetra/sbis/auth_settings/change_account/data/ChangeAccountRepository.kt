/*
 * Loads the account list and switches accounts, choosing between an optional
 * ChangeAccountInteractor and the fallback pair UserExtController plus SessionInteractor. Both
 * public suspend functions run their work on dispatchers.io. Two private mapAccounts overloads
 * convert each source's result into ChangeAccountStore.ChangeAccountItem. The UserExt overload
 * also drops personal accounts when the current account is not personal.
 */
package ru.gardetra.sbis.auth_settings.change_account.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.change_account.store.ChangeAccountStore
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.contract.ChangeAccountInteractor
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserExtController
import ru.gardetra.sbis.user_service.generated.UserExtFilter
import ru.gardetra.sbis.user_service.generated.UserExtType
import kotlinx.coroutines.withContext

internal class ChangeAccountRepository @Inject constructor(
    accountControllerProvider: DependencyProvider<UserExtController>,
    private val changeAccountInteractor: ChangeAccountInteractor.Provider?,
    private val sessionInteractor: SessionInteractor,
    private val dispatchers: DispatcherProvider
) {

    /**
     * The controller is requested from the provider only on first use, so the interactor path may
     * never create it.
     */
    private val accountController: UserExtController by lazy { accountControllerProvider.get() }

    /**
     * The user id comes from the session. With no signed-in account it is null, and the filter has
     * no user id.
     */
    private fun createAccountFilter(type: UserExtType) : UserExtFilter {
        val userId = sessionInteractor.getUserAccount()?.userId
        return UserExtFilter(type, null, userId?.toLong(), false)
    }

    /**
     * first() throws NoSuchElementException if refresh returns an empty result.
     */
    private fun getCurrentAccount() = accountController.refresh(createAccountFilter(UserExtType.CURRENT_USER)).result.first()

    /**
     * Производит преобразование списка [UserExt] в [List] из [ChangeAccountStore.ChangeAccountItem].
     *
     * Также отсеивает физические аккаунты, если текущий аккаунт не физический.
     */
    private fun mapAccounts(accounts: List<UserExt>) : List<ChangeAccountStore.ChangeAccountItem> {
        // This makes one extra refresh call each time a List<UserExt> is mapped.
        val currentUser = getCurrentAccount()
        // Example: if the current account is not personal, then [personal A, company B] gives only
        // B; if it is personal, both are kept.
        return accounts.filter {
            currentUser.isPhysical || !it.isPhysical // Для нефизического текущего аккаунта физические не показываются
        }.map {
            ChangeAccountStore.ChangeAccountItem(
                name = it.companyName,
                isCurrent = it.isCurrent,
                isPhysical = it.isPhysical,
                userId = it.userId.toInt(),
                uuid = it.id)
        }
    }

    /**
     * Выполняет получение списка аккаунтов, в зависимости от состояния сессии.
     */
    suspend fun getAccountList() = withContext(dispatchers.io) {
        // The controller fallback is used when the provider is null, when it yields no interactor,
        // or when getAccounts returns null.
        changeAccountInteractor?.changeAccountInteractor()?.getAccounts()?.let { mapAccounts(it) }
            ?: mapAccounts(accountController.list(createAccountFilter(UserExtType.ALL)).result)
    }

    /**
     * Выполняет сменя аккаунта в зависимости от состояния сессии.
     * @param userId - идентификатор пользователя.
     * @param uuid - идентификатор аккаунта ([UUID]).
     */
    suspend fun switchAccount(userId: Int, uuid: UUID) {
        withContext(dispatchers.io) {
            // The interactor's presence alone picks the path: sibling authorization by uuid, or a
            // session switch by userId and uuid.
            val interactor = changeAccountInteractor?.changeAccountInteractor()
            if (interactor != null) {
                interactor.authBySibling(uuid)
            } else {
                sessionInteractor.switchAccount(userId, uuid)
            }
        }
    }

    /**
     * Sibling entries are never marked personal. The current entry is the one whose id equals
     * currentUser.id, and a null company name becomes an empty string.
     */
    private fun mapAccounts(accounts: ChangeAccountInteractor.Accounts) : List<ChangeAccountStore.ChangeAccountItem> {
        return accounts.siblings.map {
            ChangeAccountStore.ChangeAccountItem(
                name = it.companyName ?: "",
                isCurrent = accounts.currentUser.id == it.id,
                isPhysical = false,
                it.userId.toInt(),
                it.id
            )
        }
    }
}
