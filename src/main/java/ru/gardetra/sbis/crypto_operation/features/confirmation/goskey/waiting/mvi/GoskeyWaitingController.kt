/*
 * Ties a Goskey waiting screen to its MVI store and carries out the store's side effects. Store
 * states go to the view, view events are turned into intents for the store, and store labels come
 * back to consume. Consume then opens a Goskey app, asks the fragment to confirm cancellation, or
 * posts a cancel request on the bus. Opening an app runs in the fragment's lifecycleScope; with
 * background processing and an installed app, it first disposes the operation interactor reached
 * through a ComponentImpl found up the fragment hierarchy, then detaches and closes the window.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.package_utils.isAppInstalled
import ru.gardetra.sbis.crypto_common.package_utils.external_apps.InstallableApp
import ru.gardetra.sbis.crypto_common.package_utils.tryHandleApp
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.ui.GoskeyWaitingConfirmationFragment
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер окна ожидания, оперирующий запуском различных
 * приложений Госключа, согласно переданному списку [InstallableApp.GoskeyApp].
 *
 *
 * @property fragment Фрагмент, к жизненному циклу view которого привязывается binder.
 * @property viewFactory Фабрика для создания [GoskeyWaitingView] по view фрагмента.
 * @property hasBackgroundProcessing Признак фоновой обработки операции: при запуске установленного
 * Госключа операция освобождается, а окно закрывается с отсоединением.
 */
internal class GoskeyWaitingController @AssistedInject constructor(
    @Assisted internal val fragment: GoskeyWaitingConfirmationFragment,
    @Assisted private val viewFactory: (View) -> GoskeyWaitingView,
    @Assisted internal val hasBackgroundProcessing: Boolean,
    storeFactory: GoskeyWaitingStoreFactory
) : BusScopeHolder<FeatureEvent> {

    ///region Представление

    internal val store: GoskeyWaitingStore =
        fragment.provideStore(GoskeyWaitingStore::class) { stateKeeper -> storeFactory.create(stateKeeper) }

    /**
     * Kotlin runs initializers in declaration order, so store is already set here; moving this
     * block above store would bind a null store.
     */
    init {
        attachBinder()
    }

    private fun attachBinder() {
        // With CREATE_DESTROY these bindings start when the view is created and stop when it is
        // destroyed, so no events or labels flow outside that window.
        fragment.attachBinder(
            BinderLifecycleMode.CREATE_DESTROY,
            viewFactory
        ) { view ->
            bind {
                store.states bindTo view
                // Labels are handled only while the binding is active, so side effects never reach
                // a destroyed view.
                store.labels bindTo { consume(it) }
                view.events.map { it.toIntent() } bindTo store
            }
        }
    }

    ///endregion

    ///region Логика

    internal fun consume(label: GoskeyWaitingLabel) {
        when (label) {
            is GoskeyWaitingLabel.OpenApp -> openApp(label.app)
            is GoskeyWaitingLabel.ConfirmCancellation -> fragment.showCancellationConfirmation()
            is GoskeyWaitingLabel.CancelSigning -> postOnBus(FeatureEvent.CancelRequested)
        }
    }

    /**
     * requireContext throws if the fragment is detached, including when it is read inside the
     * coroutine in openApp.
     */
    internal val context get() = fragment.requireContext()

    /**
     * Ищет [ComponentImpl] среди ViewModel родительских фрагментов, а затем активности.
     */
    private fun getStateHolder(): ComponentImpl? {
        // Nearest parent first, so the closest ComponentImpl wins over ones held higher up.
        var parent = fragment.parentFragment
        while (parent != null) {
            val owner = parent
            val holder = runCatching {
                // The factory always throws, so get only returns an existing ComponentImpl and
                // never creates one; runCatching turns that case into null.
                ViewModelProvider(owner, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
                ).get(ComponentImpl::class)
            }.getOrNull()
            if (holder != null) return holder
            parent = owner.parentFragment
        }
        // Falls back to the activity; the result is null if there is no activity or it holds no
        // ComponentImpl.
        return fragment.activity?.let {
            runCatching {
                ViewModelProvider(it, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        throw IllegalArgumentException("Unexpected view model creation")
                    }
                }
                ).get(ComponentImpl::class)
            }.getOrNull()
        }
    }


    private fun openApp(app: InstallableApp.GoskeyApp) {
        fragment.lifecycleScope.launch {
            // Counted as installed if any one of the app's package names is present.
            val appInstalled = app.packageNames.any { context.isAppInstalled(it) }

            if (hasBackgroundProcessing && appInstalled){
                // If any link in this chain is null, the coroutine returns here and the app is not
                // launched at all.
                val interactor = getStateHolder()?.
                    hostDiComponent?.activationDependencies()?.operationInteractor?.value ?: return@launch
                interactor.dispose()
            }

            val isHandled = context.tryHandleApp(app)
            log("Запуск Госключа: app=$app, isHandled=$isHandled, isInstalled=$appInstalled")
            // The window closes only when the launch was handled, the app is installed and
            // background processing is on; otherwise the waiting screen stays open.
            if (isHandled && appInstalled && hasBackgroundProcessing){
                getStateHolder()?.onDetached()
                fragment.closeDetached()
            }
        }
    }


    /**
     * The fragment's confirmation result reaches the store as an intent, not as a direct bus post.
     */
    fun onCancellationConfirmed() = store.accept(GoskeyWaitingIntent.HandleCancelConfirmation)

    internal fun GoskeyWaitingEvent.toIntent() = when (this) {
        is GoskeyWaitingEvent.AppButtonClicked -> GoskeyWaitingIntent.HandleAppClick(app)
        is GoskeyWaitingEvent.CancelButtonClicked -> GoskeyWaitingIntent.HandleCancelClick
    }

    ///endregion

    override val coroutineScope: CoroutineScope
        get() = fragment.lifecycleScope
}
