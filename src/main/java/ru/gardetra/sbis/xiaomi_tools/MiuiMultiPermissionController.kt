/*
 * Checks a set of MIUI-specific permissions. askPermissions shows a confirmation dialog for the
 * first one not granted, then waits for a button press. Presses arrive through the shared
 * MiuiDialogButtonCallbackHelper flow collected in init: OK opens the permission screen once
 * through the delegate and launcher, and Cancel ends the request. Either ending reports every
 * configured permission's current grant state, with currentPermission and isWaitingSettingsResult
 * tracking the one request in flight.
 */
package ru.gardetra.sbis.xiaomi_tools

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

class MiuiMultiPermissionController(
    context: Context,
    activityResultCaller: ActivityResultCaller,
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val config: MiuiMultiPermissionCheckerConfig,
    private val onPermissionsCallback: (Map<MiuiPermission, Boolean>) -> Unit
) {

    private val appContext = context.applicationContext

    /**
     * Lazy so the lambda reads launcher only after it is assigned, and so non-MIUI devices never
     * build the delegate.
     */
    private val delegate by lazy {
        MiuiPermissionControllerDelegate(appContext) { intent ->
            launcher.launch(intent)
        }
    }

    private val isMiuiDevice = MiuiUtils.isMiuiDevice()
    /**
     * Registered during construction, so the controller must be created before its
     * ActivityResultCaller reaches STARTED, as AndroidX requires.
     */
    private val launcher: ActivityResultLauncher<IntentSenderRequest> =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            isWaitingSettingsResult = false
            currentPermission = null
            // The result code is ignored; grant state is re-queried for every configured
            // permission instead.
            onPermissionsCallback.invoke(collectPermissionsResult())
        }
    private var currentPermission: MiuiPermission? = null
    private var isWaitingSettingsResult = false

    init {
        lifecycleOwner.lifecycleScope.launch {
            MiuiDialogButtonCallbackHelper.onNeedStartPermissionIntent.collect { buttonId ->
                if (currentPermission == null) return@collect
                when (buttonId) {
                    ConfirmationButtonId.OK -> {
                        // Stops a second launch if OK is delivered again before the settings
                        // screen returns.
                        if (!isWaitingSettingsResult) {
                            isWaitingSettingsResult = true
                            delegate.startPermissionManagerIntent()
                        }
                    }
                    ConfirmationButtonId.CANCEL -> {
                        isWaitingSettingsResult = false
                        currentPermission = null
                        onPermissionsCallback.invoke(collectPermissionsResult())
                    }
                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    /**
     * Example: {OP_AUTO_START, OP_NFC} with only auto start granted yields {OP_AUTO_START=true,
     * OP_NFC=false}; off MIUI every value is true.
     */
    private fun collectPermissionsResult() =
        config.permissions.associateWith { permission ->
            hasPermission(permission)
        }

    fun askPermissions() {
        if (config.permissions.isEmpty()) {
            onPermissionsCallback.invoke(emptyMap())
            return
        }
        if (!isMiuiDevice) {
            onPermissionsCallback.invoke(collectPermissionsResult())
            return
        }

        // Clears state left by an earlier call before choosing a new permission.
        currentPermission = null
        isWaitingSettingsResult = false

        // Only the first missing permission in set iteration order gets a dialog per call.
        val missingPermission = config.permissions
            .firstOrNull { !hasPermission(it) }

        if (missingPermission == null) {
            onPermissionsCallback.invoke(collectPermissionsResult())
            return
        }
        currentPermission = missingPermission

        val dialog = createMiuiPermissionDialog(
            MiuiPermissionCheckerConfig(
                title = config.title,
                description = config.description,
                permission = missingPermission
            )
        )
        dialog.show(fragmentManager)
    }

    fun hasPermission(permission: MiuiPermission): Boolean {
        // Returns true without creating the lazy delegate when the device is not MIUI.
        if (!isMiuiDevice) return true
        return delegate.hasPermission(permission)
    }
}
