/*
 * Exposes the app-lock feature to other modules by handing out lock screens, lock-related
 * controllers and user-lock operations. Most members either forward to objects held by
 * AuthLockPlugin.singletonComponent, mainly its shared lock interactor, or build a fragment
 * through a screen's own factory method. That component must already be set up when this class is
 * constructed, because the first fields read it at that moment, and again whenever one of the
 * forwarding methods is called.
 */
package ru.gardetra.sbis.login.lock.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.host.LockActivity
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.verification_decl.lockscreen.ActivityCollector
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser
import ru.gardetra.sbis.verification_decl.lockscreen.data.NextLaunchScreen
import ru.gardetra.sbis.verification_decl.login.User

/**
 * Фича для запуска экрана блокировки приложения.
 */
class LockScreenFeatureImpl @Inject constructor() : LockScreenFeature {

    /**
     * These three values are read from the plugin component once, when this object is built, so a
     * component replaced later is not seen through these fields.
     */
    override val biometryController: BiometryController =
        AuthLockPlugin.singletonComponent.biometryController
    override val settingsRepository: LockSettingsRepository =
        AuthLockPlugin.singletonComponent.settingsRepository
    /**
     * The component exposes the concrete ActivityCollectorImpl; here it is handed out only through
     * the ActivityCollector interface.
     */
    override val activityCollector: ActivityCollector =
        AuthLockPlugin.singletonComponent.activityCollector
    /**
     * Copied once at construction, like the fields above, so a later change to the customization
     * options is not reflected.
     */
    override val isSingleUserMode = AuthLockPlugin.customizationOptions.isSingleUserMode
    override val lockActivityClass: Class<out Activity> = LockActivity::class.java
    /**
     * Unlike the fields above, this getter asks the component again on every read.
     */
    override val onReadyInterceptor: ActivityAssistant.OnReadyInterceptor
        get() = AuthLockPlugin.singletonComponent.onReadyInterceptor

    override fun createIntentLockActivity(context: Context, sourceIntent: Intent): Intent {
        return LockActivity.createIntent(context, sourceIntent)
    }

    override suspend fun lockUser() {
        AuthLockPlugin.singletonComponent.lockInteractor.lockUser()
    }

    /**
     * The host dialog receives the given user list; no filtering happens here.
     */
    override fun getLockFragment(users: List<User>): Fragment = LockHostDialogFragment.create(users)

    /**
     * The second factory argument is fixed to false here, while a null uuid is passed on
     * unchanged.
     */
    override fun getMainLockFragment(uuid: UUID?, users: List<User>): Fragment =
        MainLockFragment.create(users, false, uuid)

    override suspend fun isNeedShowExternalUsers(): Boolean {
        return AuthLockPlugin.singletonComponent.lockInteractor.isNeedShowExternalUsers()
    }

    override fun getExternalUsersFragment(users: List<User>): Fragment =
        AllUsersFragment.create(users)

    override fun createLockSettingsFragment(): Fragment = LockSettingsFragment()

    /**
     * The interactor's Result is returned as it is, so the caller must check it for failure.
     */
    override suspend fun authByHiddenExternalUser(userUUID: UUID): Result<String> {
        return AuthLockPlugin.singletonComponent.lockInteractor.authByHiddenExternalUser(userUUID)
    }

    override fun getCreatePinFragment(): DialogFragment = SetPinFragment.instanceInCreateMode()

    override fun getRestorePinFragment(): Fragment = SetPinFragment.instanceInRestoreMode()

    override fun createPinCodeFragment(terminatedUserUuid: String): Fragment =
        SetPinFragment.instanceInCreateMode()

    override fun isPinCodeUsageAvailable(): Boolean =
        AuthLockPlugin.singletonComponent.lockInteractor.isPinCodeUsageAvailable()

    override fun setPinCodeUsageAvailable(available: Boolean) {
        AuthLockPlugin.singletonComponent.lockInteractor.setPinCodeUsageAvailable(available)
    }

    /**
     * Returns the interactor's stream of locked user UUIDs as it is; when and for how long it is
     * collected is up to the caller.
     */
    override fun onUserLockedByRequest(): Flow<UUID> {
        return AuthLockPlugin.singletonComponent.lockInteractor.onUserLocked()
    }

    override suspend fun searchLocalUserBy(value: String): List<LocalUser> {
        return AuthLockPlugin.singletonComponent.lockInteractor.searchLocalUserBy(value)
    }

    override fun nextLaunchScreen(): NextLaunchScreen {
        return AuthLockPlugin.singletonComponent.lockInteractor.nextLaunchScreen()
    }
}
