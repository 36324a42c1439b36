/*
 * Combines a top navigation header and the registry list in one CoordinatorLayout and exposes
 * itself as the host fragment's root. The registry view is not a constructor argument: configure
 * must be called before registryComponentView is read, or the lateinit access throws.
 */
package ru.gardetra.sbis.tasks.registry.kpi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * Вью-обёртка реестра-задач KPI. Помимо реестра хранит ещё и шапку.
 */
internal class KpiTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * Created eagerly with a fixed id and empty content, so the header exists before configure
     * adds it to the layout.
     */
    override val topNavigationView: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_kpi_fragment_toolbar
        content = SbisTopNavigationContent.EmptyContent
    }

    init {
        // Runs after the header initializer above because Kotlin executes initializers in
        // declaration order. It gives the root a fixed id and makes it fill its parent.
        id = R.id.tasks_registry_kpi_fragment_root
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private lateinit var _registryComponentView: DocRegistryComponentView

    override val registryComponentView: DocRegistryComponentView
        get() = _registryComponentView

    override val hostFragmentRootView: View
        get() = this

    fun configure(registryComponentView: DocRegistryComponentView) {
        // Repeated calls are ignored. Adding the same views again would fail, because a view that
        // already has a parent cannot be added to another.
        if (::_registryComponentView.isInitialized) {
            return
        }
        _registryComponentView = registryComponentView
        addView(
            topNavigationView,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Added after the header, so the child order is header first and registry second, with the
        // registry filling the whole layout.
        addView(
            registryComponentView,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
