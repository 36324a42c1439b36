/*
 * Gives a component a fragment's activity, context, fragment manager, lifecycle owners, state and
 * view-model stores, back dispatcher and closer through provider lambdas, so the component never
 * reaches into the fragment itself. Each property is lazy, so its provider runs on first read and
 * that value is kept for the life of this UIHost. The companion's from builds every provider over
 * one fragment. Activity results can be routed through an aggregator built from the same activity
 * and lifecycle owner.
 */
package ru.gardetra.sbis.edo.common.decl.ui_host

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Класс, который изолирует компонент от Android-фреймворка.
 */
data class UIHost(
    private val fragmentProvider: () -> Fragment,
    private val activityProvider: () -> ComponentActivity,
    private val screenContextProvider: () -> Context,
    private val fragmentManagerProvider: () -> FragmentManager,
    private val lifecycleOwnerProvider: () -> LifecycleOwner,
    private val viewLifecycleOwnerProvider: () -> LifecycleOwner,
    private val savedStateRegistryOwnerProvider: () -> SavedStateRegistryOwner,
    private val viewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val onBackPressedDispatcherProvider: () -> OnBackPressedDispatcher,
    private val closerProvider: () -> UIHostCloser,
    @Deprecated(message = ANDROID_COMPONENT_DEPRECATED_MESSAGE)
    private val androidComponentProvider: () -> AndroidComponent,
    private val enableActivityResultAggregator: Boolean
) {

    /**
     * Фрагмент владельца
     */
    val fragment: Fragment by lazy { fragmentProvider() }

    /**
     * Активити окна, в котором находится [fragment]
     */
    val activity: ComponentActivity by lazy { activityProvider() }

    /**
     * Контекст, из которого можно получить тему. Обычно это получают как [fragment].requireContext()
     */
    val screenContext: Context by lazy { screenContextProvider() }

    /**
     * [FragmentManager] для управления [fragment]
     */
    val fragmentManager: FragmentManager by lazy { fragmentManagerProvider() }

    /**
     * [LifecycleOwner] для владельца
     */
    val lifecycleOwner: LifecycleOwner by lazy { lifecycleOwnerProvider() }

    /**
     * [LifecycleOwner] для отображенного целиком с бэк стэка владельца
     */
    val viewLifecycleOwner: LifecycleOwner by lazy { viewLifecycleOwnerProvider() }

    /**
     * Хранилище состояния для фрагмента
     */
    val savedStateRegistryOwner: SavedStateRegistryOwner by lazy { savedStateRegistryOwnerProvider() }

    /**
     * Хранилище [ViewModel] для фрагмента
     */
    val viewModelStoreOwner: ViewModelStoreOwner by lazy { viewModelStoreOwnerProvider() }

    /**
     * Диспетчер нажатий на кнопку Back
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher by lazy { onBackPressedDispatcherProvider() }

    /**
     * Закрывающий хоста
     */
    val closer: UIHostCloser by lazy { closerProvider() }

    /**
     * [AndroidComponent], который содержит в себе в виде ссылок [Fragment] и [Activity].
     */
    @Deprecated(message = ANDROID_COMPONENT_DEPRECATED_MESSAGE)
    val androidComponent: AndroidComponent by lazy { androidComponentProvider() }

    /**
     * Диспатчер результатов onActivityResult
     */
    private val activityResultAggregator: UIHostActivityResultAggregator by lazy {
        // Reading activity and lifecycleOwner here runs their providers; with from, that means
        // requireActivity, which throws if the fragment is not attached to an activity.
        UIHostActivityResultAggregator(activity,lifecycleOwner)
    }

    /**
     * The aggregator is only built and enabled at construction when the flag is set, so from with
     * the flag true must be called on an attached fragment.
     */
    init {
        if (enableActivityResultAggregator) {
            activityResultAggregator.enable()
        }
    }

    /**
     * Безопасная реализация выполнения action по закрытию фрагмента
     */
    fun doOnDestroy(action: (LifecycleOwner) -> Unit) {
        // The observer watches the host lifecycle, not the view lifecycle, so the action runs when
        // the fragment itself is destroyed, not when its view is torn down.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                try {
                    action(owner)
                } finally {
                    // In finally, so the observer is removed even when the action throws, and each
                    // action runs at most once per registration.
                    owner.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Зарегистрировать контракт на получение результата
     */
    fun <Intent, Result> registerForActivityResult(
        contract: ActivityResultContract<Intent, Result>,
        callback: ActivityResultCallback<Result>
    ): ActivityResultLauncher<Intent> {
        // Even with the flag off, this call builds the aggregator on first use, reading activity
        // and lifecycleOwner at that moment.
        return activityResultAggregator.registerForActivityResult(lifecycleOwner, contract, callback)
    }

    /**
     * In from, the fragment manager is the fragment's child manager, and lifecycle, saved-state
     * and view-model owners are the fragment itself. The default closer closes the screen by
     * sending a back press through the activity's dispatcher, so any back callbacks registered
     * there run first.
     */
    companion object {
        private const val ANDROID_COMPONENT_DEPRECATED_MESSAGE = "Used in legacy components. Don't use it."

        /**
         * Оборачивает фрагмент в UIHost
         *
         * @param enableActivityResultAggregator флагом включается UIHostActivityResultAggregator
         */
        fun from(
            fragment: Fragment,
            closer: UIHostCloser = UIHostCloser { host -> host.onBackPressedDispatcher.onBackPressed() },
            enableActivityResultAggregator: Boolean = false
        ): UIHost = UIHost(
            fragmentProvider = { fragment },
            activityProvider = { fragment.requireActivity() },
            screenContextProvider = { fragment.requireContext() },
            fragmentManagerProvider = { fragment.childFragmentManager },
            lifecycleOwnerProvider = { fragment },
            viewLifecycleOwnerProvider = { fragment.viewLifecycleOwner },
            savedStateRegistryOwnerProvider = { fragment },
            viewModelStoreOwnerProvider = { fragment },
            onBackPressedDispatcherProvider = { fragment.requireActivity().onBackPressedDispatcher },
            closerProvider = { closer },
            androidComponentProvider = {
                // Внутри объекта имя fragment занято его собственным свойством
                val hostFragment = fragment
                object : AndroidComponent {

                    /**
                     * Uses the nullable activity, so this returns null for a detached fragment
                     * instead of throwing as activityProvider does.
                     */
                    override fun getActivity(): Activity? = hostFragment.activity

                    override fun getFragment(): Fragment = hostFragment

                    /**
                     * Returns the fragment's child manager, the same one the fragmentManager
                     * property gives, not the activity's manager.
                     */
                    override fun getSupportFragmentManager(): FragmentManager = hostFragment.childFragmentManager
                }
            },
            enableActivityResultAggregator
        )
    }
}

/*
 * CoroutineScope, работающий с lifecycle [LifecycleOwner] связанным с хостом.
 */
val UIHost.coroutineScope: LifecycleCoroutineScope
    get() = lifecycleOwner.lifecycle.coroutineScope

/*
 * CoroutineScope, работающий с lifecycle [viewLifecycleOwner] связанным с xml view хоста.
 */
val UIHost.viewCoroutineScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycle.coroutineScope

/**
 * Checks the view lifecycle, so a fragment that is resumed but whose view is gone does not count.
 * With from, the first read of viewLifecycleOwner throws if the fragment has no view yet.
 */
fun UIHost.isAtLeastResumed(): Boolean {
    return viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}
