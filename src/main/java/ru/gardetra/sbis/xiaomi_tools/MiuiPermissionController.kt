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

/**
 * Контроллер запроса разрешения на специфичные для Xiaomi настройки.
 *
 * @property context - Контекст.
 * @property activityResultCaller - [ActivityResultCaller] компонента для получения результата запроса.
 * @property lifecycleOwner - [LifecycleOwner] жизненного цикла компонента, в котором
 * подписывается обратный вызов о действии пользователя в диалоге.
 * @property fragmentManager - Менеджер фрагментов для отображения диалога.
 * @property config - Конфигурация для проверки разрешения и отображения соответсутсвующего диалога.
 * @property onPermissionCallback - Функция обратного вызова с результатом предоставления разрешения.
 */
internal class MiuiPermissionController(
    context: Context,
    activityResultCaller: ActivityResultCaller,
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val config: MiuiPermissionCheckerConfig,
    private val onPermissionCallback: (MiuiPermission, Boolean) -> Unit
) {

    private val appContext = context.applicationContext

    private var isDialogShown = false

    /**
     * Lazy because launcher is declared below; a bound reference taken during construction would
     * capture it before it is assigned.
     */
    private val delegate: MiuiPermissionControllerDelegate by lazy {
        MiuiPermissionControllerDelegate(
            context = appContext,
            launchRequest = launcher::launch
        )
    }

    /**
     * Registered in the constructor, as the Activity Result API requires registration before the
     * component is started.
     */
    private val launcher: ActivityResultLauncher<IntentSenderRequest> =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            // The result code is ignored; on every return the permission is read again.
            onPermissionCallback(config.permission, hasPermission())
        }

    init {
        // Collection is cancelled with the lifecycleOwner. Every live controller collects the same
        // stream, so each one reacts only to a click after it has shown its own dialog.
        lifecycleOwner.lifecycleScope.launch {
            MiuiDialogButtonCallbackHelper.onNeedStartPermissionIntent.collect { buttonId ->
                if (!isDialogShown) return@collect
                isDialogShown = false
                if (buttonId == ConfirmationButtonId.OK) {
                    delegate.startPermissionManagerIntent()
                }
            }
        }
    }

    /**
     * Запросить разрешение.
     */
    fun askPermission() {
        when {
            // Already granted: report true at once and show no dialog.
            hasPermission() -> onPermissionCallback(config.permission, true)
            else -> {
                isDialogShown = true
                createMiuiPermissionDialog(config).show(fragmentManager)
            }
        }
    }

    /**
     * Есть ли разрешение.
     */
    fun hasPermission(): Boolean = delegate.hasPermission(config.permission)

}
