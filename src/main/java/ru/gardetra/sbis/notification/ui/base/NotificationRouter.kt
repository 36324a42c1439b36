package ru.gardetra.sbis.notification.ui.base

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import timber.log.Timber

class NotificationRouter {

    /**
     * Базовая имплементация [RouterComponent].
     */
    @JvmField
    var component: AndroidComponent? = null
    /**
     * Реализация обратного вызова [onActivityResult].
     */
    private val activityResultCallbacks = mutableMapOf<Int, ActivityResultListener>()

    /**
     * Идентификаторы зарегистрированных ActivityResultLauncher'ов.
     */
    private val activityResultLaunchers = mutableMapOf<Int, ActivityResultLauncher<Intent>>()

    /**
     * Подключаем [AndroidComponent].
     * * @param component передаваемый компонент.
     *
     */
    private fun initComponent(component: AndroidComponent) {
        (component.activity as? ActivityResultRegistryOwner)?.let { registryOwner ->
            activityResultCallbacks.forEach { (requestCode, listener) ->
                activityResultLaunchers[requestCode] =
                    registryOwner.activityResultRegistry.register(
                        requestCode.toString(),
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                            // Only RESULT_OK with non-null data reaches the listener; cancelled or
                            // empty results are dropped without notice.
                            listener.onResult(result.data!!)
                        }
                    }
            }
        }

    }

    /**
     * Отключаем входящий [AndroidComponent].
     * * @param component компонента, которую необходимо детачнить.
     *
     */
    private fun releaseComponent(component: AndroidComponent) {
        // Launchers registered without a lifecycle owner stay in the registry until unregistered,
        // so each detach unregisters them before the next attach registers the same keys again.
        activityResultLaunchers.forEach { (_, launcher) -> launcher.unregister() }
        activityResultLaunchers.clear()
    }

    /**
     * Подключаем [RouterComponent].
     * * @param component передаваемая реализация [RouterComponent].
     *
     */
    fun attachComponent(component: RouterComponent) {
        // A component that is not an AndroidComponent throws IllegalStateException and leaves the
        // current component unchanged.
        if (component is AndroidComponent) {
            this.component = component
            initComponent(component)
        } else {
            error("Implementation of RouterComponent must implements AndroidComponent")
        }
    }

    /**
     * Отключаем [RouterComponent].
     */
    fun detachComponent() {
        // Every launcher is released, whichever component is passed in.
        component?.let { from ->
            releaseComponent(from)
        }
        component = null
    }

    /**
     * Блок для вызова методов [AndroidComponent].
     * * @param function метод, который будет выполнен.
     *
     */
    fun execute(function: AndroidComponent.() -> Unit) {
        // function returns Unit, so the log line runs only when no component is attached.
        component?.function() ?: Timber.d("AndroidComponent not attached to router, execute operation will be skipped")
    }

    /**
     * Выполнить на родительской активити.
     * @param function метод, который будет выполнен.
     */
    fun executeOnActivity(function: (activity: Activity) -> Unit) {
        // apply returns the activity, so the log line runs only when there is no component or no
        // activity.
        component?.activity?.apply { function(this) }
            ?: Timber.d("Activity not attached to router, execute operation will be skipped")
    }

    /**
     * Выполнить на родительском фрагменте.
     * @param function метод, который будет выполнен.
     */
    fun executeOnFragment(function: (fragment: Fragment) -> Unit) {
        component?.fragment?.apply { function(this) }
            ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }


    /**
     * Зарегистрировать слушатель ответа на запуск. Выполняется когда придет результат с requestCode идентификатором.
     */
    fun registerOnActivityResult(requestCode: Int, listener: ActivityResultListener) {
        // Replaces any listener with the same requestCode. Launchers are created only in
        // attachComponent, so a listener added after attach works only from the next attach.
        activityResultCallbacks[requestCode] = listener
    }

    fun startActivity(intent: Intent) {
        component?.fragment?.startActivity(intent)
            ?: Timber.d("Fragment not attached to router, execute operation will be skipped")
    }

    /**
     * Вызов ответа после старта, для этого нужно заранее зарегистрировать слушатель
     */
    fun startActivityForResult(intent: Intent, requestCode: Int) {
        // With no launcher for this requestCode, the intent is started plainly and no result is
        // delivered.
        activityResultLaunchers[requestCode]?.launch(intent)
            ?: startActivity(intent)
    }

}
