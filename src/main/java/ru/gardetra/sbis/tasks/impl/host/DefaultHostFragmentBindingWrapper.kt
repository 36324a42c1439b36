/*
 * Adapts the generated host layout binding to HostFragmentBindingWrapper by passing through the
 * root, navigation host and preparation container, while always reporting no toolbar and no side
 * panel container.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBinding

/**
 * Класс-обертка для байндинга [TasksImplFragmentHostBinding].
 *
 * @property binding Байндинг.
 */
private class DefaultHostFragmentBindingWrapper(private val binding: TasksImplFragmentHostBinding) : HostFragmentBindingWrapper() {

    override val root: View
        get() = binding.root
    /**
     * Callers must handle null here and for the side panel.
     */
    override val tasksImplToolbar: FragmentContainerView?
        get() = null
    override val tasksImplNavigationHost: FragmentContainerView
        get() = binding.tasksImplNavigationHost
    override val tasksImplSidePanel: FragmentContainerView?
        get() = null
    override val tasksImplPrepare: FrameLayout
        get() = binding.tasksImplPrepare
}
