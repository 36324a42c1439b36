/*
 * Coordinator layout for the picker. A toolbar with empty content sits on top and the registry
 * view fills the rest. The registry view is set once through configure, which also sets the
 * background and links the registry's scrolling to the toolbar.
 */
package ru.gardetra.sbis.tasks.registry.dialog.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * Implementation of view for task picking fragment host.
 */
class TasksPickerHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * The toolbar is created with the view and gets a fixed id, but it is added to the layout only
     * in configure.
     */
    override val topNavigationView = SbisTopNavigationView(context).apply {
        id = ru.gardetra.sbis.tasks.registry.dialog.R.id.tasks_registry_dialog_picker_fragment_toolbar
        content = SbisTopNavigationContent.EmptyContent
    }

    /**
     * Reading registryComponentView before configure runs throws
     * UninitializedPropertyAccessException, because the backing field is lateinit.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView
    override val registryComponentView: DocRegistryComponentView
        get() = _registryComponentView

    override val hostFragmentRootView: View
        get() = this

    fun configure(registryComponentView: DocRegistryComponentView) {
        // A second call returns at once, so the children are never added twice and the first
        // registry view is kept.
        if (this::_registryComponentView.isInitialized) return
        _registryComponentView = registryComponentView

        setBackgroundColor(ThemeUtil.getThemeColorInt(context, R.attr.unaccentedAdaptiveBackgroundColor))
        addView(topNavigationView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(_registryComponentView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Runs after both views have been added, so the toolbar and the scrollable registry are
        // both in place when they are linked.
        attachScrollableViewToTopNav()
    }
}
