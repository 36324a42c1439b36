/*
 * Adapts the tablet host binding to HostFragmentBindingWrapper by forwarding each view from the
 * binding on every access. The side panel and toolbar are narrowed to non-null types here, so
 * tablet callers need no null checks for them.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBinding

/** Обёртка над *ViewBinding* для хост-фрагмента в режиме "планшет". */
internal class TabletHostFragmentBindingWrapper(
    private val binding: TasksImplFragmentHostTabletBinding
) : HostFragmentBindingWrapper() {

    override val root: View
        get() = binding.root

    override val tasksImplNavigationHost: FragmentContainerView
        get() = binding.tasksImplNavigationHost
    override val tasksImplPrepare: FrameLayout
        get() = binding.tasksImplPrepare
    override val tasksImplSidePanel: FragmentContainerView
        get() = binding.tasksImplSidePanel
    override val tasksImplToolbar: FragmentContainerView
        get() = binding.tasksImplToolbar
}
