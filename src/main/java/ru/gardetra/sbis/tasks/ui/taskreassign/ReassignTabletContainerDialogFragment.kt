/*
 * Dialog container for tablets that supplies a HostComponent to its content. It first asks the
 * holder returned by HostComponentHolder.findOrNull and, only if none gives a component, falls
 * back to one kept in a ViewModel scoped to this fragment.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import android.content.Context

import androidx.lifecycle.ViewModelProviders

import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.task_common.di.HostComponentHolder
import ru.gardetra.sbis.tasks.ui.InternalHostComponentVM

/**
 * Диалоговый контейнер для планшетных устройств, предоставляющий [HostComponent].
 */
class ReassignTabletContainerDialogFragment : TabletContainerDialogFragment(),
    HostComponentHolder {
    /**
     * Cached ViewModel reference, created lazily on the first fallback and dropped in onDestroy.
     */
    private var hostComponentVm: InternalHostComponentVM? = null
    override fun getComponent(context: Context): HostComponent {
        val hostComponentHolder = HostComponentHolder.findOrNull(this, true)
        var hostComponent = hostComponentHolder?.getComponent(context)
        if (hostComponent != null) return hostComponent
        if (hostComponentVm == null) {
            hostComponentVm = ViewModelProviders
                .of(this, InternalHostComponentVM.ProviderFactory())
                .get(InternalHostComponentVM::class.java)
        }
        // The ViewModel must already hold a component at this point, because both !! operators
        // raise a NullPointerException on null.
        hostComponent = hostComponentVm!!.hostComponent!!
        return hostComponent
    }

    override fun onDestroy() {
        // Only the local reference is dropped, while the ViewModel itself stays owned by the
        // ViewModel store.
        hostComponentVm = null
        super.onDestroy()
    }
}
