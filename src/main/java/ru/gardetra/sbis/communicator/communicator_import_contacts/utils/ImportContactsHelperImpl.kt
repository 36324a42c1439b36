/*
 * Coordinates importing the phone's contacts: it decides whether an import may run, gets consent
 * through a confirmation dialog and the READ_CONTACTS runtime permission, calls the interactor,
 * and reports progress through the state flow and popup notifications. The host fragment must be
 * handed over through beforeOnCreateFragment before its onCreate, because the lifecycle observer
 * registers the permission launcher there. The fragment and launcher are dropped again on
 * onDestroy. Two collectors started in init drive the class: the profile-setting flow, which
 * triggers an automatic import when the setting turns on, and the confirmation-button events,
 * which either request the OS permission or record a refusal. isImportRunning blocks overlapping
 * imports and is cleared by any OnFinish state passed through setState.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.Manifest.permission.READ_CONTACTS
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsPeriod
import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsSettings
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsResult
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsState
import ru.gardetra.sbis.communicator.communicator_import_contacts.ImportContactsPlugin
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Реализация [ImportContactsHelper].
 */
internal class ImportContactsHelperImpl(
    private val appContext: Context,
    private val importContactsPrefs: ImportContactsPrefs,
    private val interactor: ImportContactsInteractor,
    private val confirmationFragmentFactory: ImportContactsConfirmationFragmentFactory,
    private val autoImportSetting: AutoImportContactsSettings,
    private val loginInterface: LoginInterface
) : ViewModel(),
    ImportContactsHelper {
    /**
     * Host fragment, set by beforeOnCreateFragment and cleared in onDestroy; dialog display and
     * the permission retry do nothing while it is null.
     */
    private var fragment: Fragment? = null
    /**
     * Set when an import coroutine is launched and reset only when setState receives an OnFinish
     * state; while true, importContacts returns false and emits nothing.
     */
    private var isImportRunning: Boolean = false
    /**
     * Last value seen from importSettingEnabledFlow; it starts false, so a first emitted true
     * counts as a change and triggers onImportSettingEnabled.
     */
    private var isImportSettingEnabled = false
    /**
     * Non-null only between the host fragment's onCreate and onDestroy; requestPermissions logs an
     * error and returns while it is null.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Default shared preferences, used here only for the last successful import timestamp.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(appContext)
    }
    private val resources: Resources
        get() = appContext.resources

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Relies on beforeOnCreateFragment having set the fragment; registering here, in onCreate,
        // keeps it ahead of the STARTED state the Activity Result API requires for registration.
        override fun onCreate(owner: LifecycleOwner) = with(fragment!!) {
            requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                    disableRequestContactPermissions()
                    // Either answer first disables further prompts through the local preference,
                    // so later non-forced imports no longer reach the confirmation-dialog branch.
                    if (isGranted) {
                        onPermissionsGranted()
                    } else {
                        setState(ImportContactsState.OnFinish(ImportContactsResult.PERMISSIONS_DENIED))
                        onPermissionsDenied()
                    }
                }
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregistering and nulling the launcher lets a later fragment attach and register its
            // own launcher without keeping the destroyed fragment alive.
            fragment?.lifecycle?.removeObserver(this)
            requestPermissionLauncher?.unregister()
            requestPermissionLauncher = null
            fragment = null
        }
    }

    /**
     * Being a StateFlow, a value equal to the current one is not delivered again to collectors.
     */
    override val state: MutableStateFlow<ImportContactsState> = MutableStateFlow(ImportContactsState.Default)

    init {
        subscribeOnProfileSettings()
        subscribeOnConfirmation()
    }

    override fun beforeOnCreateFragment(fragment: Fragment) {
        this.fragment = fragment
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    override fun importRequestedToday(): Boolean = importContactsPrefs.importRequestedToday()

    /**
     * Проверяет, дал ли согласие на импорт данный пользователь.
     */
    private fun checkContactsPermissionForUser(): Boolean = importContactsPrefs.isPermissionsGranted()

    /**
     * Проверяет разрешения на доступ в телефоне и для пользователя.
     *
     * @return true, если разрешение для телефона и пользователя разрешено
     */
    private fun checkContactsPermissions(): Boolean =
        checkContactsPermissionsForPhone() && checkContactsPermissionForUser()

    /**
     * Проверяет разрешение на импорт в настройках устройства.
     *
     * @return `true`, если разрешение на импорт получено.
     */
    private fun checkContactsPermissionsForPhone(): Boolean = try {
        ContextCompat.checkSelfPermission(
            appContext,
            READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    } catch (e: Throwable) {
        Timber.d(e, "Error when trying check Manifest.permission.READ_CONTACTS!")
        // Any failure while checking is treated as the permission not being granted.
        false
    }

    internal fun disableRequestContactPermissions() {
        importContactsPrefs.disableRequestContactPermissions()
    }

    /**
     * Собирает контакты и отправляет запрос на их синхронизацию.
     *
     * @param showResult - Показывать ли результат выполнения импорта.
     */
    private fun importContactsWithAllPermissions(showResult: Boolean, refresh: Boolean = false) {
        // Set before the coroutine starts, so a second importContacts call made meanwhile is
        // rejected by the guard.
        isImportRunning = true
        viewModelScope.launch(Dispatchers.Main) {
            try {
                Timber.d("ImportContactsHelper: call controller to import contacts")
                val importResult = interactor.importContacts(refresh)
                // A null result means there was nothing to import and finishes with NO_CONTACTS
                // without any popup.
                if (importResult == null) {
                    setState(ImportContactsState.OnFinish(ImportContactsResult.NO_CONTACTS))
                    return@launch
                }

                // Example: NO_ATTACHED_PHONE finishes with PHONE_VERIFICATION_REQUIRED and, for a
                // manual import, shows the backend's error message in an error popup.
                when (importResult.errorCode) {
                    ErrorCode.SUCCESS -> {
                        setState(ImportContactsState.OnFinish(ImportContactsResult.IMPORT_SUCCESS))
                        onImportContactsSuccess(showResult)
                    }

                    ErrorCode.NO_ATTACHED_PHONE -> {
                        setState(ImportContactsState.OnFinish(ImportContactsResult.PHONE_VERIFICATION_REQUIRED))
                        onImportContactsFailed(showResult, importResult.errorMessage)
                    }

                    else -> {
                        setState(ImportContactsState.OnFinish(ImportContactsResult.IMPORT_FAILED))
                        onImportContactsFailed(showResult, importResult.errorMessage)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cleared viewModelScope is not reported as
                // IMPORT_FAILED.
                throw e
            } catch (e: Exception) {
                // Any other exception ends with IMPORT_FAILED and only a log entry, with no popup
                // even when showResult is true.
                setState(ImportContactsState.OnFinish(ImportContactsResult.IMPORT_FAILED))
                Timber.e(e)
            }
        }
    }

    /**
     * Признак того, что открыт демо-контрагент.
     */
    private fun isDemo() = loginInterface.getCurrentAccount()?.isDemo ?: false

    /**
     * Требуется ли запрашивать разрешение на доступ к телефонной книге.
     *
     * @return `true`, если требуется запрашивать разрешение.
     */
    private fun isRequestContactsPermissionsEnabled(): Boolean {
        // Запрос разрешения отключён локальной настройкой
        if (!importContactsPrefs.shouldRequestContactsPermissions()) return false
        // Запрос разрешён общей настройкой
        if (SharedPreferencesUtils.shouldRequestContactsPermissions(appContext)) return true

        // Иначе удаляем общий ключ и отключаем локальную настройку
        SharedPreferencesUtils.removeRequestContactPermissions(appContext)
        // Reached when the local flag is still on but the shared key is not; clearing both makes
        // every later call return false at the first check.
        disableRequestContactPermissions()

        // Если разрешение ОС уже предоставлено, отмечаем согласие пользователя
        if (checkContactsPermissionsForPhone()) importContactsPrefs.grantPermissions()
        // Example: local flag on, shared key off, READ_CONTACTS granted: user consent is recorded
        // once and false is returned.
        return false
    }

    /**
     * Проверяет, настало ли время для очередного импорта.
     *
     * @return `true`, если стоит выполнить импорт.
     */
    private fun isTimeToImport(): Boolean {
        // Settings other than PeriodicAutoImport never wait between imports.
        if (autoImportSetting !is AutoImportContactsSettings.PeriodicAutoImport) return true
        // A missing timestamp reads as 0, so the elapsed time is the whole current epoch time in
        // milliseconds.
        val lastImportTime = preferences.getLong(LAST_IMPORT_CONTACTS_TIME_MS_KEY, 0)
        // Example: period of one day and last success three days ago gives an elapsed value of
        // three days, which is at least the period, so an import is due.
        return autoImportSetting.period <= AutoImportContactsPeriod(System.currentTimeMillis() - lastImportTime)
    }

    /**
     * Обработает состояние неуспешного импорта.
     *
     * @param showResult       Показывает, что пользователь вручную нажал на импорт.
     * @param controllerMessage Ошибка выполнения импорта с бэка
     */
    private fun onImportContactsFailed(showResult: Boolean, controllerMessage: String? = null) {
        // Automatic imports fail silently; only manual ones show a popup.
        if (!showResult) return
        // The backend message takes priority over the generic failure string.
        val message: String = controllerMessage ?: resources.getString(
            R.string.communicator_contacts_import_failed_error
        )
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR, message,
            SabyIcon.Icon.alert
        )
    }

    internal fun setState(state: ImportContactsState) {
        Timber.d("ImportContactsHelper new state = $state")
        // tryEmit on a MutableStateFlow does not fail, so the state is always updated here.
        this.state.tryEmit(state)

        // Only finishing states release the running guard; OnStart and OnWaitingPermissions keep
        // it set.
        if (state is ImportContactsState.OnFinish) {
            isImportRunning = false
        }
    }

    /**
     * Обработает состояние успешного импорта.
     *
     * @param showResult Показывает, что пользователь вручную нажал на импорт.
     */
    private fun onImportContactsSuccess(showResult: Boolean) {
        // The timestamp read by isTimeToImport is stored only on SUCCESS, whether or not a popup
        // is shown.
        preferences.edit().putLong(LAST_IMPORT_CONTACTS_TIME_MS_KEY, System.currentTimeMillis()).apply()
        if (!showResult) return
        val message: String = resources.getString(
            R.string.communicator_contacts_import_success_text
        )
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
    }

    /**
     * Maps the auto-import setting to an action: Once goes through the once path of
     * importContacts, EveryTime and PeriodicAutoImport through the plain path, and
     * OnlyWithPermissions imports silently only when consent, the OS permission and the setting
     * are all present, never showing the dialog.
     */
    internal fun onImportSettingEnabled() {
        if (!isTimeToImport()) return
        when (autoImportSetting) {
            is AutoImportContactsSettings.None -> Unit
            is AutoImportContactsSettings.Once -> importContacts(false, true)
            is AutoImportContactsSettings.EveryTime,
            is AutoImportContactsSettings.PeriodicAutoImport -> importContacts(false, false)
            is AutoImportContactsSettings.OnlyWithPermissions -> withPermissions { importContactsWithAllPermissions(false) }
        }
    }

    /**
     * Зовется, если доступ к телефонной книге нельзя предоставить.
     */
    private fun onPermissionsDenied() {
        val message: String = resources.getString(
            R.string.communicator_toast_no_permission_to_import_contacts
        )
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.WARNING, message
        )
    }

    /**
     * Зовется, если доступ к телефонной книге получен.
     */
    private fun onPermissionsGranted() {
        importContactsWithAllPermissions(true)
    }

    /**
     * Shows the system permission dialog; its answer arrives in the callback registered in
     * onCreate.
     */
    internal fun requestPermissions() {
        val permissionsLauncher = requestPermissionLauncher
        if (permissionsLauncher == null) {
            Timber.e(IllegalStateException("requestPermissionLauncher is null"))
            return
        }

        // Waiting state is emitted before launching so collectors see it even if the launch
        // throws.
        setState(ImportContactsState.OnWaitingPermissions)
        try {
            permissionsLauncher.launch(android.Manifest.permission.READ_CONTACTS)
        } catch (e: Exception) {
            val fragmentState = fragment?.lifecycle?.currentState
            Timber.e(e, "fragmentState: $fragmentState")

            // If launching throws, one retry is scheduled for the fragment's next onResume; the
            // observer removes itself after that first resume.
            viewModelScope.launch {
                fragment?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                            override fun onResume(owner: LifecycleOwner) {
                                super.onResume(owner)
                                permissionsLauncher.launch(android.Manifest.permission.READ_CONTACTS)
                                owner.lifecycle.removeObserver(this)
                            }
                        })
            }
        }
    }

    /**
     * Отображает диалоговое окно для подтверждения действия.
     */
    private fun showImportContactsConfirmationDialog() {
        val fragment = fragment ?: return
        // Skips when a fragment with this tag is already in the child fragment manager, so
        // repeated calls do not stack dialogs.
        val isShown =
            fragment.childFragmentManager.findFragmentByTag("IMPORT_CONTACTS_CONFIRMATION_DIALOG_TAG") != null
        if (isShown) return

        // The request time is saved only when importRequestedToday is false, so repeat displays do
        // not overwrite it.
        if (!importRequestedToday()) {
            importContactsPrefs.saveCurrentTimeOfImportRequest()
        }

        // The dialog is told whether the OS permission is already granted.
        val dialog =
            confirmationFragmentFactory.createImportContactsConfirmationDialog(
                checkContactsPermissionsForPhone()
            )

        dialog.show(fragment.childFragmentManager)
    }

    /**
     * Подписывается на действия в диалогах.
     */
    private fun subscribeOnConfirmation() {
        viewModelScope.launch {
            // YES records the user's consent and then asks the OS; any other button disables
            // future prompts and finishes with PERMISSIONS_DENIED.
            ImportContactsPlugin.importContactsFeature.confirmationButtonsEvents.collect { id: ConfirmationButtonId ->
                when (id) {
                    ConfirmationButtonId.YES -> {
                        importContactsPrefs.grantPermissions()
                        requestPermissions()
                    }

                    else -> {
                        // Отказ в получении разрешения запрещает последующий запрос данного разрешения
                        disableRequestContactPermissions()
                        setState(ImportContactsState.OnFinish(ImportContactsResult.PERMISSIONS_DENIED))
                    }
                }
            }
        }
    }

    private fun subscribeOnProfileSettings() {
        viewModelScope.launch(Dispatchers.Main) {
            interactor.importSettingEnabledFlow.collect { enabled ->
                val enabledChanged = isImportSettingEnabled != enabled
                isImportSettingEnabled = enabled
                // Only a false-to-true change starts an import; repeated true values are ignored
                // and a change to false is only recorded.
                if (enabledChanged && isImportSettingEnabled) {
                    onImportSettingEnabled()
                }
            }
        }
    }

    private fun withPermissions(action: () -> Unit) {
        // Requires OS permission, stored user consent and the enabled setting all at once;
        // otherwise the action is dropped.
        if (checkContactsPermissions() && isImportSettingEnabled) action()
    }

    /**
     * Returns true when an import was launched or the confirmation dialog shown, false when
     * nothing happened. Branches are checked in order: a forced call skips the setting and timing
     * checks, while a non-forced call must first pass isTimeToImport.
     */
    override fun importContacts(forced: Boolean, once: Boolean, refresh: Boolean): Boolean {
        if (!isImportRunning && !isDemo()) {
            // Every branch below that returns false also emits an OnFinish state, which releases
            // the running guard again.
            setState(ImportContactsState.OnStart)

            return when {
                // Example: a forced call with consent and OS permission imports immediately with
                // result popups, even if the setting is off.
                forced && checkContactsPermissions() -> {
                    importContactsWithAllPermissions(true, refresh)
                    true
                }

                forced -> {
                    showImportContactsConfirmationDialog()
                    true
                }

                !isTimeToImport() -> {
                    setState(ImportContactsState.OnFinish(ImportContactsResult.ALREADY_IMPORTED))
                    false
                }

                // For a once import whose prompt has been disabled, this branch runs and the
                // result is reported as already imported.
                once && !isRequestContactsPermissionsEnabled() -> {
                    setState(ImportContactsState.OnFinish(ImportContactsResult.ALREADY_IMPORTED))
                    false
                }

                isImportSettingEnabled && checkContactsPermissions() -> {
                    // The once flag doubles as showResult, so once imports show result popups and
                    // regular automatic ones stay silent.
                    importContactsWithAllPermissions(once)
                    true
                }

                isImportSettingEnabled && isRequestContactsPermissionsEnabled() -> {
                    showImportContactsConfirmationDialog()
                    true
                }

                else -> {
                    // Reached when the setting is off, or when permissions are missing and
                    // prompting is disabled.
                    setState(ImportContactsState.OnFinish(ImportContactsResult.PERMISSIONS_DENIED))
                    false
                }
            }
        }
        // A running import or a demo account returns false without emitting any state.
        return false
    }

    companion object {

        /**
         * Key in the default shared preferences that holds the last successful import time in
         * milliseconds.
         */
        private const val LAST_IMPORT_CONTACTS_TIME_MS_KEY = "LAST_IMPORT_CONTACTS_TIME_MS_KEY"
    }
}
