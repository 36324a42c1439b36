/*
 * Loads the user's login settings from the cloud, turns their contacts into list items and exposes
 * them through observable fields for data binding. The init block starts the first load and
 * subscribes to contact-verification events and to pushed setting updates; both data paths end in
 * updateSettings, which rebuilds allContacts and the visible list. A type change chosen through
 * the router comes back to changeSettingsType, which writes the new type, reloads settings and
 * then runs a main-thread handler. expectedConfirmedContactType is kept in saved state and decides
 * whether a confirmed code switches login to SMS or only reloads settings. The cloud load and each
 * type update are stored in one SerialDisposable, and onCleared disposes everything.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsContact
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.NoVerifiedEmailException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoVerifiedPhoneException
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.mvvm.stateful

class LoginSettingsViewModel(
    private val repository: LoginSettingsRepository,
    private val router: LoginSettingsRouter,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    dependency: AuthCommonDependency,
    handle: SavedStateHandle
) : StatefulViewModel(handle) {

    // Contact type whose verification is awaited; a confirmed phone switches login to SMS
    private var expectedConfirmedContactType: LoginContactType? by stateful(null)
    /**
     * Set to false only for FORCED_SMS_AUTH in updateSettings; SMS_AUTH sets it back to true, and
     * NONE leaves it as it was.
     */
    val currentTypeIsChangeable = ObservableBoolean(true)
    val currentTypeColorAttr = ObservableField(ru.gardetra.sbis.design.R.attr.linkTextColor)
    val currentType = ObservableField<LoginType>(LoginType.NONE)
    val currentTypeClicked: () -> Unit = {
        if (networkUtils.isConnected()) {
            // The router gets changeSettingsType as the callback, so the type the user picks goes
            // back through the same checks as any other change.
            router.showChangeType(repository.getAvailableLoginTypes(), currentType.get()!!, ::changeSettingsType)
        } else {
              handleError(InternetConnectionError())
        }
    }
    /**
     * Holds only mobile-phone contacts, and only while an SMS type is active; any other type
     * leaves it empty.
     */
    val visibleContactItems = ObservableArrayList<LoginSettingsContactItem>()
    var progressVisible = ObservableBoolean(false)
    val fabVisible = ObservableBoolean(false)
    /**
     * Replaced as a whole on every load or type update, never edited in place; getPhoneContacts
     * and verifyEmail read from it.
     */
    private var allContacts: List<LoginSettingsContactItem> = emptyList()
    val fabClick: () -> Unit = { router.showContactConfirmation(currentType.get()!!) }
    val leftPanelAction = Runnable { router.navigateBack() }
    /**
     * SerialDisposable holds one subscription at a time, and both the initial load and type
     * updates are stored here.
     */
    private val settingsDisposer = SerialDisposable()
    private val disposer = CompositeDisposable()
    /**
     * Runs only after updateLoginSettingsType has already refreshed allContacts, so
     * getPhoneContacts sees the contacts that came back with the new type.
     */
    private val smsAuthHandler: () -> Unit = {
        currentType.set(LoginType.SMS_AUTH)
        visibleContactItems.clear()
        visibleContactItems.addAll(getPhoneContacts())
        fabVisible.set(true)
    }

    private fun getPhoneContacts() = allContacts.filter { it.type == LoginContactType.MOBILE_PHONE }

    /**
     * The load starts even when offline; its own error path clears the progress flag, and the
     * extra connection check shows the network toast at once.
     */
    init {
        loadSettings()
        if (!networkUtils.isConnected()) {
            handleError(InternetConnectionError())
        }

        // When verificationEventProvider is null, no subscription is made and confirmed codes
        // never reach onCodeConfirmed.
        dependency.verificationEventProvider?.observeContactVerifiedEvent()
            ?.subscribe { onCodeConfirmed() }
            ?.storeIn(disposer)


        // Pushed updates feed the same updateSettings as the cloud load, so either source can
        // overwrite the screen state.
        repository.observeSettingUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateSettings)
            .storeIn(disposer)

    }

    /**
     * An AuthException with no userMessage still shows a toast, with empty text. Errors of any
     * other type fall back to the generic unknown-error string.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is InternetConnectionError -> router.showToast(resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error))
            is AuthException -> router.showToast(e.userMessage ?: "")
            is NoVerifiedEmailException -> showEmailRequiredDialog()
            is NoVerifiedPhoneException -> showPhoneRequiredDialog()
            else -> router.showToast(resourceProvider.getString(ru.gardetra.sbis.login.common.R.string.auth_common_error_unknown))
        }
    }


    private fun loadSettings() {
        progressVisible.set(true)
        // The progress flag is cleared on both success and error.
        repository.getSettingsFromCloud()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateSettings(it)
                    progressVisible.set(false)
                },
                {
                    progressVisible.set(false)
                    handleError(it)
                }
            )
            .storeIn(settingsDisposer)
    }

    /**
     * Each item's confirmAction clears expectedConfirmedContactType, so confirming a single
     * contact from the list only reloads settings and does not switch login to SMS.
     */
    private fun mapContacts(list: List<LoginSettingsContact>): List<LoginSettingsContactItem> {
        return list.map {
            val contact = LoginSettingsContactItem(it.isVerified, it.uuid, it.type, it.data)
            contact.confirmAction = {
                expectedConfirmedContactType = null
                router.showContactConfirmation(contact.uuid.toString(), contact.contact, contact.type)
            }
            contact
        }
    }

    private fun onCodeConfirmed() {
        // For example, verifyPhone sets MOBILE_PHONE, and the next verified event turns on SMS
        // auth. After verifyEmail, or after a list item's action (null), settings are just
        // reloaded.
        if (expectedConfirmedContactType == LoginContactType.MOBILE_PHONE) {
            setConfirmBySms()
        } else {
            loadSettings()
        }
    }

    private fun setConfirmBySms(showProgress: Boolean = true) {
        updateLoginSettingsType(LoginType.SMS_AUTH, showProgress, smsAuthHandler)
    }

    /**
     * If no contact is a mobile phone, the phone-required dialog opens and the repository is never
     * called.
     */
    private fun setConfirmBySmsWithCheck(showProgress: Boolean = true) {
        if (getPhoneContacts().isEmpty()) {
            showPhoneRequiredDialog()
        } else {
            setConfirmBySms(showProgress)
        }
    }

    /**
     * The handler clears the list and hides the FAB only after the server has accepted NONE. On
     * error the current screen state stays.
     */
    private fun setNone() {
        updateLoginSettingsType(LoginType.NONE, true) {
            currentType.set(LoginType.NONE)
            visibleContactItems.clear()
            fabVisible.set(false)
        }
    }

    private fun showEmailRequiredDialog() {
        router.showEmailRequiredDialog(
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_email_confirmation_required_title),
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_cancel_button),
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_confirm_button)
        )
    }

    private fun showPhoneRequiredDialog() {
        router.showPhoneRequiredDialog(
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_phone_confirmation_required_title),
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_cancel_button),
            resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_confirm_button)
        )
    }

    /**
     * The type is written first and settings are fetched only after that completes, so the
     * contacts match the new type.
     */
    private fun updateLoginSettingsType(type: LoginType, showProgress: Boolean, handler: () -> Unit) {
        if (showProgress) {
            router.showProgressDialog(resourceProvider.getString(ru.gardetra.sbis.auth_settings.R.string.auth_settings_settings_update))
        }
        repository.setLoginSettingsType(type)
            .subscribeOn(Schedulers.io())
            .andThen(repository.getSettingsFromCloud())
            .doOnSuccess { allContacts = mapContacts(it.contacts) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally also runs on error and on disposal, so the dialog opened above is
                // always hidden.
                if (showProgress) {
                    router.hideProgressDialog()
                }
            }
            .subscribe(
                { handler() },
                {
                    handleError(it)
                }
            )
            .storeIn(settingsDisposer)
    }

    /**
     * For example, FORCED_SMS_AUTH shows phone contacts, locks the type selector and uses plain
     * text color. NONE hides the FAB and leaves the list empty. Other types only clear the list.
     */
    internal fun updateSettings(info: LoginSettingsInfo) {
        this.allContacts = mapContacts(info.contacts)
        currentType.set(info.type)
        visibleContactItems.clear()
        when (info.type) {
            LoginType.SMS_AUTH -> {
                visibleContactItems.addAll(getPhoneContacts())
                currentTypeIsChangeable.set(true)
                currentTypeColorAttr.set(ru.gardetra.sbis.design.R.attr.linkTextColor)
                fabVisible.set(true)
            }
            LoginType.FORCED_SMS_AUTH -> {
                visibleContactItems.addAll(getPhoneContacts())
                currentTypeIsChangeable.set(false)
                currentTypeColorAttr.set(ru.gardetra.sbis.design.R.attr.textColor)
                fabVisible.set(true)
            }
            LoginType.NONE -> {
                fabVisible.set(false)
            }
            else -> {
            }
        }
    }

    fun changeSettingsType(type: LoginType) {
        // Choosing the type that is already active does nothing. Only SMS_AUTH and NONE lead to a
        // request.
        if (type != currentType.get()) {
            when (type) {
                LoginType.SMS_AUTH -> setConfirmBySmsWithCheck()
                LoginType.NONE -> setNone()
                else -> {
                }

            }
        }
    }

    /**
     * The list is cleared before the subscriptions are disposed, then the superclass does its own
     * clearing.
     */
    override fun onCleared() {
        visibleContactItems.clear()
        settingsDisposer.dispose()
        disposer.dispose()
        super.onCleared()
    }

    fun verifyEmail() {
        // With no email contact, a null uuid and null contact are passed, and only the type is
        // given.
        val emailContact = allContacts.firstOrNull { it.type == LoginContactType.EMAIL }
        expectedConfirmedContactType = LoginContactType.EMAIL
        router.showContactConfirmation(
            emailContact?.uuid?.toString(),
            emailContact?.contact,
            expectedConfirmedContactType as LoginContactType
        )
    }

    fun verifyPhone() {
        val phoneContacts = getPhoneContacts()
        val contactsSize = phoneContacts.size
        expectedConfirmedContactType = LoginContactType.MOBILE_PHONE
        // Only a single phone contact is passed to the router directly. With zero or several, the
        // confirmation is opened without a contact. Either way a later verified event switches
        // login to SMS.
        if (contactsSize == 1) {
            phoneContacts.first().let { contact ->
                router.showContactConfirmation(
                    contact.uuid.toString(),
                    contact.contact,
                    expectedConfirmedContactType as LoginContactType
                )
            }
        } else {
            router.showContactConfirmation()
        }
    }

}
