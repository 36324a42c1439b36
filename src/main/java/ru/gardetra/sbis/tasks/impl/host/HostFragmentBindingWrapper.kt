/*
 * Hides the difference between the phone and tablet host layouts behind one set of view accessors,
 * so the host fragment can handle either binding the same way. The companion's inflate picks the
 * layout from the environment and tablet mode, may then tint the root, and returns the wrapper.
 */
package ru.gardetra.sbis.tasks.impl.host

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentHostTabletBinding

/** Обёртка над *ViewBinding* для хост-фрагмента. */
sealed class HostFragmentBindingWrapper {

    abstract val root: View

    abstract val tasksImplNavigationHost: FragmentContainerView
    abstract val tasksImplPrepare: FrameLayout
    /**
     * Nullable so that a layout without a side panel or toolbar can return null; the tablet
     * wrapper narrows both to non-null.
     */
    abstract val tasksImplSidePanel: FragmentContainerView?
    abstract val tasksImplToolbar: FragmentContainerView?

    companion object {

        /**
         * Получает экземпляр [HostFragmentBindingWrapper], созданный на основе параметров конфигурации приложения.
         */
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            isInTabletMode: Boolean,
            environment: TasksEnvironment
        ): HostFragmentBindingWrapper {
            // Falls back to the inflater's context when no parent is given.
            val context = parent?.context ?: inflater.context
            val parentContext = ThemeContextBuilder(context, R.attr.globalToolbarStyle).build()
            val isExternalEnvironment = environment == TasksEnvironment.EXTERNAL

            // Tablet layout is used only outside EXTERNAL and in tablet mode; for example,
            // EXTERNAL with tablet mode on still gets the default layout.
            val wrapper =
                if (!isExternalEnvironment && isInTabletMode) {
                    TabletHostFragmentBindingWrapper(
                        TasksImplFragmentHostTabletBinding.inflate(inflater, parent, false)
                    )
                } else {
                    DefaultHostFragmentBindingWrapper(
                        TasksImplFragmentHostBinding.inflate(inflater, parent, false)
                    )
                }

            // The root gets the theme's header background colour only for EXTERNAL in non-tablet
            // mode with the is_landscape resource false, resolved through the toolbar-styled
            // context built above.
            if (isExternalEnvironment
                && !isInTabletMode
                && !context.resources.getBoolean(ru.gardetra.sbis.common.R.bool.is_landscape)) {
                wrapper.root.setBackgroundColor(
                    ThemeUtil.getThemeColorInt(parentContext, R.attr.headerBackgroundColor)
                )
            }

            return wrapper
        }
    }
}
