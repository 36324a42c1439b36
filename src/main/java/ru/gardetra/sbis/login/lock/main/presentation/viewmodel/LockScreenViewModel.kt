/*
 * Runs the lock screen: on creation it loads the users to show, locks the session, sets up
 * biometry in single-user mode and listens for revoked tokens. Digit taps build a four-character
 * PIN. When it is full, the PIN is checked with isValidPin and then sent to the interactor's
 * unlock together with the selected user's UUID. While that request runs, isInProgressRes blocks
 * further input. Rx chains are collected in one CompositeDisposable that is disposed in onCleared,
 * and coroutine work runs in viewModelScope.
 */
package ru.gardetra.sbis.login.lock.main.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.frescoutils.FrescoCache
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.UserIsNotAuthenticatedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.WrongPinCodeException
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.domain.LockInteractor
import ru.gardetra.sbis.login.lock.domain.PinCodeAttemptsExceededException
import ru.gardetra.sbis.login.lock.domain.PinRequiredException
import ru.gardetra.sbis.login.lock.main.presentation.LockScreenHostRouter
import ru.gardetra.sbis.login.lock.users.presentation.data.UserVm
import ru.gardetra.sbis.login.lock_common.isValidPin
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LocalizationHelper
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import timber.log.Timber

/**
 * VM контента экрана блокировки.
 *
 * @param biometryController      класс для взаимодействия с сенсором
 * @param lockInteractor         интерактор для блокировки и разблокировки сессии
 * @param router                 класс для навигации
 * @param localizationHelper     помощник (хелпер) для синхронизации локализации
 */
