/*
 * Drives the account switching screen. On creation it loads the account list once and also
 * subscribes to later list changes. Each account is mapped to an AccountItem whose click action
 * can switch the session, and every result replaces the contents of accountItems. A switch runs on
 * the io scheduler behind a progress dialog and then restarts the activity, while any error clears
 * the in-progress flag and shows a toast. All subscriptions are disposed in onCleared.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.auth_settings.switch_account.data.AccountRepository
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.user_service.generated.UserExt

/**
 * VM заведения, который определяет логику работы с компонентом переключения аккаунтов.
 *
 * @param repo используется для работы с аккаунтами.
 * @param router используется для навигации по фичам.
 * @param sessionInteractor используется для переключения сессии.
 */
class SwitchAccountViewModel(
    private val repo: AccountRepository,
    private val router: SwitchAccountRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val sessionInteractor: SessionInteractor
) : ViewModel() {

    /**
     * Holds only the latest switch request, and each new switch replaces it.
     */
    private var disposable: Disposable? = null
    /**
     * Set while a switch runs so that itemClick ignores further clicks; both the success path and
     * the error path reset it.
     */
    private var inProgress = false
    /**
     * Groups the two list subscriptions so that onCleared can stop them together.
     */
    private val listDisposer = CompositeDisposable()
    val accountItems = ObservableArrayList<AccountItem>()

    /**
     * Only the initial load toggles this flag, so the change stream updates the list without
     * showing progress.
     */
    private val progressVisibleLiveDate = MutableLiveData<Boolean>()
    val progressVisible: LiveData<Boolean> = progressVisibleLiveDate

    init {
        // Loading starts in the constructor, so the list begins loading as soon as the ViewModel
        // is created.
        loadAccounts()
    }

    private fun handleError(e: Throwable) {
        inProgress = false
        router.hideProgressDialog()

        // An InternetConnectionError gets the network message, and any other throwable from
        // loading or switching gets the generic switch error message.
        router.showToast(
            if (e is InternetConnectionError)
                resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error)
            else
                resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_switch_account_error)
        )
    }


    private fun itemClick(ext: UserExt) {
        // Clicking the already current account, or clicking while a switch runs, does nothing.
        // Connectivity is checked before the switch starts.
        if (!ext.isCurrent && !inProgress) {
            if (networkUtils.isConnected())
                switchAccount(ext)
            else
                router.showToast(resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
        }
    }

    private fun loadAccounts() {
        // Mapping, including repo.getCurrentAccount, happens before observeOn, so only
        // onAccountsLoaded runs on the main thread.
        repo.getAccountList()
            .subscribeOn(Schedulers.io())
            .map { mapAccounts(it.result) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressVisibleLiveDate.value = true }
            .doFinally { progressVisibleLiveDate.value = false }
            .subscribe(::onAccountsLoaded, ::handleError).connect(listDisposer)

        repo.observeAccountListChanged()
            .subscribeOn(Schedulers.io())
            .map { mapAccounts(it.result) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAccountsLoaded(it) }, { handleError(it) })
            .connect(listDisposer)
    }

    private fun mapAccounts(list: List<UserExt>): List<AccountItem> {
        val currentAccount = repo.getCurrentAccount()
        // If the current account is physical, every account is kept; otherwise physical accounts
        // are dropped. For example, a non-physical current account with [physical A, company B]
        // yields [B].
        return list
            .filter { (currentAccount.isPhysical || !it.isPhysical) }
            .map {
                // The lambda captures the original UserExt, so a click passes its userId and id on
                // to switchAccount.
                AccountItem(it.companyName, it.isCurrent, it.isPhysical).apply { action = { itemClick(it) } }
            }
    }

    private fun onAccountsLoaded(list: List<AccountItem>) {
        // Each load replaces the whole list instead of merging into it.
        accountItems.clear()
        accountItems.addAll(list)
    }

    private fun onSuccessAction() {
        inProgress = false
        router.restartActivity()
    }

    private fun switchAccount(ext: UserExt) {
        inProgress = true
        router.showProgressDialog(resourceProvider.getString(ru.gardetra.sbis.design.R.string.design_please_wait))
        disposable?.dispose()
        disposable = Completable
            .fromAction {
                // A blocking call, which is why it runs on the io scheduler.
                sessionInteractor.switchAccount(ext.userId.toInt(), ext.id)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSuccessAction()
                },
                { handleError(it) }
            )
    }

    override fun onCleared() {
        // The switch request and both list subscriptions are stopped before the items are cleared.
        disposable?.dispose()
        listDisposer.dispose()
        accountItems.clear()
        super.onCleared()
    }
}
