package ru.gardetra.sbis.login.screens.reg.account_type.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

/**
 * Объект, который инициализирует состояние Store и исполняет намерения из контракта [AccountTypeStore].
 *
 * @param procedure процедура регистрации, получающая выбранный тип аккаунта.
 * @param config    конфиг авторизации с доступными типами регистрации.
 */
internal class Executor @Inject constructor(
    private val procedure: RegistrationProcedure,
    private val config: AuthConfig,
    dispatchers: DispatcherProvider
) : CoroutineExecutor<AccountTypeStore.Intent, AccountTypeStore.Initialize, AccountTypeStore.State, Msg, AccountTypeStore.Label>(
    dispatchers.ui
) {

    override fun executeAction(action: AccountTypeStore.Initialize, getState: () -> AccountTypeStore.State) {
        // Business and personal types go to separate sections; the headings are shown only when
        // both sections are present.
        val (business, personal) = config.regTypes.partition { it.isBusiness }
        val withTitles = business.isNotEmpty() && personal.isNotEmpty()
        val sections = listOf(
            R.string.auth_choose_account_type_business_title to business,
            R.string.auth_choose_account_type_phy_title to personal
        ).filter { it.second.isNotEmpty() }
            .map { (title, types) ->
                AccountTypeStore.AccountSection(PlatformSbisString.Res(title).takeIf { withTitles }, types)
            }
        dispatch(Msg.Initialized(sections))
    }

    override fun executeIntent(intent: AccountTypeStore.Intent, getState: () -> AccountTypeStore.State) {
        when (intent) {
            is AccountTypeStore.Intent.TypeSelected -> scope.launch {
                try {
                    publish(AccountTypeStore.Label.IsInProcess(true))
                    procedure.onAccountTypeSelected(intent.type)
                } catch (expected: Throwable) {
                    // Cancellation is rethrown rather than shown as an error.
                    coroutineContext.ensureActive()
                    publish(AccountTypeStore.Label.Error(expected))
                } finally {
                    publish(AccountTypeStore.Label.IsInProcess(false))
                }
            }
            AccountTypeStore.Intent.NavigateBack -> publish(AccountTypeStore.Label.NavigateBack)
            // Панель SSO открывает хост, экрану нечего менять.
            AccountTypeStore.Intent.SsoPanelShown -> Unit
        }
    }
}
