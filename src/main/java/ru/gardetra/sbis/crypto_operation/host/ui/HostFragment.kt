/*
 * Hosts the crypto-operation screen and wires its dependency graph through a ComponentImpl view
 * model that already exists in an ancestor fragment or the activity. onCreate looks that holder
 * up, builds and injects a Dagger component into it, and only then lets the base class restore
 * state. Confirmation-dialog clicks are forwarded to the injected HostController as events.
 * onDestroy clears the holder's component only when the fragment is really going away.
 */
package ru.gardetra.sbis.crypto_operation.host.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.host.base.HostDiHolder
import ru.gardetra.sbis.crypto_operation.host.base.InfoEvent
import ru.gardetra.sbis.crypto_operation.host.di.DaggerHostDiComponent
import ru.gardetra.sbis.crypto_operation.host.mvi.HostController
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * hostController is usable only after onCreate has found a holder and run attachDi; if no holder
 * is found, onButtonClick will fail on the uninitialized lateinit field.
 */
class HostFragment : Fragment(), ConfirmationButtonHandler, NpeHandler {

    @Inject
    internal lateinit var hostController: HostController

    companion object {
        const val TAG = "CRYPTO_OPERATION_FRAGMENT_TAG"
        fun create() = HostFragment()
    }

    /**
     * Получает сборку зависимостей из ViewModel Component'а.
     */
    private fun getHostDiHolder(): HostDiHolder? {
        val clazz = ComponentImpl::class.java
        var component: ComponentImpl? = null

        //ищем Component сначала у родительских фрагментов, затем в Activity
        var targetFragment = this.parentFragment
        // Walks up the parent chain and stops at the first ancestor whose store already has a
        // ComponentImpl, so the nearest owner wins.
        while (targetFragment != null) {
            targetFragment.let {
                component = try {
                    ViewModelProvider(
                        it,
                        object : ViewModelProvider.Factory {
                            // This factory makes lookup-only: if no ComponentImpl exists yet,
                            // creation throws and the catch turns it into null instead of creating
                            // a new one.
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }
                    ).get(clazz)
                } catch (ignored: Throwable) {
                    null
                }
            }
            if (component != null) break
            targetFragment = targetFragment.parentFragment
        }
        // The activity is tried only after every parent fragment has failed.
        if (component == null) {
            activity?.let {
                component = try {
                    ViewModelProvider(
                        it,
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                throw IllegalArgumentException("Unexpected view model creation")
                            }
                        }
                    ).get(clazz)
                } catch (ignored: Throwable) {
                    null
                }
            }
        }
        // A safe cast, so a found ComponentImpl that is not a HostDiHolder also yields null.
        return component as? HostDiHolder
    }

    /**
     * Удаляет сборку зависимостей из ViewModel Component'а.
     */
    private fun resetDi() = getHostDiHolder()?.apply {
        hostDiComponent = null
    }

    /**
     * Создаёт и присоединяет сборку зависимостей к ViewModel Component'а.
     */
    internal fun attachDi(diHolder: HostDiHolder) {
        // Builds a new component when this instance has not been injected yet or the holder was
        // cleared; an already injected fragment with a live holder component is left alone.
        if (!::hostController.isInitialized || diHolder.hostDiComponent == null) {
            DaggerHostDiComponent
                    .factory()
                    .create(this)
                    .also { diComponent ->
                        diComponent.inject(this)
                        // Stored after injection, so the holder keeps the same component this
                        // fragment was injected from.
                        diHolder.hostDiComponent = diComponent
                    }
        }
    }

    override fun onButtonClick(tag: String?, id: String, container: SbisContainerImpl) {
        // The dismiss lambda is passed along so the controller decides when the dialog closes;
        // dismissAllowingStateLoss lets it close even after state has been saved.
        hostController.onEvent(
                FeatureEvent.InfoEventCaptured(
                        InfoEvent.OptionClicked(tag, id) { container.dismissAllowingStateLoss() }
                )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate; when no holder is found, the saved state is
        // replaced with null, so the base class starts fresh.
        super.onCreate(getHostDiHolder()?.let {
            attachDi(it)
            savedInstanceState
        })
    }

    override fun onDestroy() {
        // Clears the component only on real removal or activity finish, not on destruction caused
        // by a configuration change.
        if (isRemoving || activity?.isFinishing == true) resetDi()
        super.onDestroy()
    }
}
