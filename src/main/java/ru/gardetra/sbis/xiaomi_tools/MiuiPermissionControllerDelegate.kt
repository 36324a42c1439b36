/*
 * Checks a MiuiPermission and opens a settings screen where the user can grant it.
 * startPermissionManagerIntent wraps the permission-editor intent in an immutable PendingIntent
 * and hands it to launchRequest. If building or launching throws, it retries once with the
 * standard app-details settings screen and logs any failure that remains. MiuiPermissionController
 * supplies launchRequest from its activity-result launcher, whose result callback checks
 * hasPermission again.
 */
package ru.gardetra.sbis.xiaomi_tools

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.provider.Settings
import androidx.activity.result.IntentSenderRequest
import timber.log.Timber

/**
 * Делегат для [MiuiPermissionController].
 *
 * @property context - Контекст.
 * @property launchRequest - Функция для запуска интента с разрешением для получения результата.
 */
internal class MiuiPermissionControllerDelegate(
    context: Context,
    private val launchRequest: (request: IntentSenderRequest) -> Unit
) {

    private val appContext = context.applicationContext

    /**
     * The editor and fallback intents both pass through here and share one request code;
     * FLAG_IMMUTABLE stops the receiver from changing the wrapped intent.
     */
    private fun buildIntentSenderRequest(intent: Intent): IntentSenderRequest {
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            MIUI_PERMISSION_REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        return IntentSenderRequest.Builder(pendingIntent).build()
    }

    /**
     * A getter, so a fresh Intent is built on every access.
     */
    private val permissionManagerIntent: Intent
        get() = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
            `package` = "com.miui.securitycenter"
            // Identifies this app to the editor by its own uid and package name.
            putExtra("extra_package_uid", Process.myUid())
            putExtra("extra_pkgname", appContext.packageName)
        }

    /**
     * Есть ли запрашиваемое разрешение.
     *
     * @param permission - Разрешение.
     *
     * @return Результат проверки.
     */
    fun hasPermission(permission: MiuiPermission): Boolean =
        MiuiUtils.hasPermission(appContext, permission)

    /**
     * Запустить интент для создания запроса на разрешение.
     * При неудаче открываются системные настройки приложения.
     */
    fun startPermissionManagerIntent(): Result<Unit> {
        val reqResult: Result<Unit> = runCatching {
            val permissionEditorIntent = permissionManagerIntent
            launchRequest(buildIntentSenderRequest(permissionEditorIntent))
        }
        // A first attempt that did not throw is returned unchanged; the fallback runs only when it
        // threw.
        return if (reqResult.exceptionOrNull() == null) {
            reqResult
        } else {
            runCatching {
                val fallbackDetailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI selects this app's own details page.
                    data = Uri.parse("package:${appContext.packageName}")
                }
                launchRequest(buildIntentSenderRequest(fallbackDetailsIntent))
            }
        }.also {
            // Only a failure left after both attempts is logged, and the Result is still returned
            // to the caller.
            val throwable = it.exceptionOrNull()
            if (throwable != null) {
                Timber.e(throwable)
            }
        }
    }

    companion object {

        @Deprecated("Выбор рандомный")
        const val MIUI_PERMISSION_REQUEST_CODE: Int = 322
    }

}
