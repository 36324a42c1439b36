/*
 * Shows the information screen for copying through the ecosystem and keeps it in step with the
 * shared copying store for as long as each view exists. The store is looked up from the fragment,
 * and the fragment's view-lifecycle LiveData is watched. Each new view lifecycle gets its own
 * observer that, on ON_CREATE, builds the view through the factory and binds three flows: store
 * states mapped to the view model, store labels, and view events mapped to store intents. A
 * ShowDeviceList label closes the parent container.
 */
package ru.gardetra.sbis.certificate_copying.via_sbis.sbis_info.presentation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.certificate_copying.mvi.CopyingLabel
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore

class SbisInfoController @AssistedInject constructor(
    @Assisted private val fragment: SbisInfoContainer,
    @Assisted private val viewFactory: (view: View) -> SbisInfoView,
) {

    /**
     * Every binding reads the store through store.value inside the bind block, so all views of
     * this fragment work with the same store.
     */
    private val store = fragment.findStore(CopyingStore::class)
    
    init {
        // The mode is passed to attachTo with the view's lifecycle, so the bindings start on that
        // view's create and stop on its destroy.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // A new binder is created for every view lifecycle of the fragment
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The view exists at the view lifecycle's ON_CREATE, so requireView does
                        // not throw here.
                        val sbisInfoView = viewFactory(fragment.requireView())
                        bind {
                            store.value.states.map { it.toModel() } bindTo sbisInfoView
                            // Only ShowDeviceList has an effect here; every other label is
                            // ignored.
                            store.value.labels bindTo { label ->
                                when (label) {
                                    is CopyingLabel.ShowDeviceList -> close()
                                    else -> Unit
                                }
                            }
                            sbisInfoView.events.map { it.toIntent() } bindTo store.value
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer detaches itself at destroy, so the finished view lifecycle
                        // no longer holds it; the next view gets a fresh observer from the
                        // LiveData.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The cast requires the parent fragment to be an SbisContainerImpl, otherwise it throws
     * ClassCastException.
     */
    private fun close() {
        (fragment.parentFragment as SbisContainerImpl).viewModel.closeContainer()
    }

}
