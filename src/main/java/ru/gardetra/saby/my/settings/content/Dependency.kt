/*
 * Exposes the app-level ApplicationDependency to the settings screen through one object that
 * implements the settings, login, barcode reader, switch-account and profile-intent contracts.
 * Login and account calls go to a LoginInterface captured at construction. Notification, barcode,
 * profile and device-compatibility calls go straight to applicationDependency. Switch-account
 * items come from a SwitchAccountItemCreatorImpl built over the same login interface. The only
 * added logic is in logout(context), which pushes the blocking logout onto a background scheduler
 * and clears local preferences.
 */
package ru.gardetra.saby.my.settings.content

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.AnyThread
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow

import ru.gardetra.saby.my.contract.ApplicationDependency
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.login.contract.SwitchAccountItemCreatorImpl
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.SwitchAccountItemCreator
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Прокси зависимость над [ApplicationDependency]
 */
internal class Dependency(private val applicationDependency: ApplicationDependency) : SettingsScreenDependency,
    LoginInterface,
    BarcodeReaderFeature,
    SwitchAccountItemCreator,
    MyProfileIntentFactory {

    /**
     * Read once when the object is built, so every LoginInterface override below uses this
     * instance even if applicationDependency later returns a different one.
     */
    private val loginInterface: LoginInterface = applicationDependency.loginInterface

    /**
     * Built here over applicationDependency.loginInterface, read a second time, so switch-account
     * items work from the login interface as it stood at construction.
     */
    private val switchAccountItemCreator = SwitchAccountItemCreatorImpl(applicationDependency.loginInterface)

    /**
     * A QR payload is handled exactly like an external token: the string is passed unchanged to
     * linkExternalTokenWithUser, and its Completable is returned.
     */
    override fun connectQrToSession(qrData: String): Completable = linkExternalTokenWithUser(qrData)

    override fun getNotificationEnabledStateDataSource(): NotificationEnabledStateDataSource =
        applicationDependency.notificationEnabledStateDataSource

    override fun getNotificationSettingsActivityIntent(context: Context): Intent =
        applicationDependency.getNotificationSettingsActivityIntent(context)

    override fun getNotificationSettingsFragment(isSplitScreenSupported: Boolean): Fragment =
        applicationDependency.getNotificationSettingsFragment(isSplitScreenSupported)

    /**
     * Fire-and-forget logout: the no-argument logout() is marked as worker-thread only, so it is
     * wrapped in a Completable and subscribed on Schedulers.io(). The caller gets nothing back and
     * cannot observe when or whether it finished.
     */
    override fun logout(context: Context) {
        Completable.fromAction { logout() }
            .subscribeOn(Schedulers.io())
            .subscribe()
        // These preference clears run at once on the caller's thread, without waiting for the
        // background logout, so they may finish before the logout does.
        SharedPreferencesUtils.clearNavigationMenuPosition(context)
        SharedPreferencesUtils.clearCalendarAvailability(context)
    }

    /**
     * Passes both passwords unchanged; the returned Completable comes straight from the login
     * interface.
     */
    override fun changePassword(@NonNull currentPassword: String, @NonNull newPassword: String): Completable =
        loginInterface.changePassword(currentPassword, newPassword)

    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment =
        applicationDependency.createBarcodeReaderHostFragment(params)

    override fun createIntentBarcodeCaptureActivity(context: Context, params: BarcodeReaderParams): Intent =
        applicationDependency.createIntentBarcodeCaptureActivity(context, params)

    override fun createMyProfileIntent(context: Context, configuration: ProfileConfiguration?): Intent =
        applicationDependency.createMyProfileIntent(context, configuration)

    override fun createSwitchAccountItem(
        context: Context,
        needsTicket: Boolean,
        subtitleType: SubtitleType,
        nameFormatType: NameFormattingType
    ): Item = switchAccountItemCreator.createSwitchAccountItem(
        context,
        needsTicket,
        subtitleType,
        nameFormatType
    )

    /**
     * The override must still exist because the contract declares it, and the suppression keeps
     * the deprecated BarcodeEventContainer type from producing warnings here.
     */
    @Suppress("DEPRECATION")
    @Deprecated(
        "BarcodeEventContainer устарел и вскоре перестанет поддерживаться. " +
            "Вместо него будет использоваться BarcodeScanEventContainer",
        ReplaceWith(
            "getBarcodeScanEventContainer",
            "ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer",
            "ru.gardetra.sbis.barcode_decl.barcodereader.Barcode"
        )
    )
    /**
     * Delegates to the application dependency, not to the login interface.
     */
    override fun getBarcodeEventContainer(context: Context): BarcodeEventContainer =
        applicationDependency.getBarcodeEventContainer(context)

    override fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer =
        applicationDependency.getBarcodeScanEventContainer(context)

    /**
     * Returns null when the login interface reports no current account; nothing is cached, and
     * each getter below reads the property again on every call.
     */
    override fun getCurrentAccount(): UserAccount? = loginInterface.currentAccount

    /**
     * Marked callable from any thread, like getCurrentUserId below; other getters carry no such
     * annotation here.
     */
    @AnyThread
    override fun getCurrentPersonId(): String? = loginInterface.currentPersonId

    /**
     * Unlike getCurrentAccount, this is declared non-null, so it relies on the login interface
     * always having a personal account.
     */
    override fun getCurrentPersonalAccount(): PersonalAccount = loginInterface.currentPersonalAccount

    @AnyThread
    override fun getCurrentUserId(): Int = loginInterface.currentUserId

    @NonNull
    override fun getEventsObservable(): Observable<AuthEvent> = loginInterface.eventsObservable

    override fun getEventsFlow(): Flow<AuthEvent> = loginInterface.eventsFlow

    override fun createLockScreenIntent(context: Context, sourceIntent: Intent): Intent =
        loginInterface.createLockScreenIntent(context, sourceIntent)

    override fun getHostFragment(isFromLockScreen: Boolean, isAfterExit: Boolean): Fragment =
        loginInterface.getHostFragment(isFromLockScreen, isAfterExit)

    @NonNull
    override fun getLoginActivityClass(): Class<out Activity> = loginInterface.loginActivityClass

    /**
     * Returns the list object supplied by the login interface, typed as mutable, so changes made
     * by a caller reach whatever that interface holds.
     */
    override fun getPersonalAccounts(): MutableList<PersonalAccount> = loginInterface.personalAccounts

    override fun getPersonalAccountsExcludePrivate(): MutableList<PersonalAccount> =
        loginInterface.personalAccountsExcludePrivate

    @Nullable
    override fun getToken(): String? = loginInterface.token

    override fun getUserAccountFlow(): Flow<UserAccount> = loginInterface.userAccountFlow

    @NonNull
    override fun getUserAccountObservable(): Observable<UserAccount> = loginInterface.userAccountObservable

    override fun isAuthorizationDataCorrect(): Boolean = loginInterface.isAuthorizationDataCorrect()

    override fun isAuthorized(): Boolean = loginInterface.isAuthorized()

    /**
     * The only boolean check answered by applicationDependency instead of the login interface.
     */
    override fun isDeviceCompatible(): Boolean = applicationDependency.isDeviceCompatible()

    @NonNull
    override fun linkExternalTokenWithUser(token: String): Completable = loginInterface.linkExternalTokenWithUser(token)

    override fun loadCurrentPersonalAccount(): Observable<PersonalAccount> =
        loginInterface.loadCurrentPersonalAccount()

    /**
     * Blocking logout, required off the main thread; logout(context) above is the
     * main-thread-friendly entry point that schedules this on io.
     */
    @WorkerThread
    override fun logout() = loginInterface.logout()

    override fun nextLaunchScreen(): NextLaunchScreen = loginInterface.nextLaunchScreen()

    override fun startLoginActivity(isExternalLogin: Boolean) = loginInterface.startLoginActivity(isExternalLogin)

    /**
     * Second overload, with force and provider-existence flags, forwarded as given.
     */
    override fun startLoginActivity(force: Boolean, isAuthActivityProviderExist: Boolean) =
        loginInterface.startLoginActivity(force, isAuthActivityProviderExist)

    /**
     * Worker-thread only; the caller must schedule it, because nothing in this class does.
     */
    @WorkerThread
    override fun syncCurrentAccount() = loginInterface.syncCurrentAccount()
}