class LockScreenViewModel(
    private val biometryController: BiometryController,
    private val lockInteractor: LockInteractor,
    private val router: LockScreenHostRouter,
    private val launchMainActivityAfterUnlock: Boolean,
    private val localizationHelper: LocalizationHelper? = null,
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
) : ViewModel(), LockScreenFragmentContract.ViewModel {

    /**
     * Starts as CROSS and only setupBiometryIfNeeded changes it; onClearClick reads it to decide
     * whether the clear button starts biometry.
     */
    private val _resetMode: MutableStateFlow<ResetButtonMode> = MutableStateFlow(ResetButtonMode.CROSS)
    override val resetButtonMode: StateFlow<ResetButtonMode> = _resetMode.asStateFlow()

    override val onErrorMsg: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The first item is the selected user and the second is the list of the other users.
     */
    override val users: MutableLiveData<Pair<UserVm, List<UserVm>>> = MutableLiveData()

    private val disposable = CompositeDisposable()

    /**
     * The entered digits; onTextButtonClick stops appending at four characters, so it never gets
     * longer.
     */
    private var pinCode: String = ""

    /**
     * VISIBLE while an unlock request is running; isInProgress reads it, so it also locks the
     * digit, clear, delete and user-change handlers.
     */
    override val isInProgressRes: ObservableInt = ObservableInt(View.GONE)
    override val isListVisibleRes: ObservableInt = ObservableInt(View.GONE)

    init {
        loadUsers()
        lockSession()
        setupBiometryIfNeeded()
        subscribeToEvents()
    }

    override val onAllUsersClick: () -> Unit = { router.showAllUsers() }

    /**
     * Worked example: "123" plus "4" becomes "1234", the counter becomes 4, and the PIN is
     * submitted for the selected user. If no users are loaded yet, the code only logs, and the
     * full PIN blocks further digits until delete or clear.
     */
    override val onTextButtonClick: (String) -> Unit = { number ->
        if (pinCode.length != 4 && !isInProgress()) {
            pinCode += number
            numberOfEnteredSymbols.set(pinCode.length)
            if (pinCode.length == 4) {
                users.value?.first?.let {
                    processPinCode(it)
                } ?: Timber.e("There is no user selected")
            }
        }
    }

    override val numberOfEnteredSymbols: ObservableInt = ObservableInt(0)

    override val onClearClick: () -> Unit = {
        if (!isInProgress()) {
            // Biometry replaces clearing only in single-user mode, with BIOMETRY mode set and the
            // sensor still ready at the moment of the tap.
            val resetModeBio = _resetMode.value == ResetButtonMode.BIOMETRY && biometryController.isBiometryReady()
            if (isSingleUserApp() && resetModeBio) {
                router.runBiometry()
            } else {
                clearPinCode()
            }
        }
    }

    override val wrongPinCodeAnimationRequired: ObservableBoolean = object : ObservableBoolean() {}

    /**
     * The view calls this after the wrong-PIN animation ends; resetting both the flag and the PIN
     * lets the next attempt start empty.
     */
    override val onWrongPinCodeAnimationFinished: () -> Unit = {
        wrongPinCodeAnimationRequired.set(false)
        clearPinCode()
    }

    /**
     * The counter is set even when nothing was removed, so it always matches pinCode.
     */
    override val onDeleteClick: () -> Unit = {
        if (pinCode.isNotEmpty() && !isInProgress()) {
            pinCode = pinCode.dropLast(1)
        }
        numberOfEnteredSymbols.set(pinCode.length)
    }

    //region LockScreenFragmentContract

    override fun isSingleUserApp(): Boolean = AuthLockPlugin.customizationOptions.isSingleUserMode

    /**
     * Ignored during an unlock. The PIN is cleared so that digits typed for one user are never
     * submitted for another.
     */
    override fun onUserChanged(vm: UserVm) {
        if (isInProgress()) {
            return
        }

        vm.clickAction = ::onUserChanged
        updateUserList(vm)
        clearPinCode()
    }

    /**
     * In single-user mode the interactor logs out inside viewModelScope; otherwise the router
     * navigates to login.
     */
    override fun goToLoginActivity() {
        if (isSingleUserApp()) {
            viewModelScope.launch {
                lockInteractor.logout()
            }
        } else {
            router.goToLoginActivity()
        }
    }

    //endregion

    //region ViewModel

    override fun onCleared() {
        super.onCleared()
        // Stops all Rx callbacks once the view model is cleared; viewModelScope cancels the
        // coroutines by itself.
        disposable.dispose()
    }

    //endregion

    //region Private methods

    private fun clearPinCode() {
        pinCode = ""
        numberOfEnteredSymbols.set(0)
    }

    private fun isInProgress(): Boolean = isInProgressRes.get() == View.VISIBLE

    /**
     * processUsers runs in doOnSuccess before observeOn, so it runs on the io thread; this is why
     * it uses postValue. Errors reach processError on the UI thread.
     */
    private fun loadUsers() {
        lockInteractor.getLockScreenUsers()
            .subscribeOn(ioScheduler)
            .doOnSuccess(::processUsers)
            .observeOn(uiScheduler)
            .subscribe(
                {},
                ::processError
            ).connect(disposable)
    }

    /**
     * The session is locked in the background and its completion is not observed.
     */
    private fun lockSession() {
        lockInteractor.lock()
            .subscribeOn(ioScheduler)
            .subscribe()
            .connect(disposable)
    }

    private fun processBiometry(result: BiometryResult) {
        when (result) {
            is BiometryResult.OK -> unlockByBiometry()
            is BiometryResult.Failed -> {
                if (result.shouldNotifyUi) {
                    router.showToast(result.reason)
                }
            }
        }
    }

    /**
     * An unauthenticated user is only logged at debug level; every other error is logged and its
     * message is sent to onErrorMsg.
     */
    private fun processError(e: Throwable) {
        if (e is UserIsNotAuthenticatedException) {
            Timber.d(e)
        } else {
            Timber.e(e)
            onErrorMsg.value = e.localizedMessage
        }
    }

    /**
     * A PIN rejected by the local check goes straight to the wrong-PIN animation without any
     * request. doFinally hides the progress on both success and error, which unlocks input again.
     */
    private fun processPinCode(vm: UserVm) {
        val validPin = isValidPin(pinCode)
        if (!validPin) {
            wrongPinCode()
            return
        }

        lockInteractor.unlock(userUUID = vm.userUUID, pinCode = pinCode)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { isInProgressRes.set(View.VISIBLE) }
            .doFinally { isInProgressRes.set(View.GONE) }
            .subscribe(
                { processUnlock(vm.userUUID) },
                { processUnlockError(it) }
            ).connect(disposable)
    }

    /**
     * Marks the screen unlocked and evicts the current account's photo from the Fresco cache.
     * Navigation either opens the main activity or closes the screen. When a localizationHelper
     * exists, navigation is deferred until syncLocale calls it back.
     */
    private fun processUnlock(uuid: UUID) {
        lockInteractor.lockScreen(false)
        lockInteractor.getUserAccount()?.let {
            FrescoCache.evictCurrentAccountPhoto(it)
        }

        val navigationAction: () -> Unit = {
            if (launchMainActivityAfterUnlock) router.goToMainActivity() else router.close()
        }
        if (localizationHelper != null) {
            localizationHelper.syncLocale(uuid, navigationAction)
        } else {
            navigationAction()
        }
    }

    /**
     * Branches are tested in order and the first match wins; a missing user message becomes an
     * empty string.
     */
    private fun processUnlockError(e: Throwable) {
        when (e) {
            is WrongPinCodeException -> wrongPinCode()
            is ExceptionWithUserMessage -> router.showToast(e.userMessage ?: "")
            is PinCodeAttemptsExceededException ->
                wrongPinCodeWithToastOrDialog(e.userMessage ?: "")
            is PinRequiredException -> wrongPinCodeWithToast(e.userMessage ?: "")
            else -> {
                Timber.e(e)
                router.showToast(e.localizedMessage ?: "")
            }
        }
    }

    /**
     * Worked example: with selected A and others [B, C], revoking B gives (A, [C]). If the revoked
     * user is the selected one, or no user is selected, nothing is updated.
     */
    private fun processUserRevokedEvent(uuid: UUID) {
        val newListWithoutUser = users.value?.second?.filter { it.userUUID != uuid } ?: emptyList()
        val newSelectedUser = users.value?.first
        if (newSelectedUser != null && newSelectedUser.userUUID != uuid) {
            processUsers(newSelectedUser to newListWithoutUser)
        }
    }

    /**
     * The list is shown only when there are other users. Click actions are rebound on every item,
     * and postValue is used because callers may run off the main thread.
     */
    private fun processUsers(pair: Pair<UserVm, List<UserVm>>) {
        if (pair.second.isEmpty()) {
            isListVisibleRes.set(View.GONE)
        } else {
            isListVisibleRes.set(View.VISIBLE)
        }
        pair.first.clickAction = ::onUserChanged
        pair.second.forEach { it.clickAction = ::onUserChanged }
        users.postValue(pair)
    }

    /**
     * Applies only in single-user mode. The first coroutine handles biometry results for the whole
     * life of the view model. The second picks the mode: a sensor that is not ready means CROSS; a
     * ready sensor enabled in settings means BIOMETRY plus an immediate prompt.
     */
    private fun setupBiometryIfNeeded() {
        if (isSingleUserApp()) {
            viewModelScope.launch {
                biometryController.bioResultFlow
                    .onEach { processBiometry(it) }
                    .collect()
            }
            viewModelScope.launch {
                if (!biometryController.isBiometryReady()) {
                    _resetMode.value = ResetButtonMode.CROSS
                    return@launch
                }

                lockInteractor.biometrySetUpInSettings().also {
                    if (it) {
                        _resetMode.value = ResetButtonMode.BIOMETRY
                        router.runBiometry()
                    } else {
                        _resetMode.value = ResetButtonMode.CROSS
                    }
                }
            }
        }
    }

    /**
     * The callback emits the UUIDs of users whose tokens were revoked; there is no observeOn here,
     * but the list update goes through postValue.
     */
    private fun subscribeToEvents() {
        lockInteractor.setTokenRevokedCallback()
            .subscribe { processUserRevokedEvent(it) }
            .connect(disposable)
    }

    /**
     * Navigation needs the selected user's UUID for locale sync, so a success with no loaded user
     * does nothing. Failures go through processError.
     */
    private fun unlockByBiometry() {
        viewModelScope.launch {
            kotlin.runCatching {
                lockInteractor.unlockByBiometry()
            }.onSuccess {
                val selectedUser = users.value?.first ?: return@onSuccess
                processUnlock(selectedUser.userUUID)
            }.onFailure {
                processError(it)
            }
        }
    }

    /**
     * Moves the chosen user to the selected slot. Worked example: with selected A, others [B, C]
     * and C chosen, the result is (C, [A, B]). This runs on ioScheduler, so postValue is used.
     */
    private fun updateUserList(vm: UserVm) {
        Completable.fromAction {
            val list = users.value ?: return@fromAction
            val newListWithoutUser = (listOf(list.first) + list.second) - vm
            users.postValue(vm to newListWithoutUser)
        }.subscribeOn(ioScheduler)
            .subscribe()
            .connect(disposable)
    }

    /**
     * The view plays the animation and then calls onWrongPinCodeAnimationFinished, which clears
     * the PIN.
     */
    private fun wrongPinCode() {
        wrongPinCodeAnimationRequired.set(true)
    }

    private fun wrongPinCodeWithToast(text: String) {
        wrongPinCode()
        router.showToast(text)
    }

    /**
     * When the attempt limit is exceeded, single-user mode shows a dialog and other modes show a
     * toast.
     */
    private fun wrongPinCodeWithToastOrDialog(text: String) {
        wrongPinCode()
        if (isSingleUserApp()) {
            router.showDialog(text)
        } else {
            router.showToast(text)
        }
    }

    //endregion
}
