/*
 * Provides the fragment's root layout, a ConstraintLayout with a top navigation bar stacked above
 * the registry view. The fragment calls configure once after building the view. configure stores
 * the registry view, sets the background, adds both children and constrains them by id.
 * registryComponentView reads a lateinit field, so it throws until configure has run.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView
import ru.gardetra.sbis.tasks.registry.variation.R as TasksR
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

internal class MassPassagesTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * Its id is what applyConstraints anchors on. It shows empty content and no back button.
     */
    override val topNavigationView: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_passages_mass_fragment_toolbar
        content = SbisTopNavigationContent.EmptyContent
        showBackButton = false
    }

    /**
     * Assigned only in configure.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView

    override val registryComponentView: DocRegistryComponentView
        get() = _registryComponentView

    override val hostFragmentRootView: View
        get() = this

    override fun attachScrollableViewToTopNav() {
        super<HostFragmentView>.attachScrollableViewToTopNav()
    }

    fun configure(registryComponentView: DocRegistryComponentView) {
        // A second call returns at once, so the toolbar and registry view are never added twice.
        if (::_registryComponentView.isInitialized) return
        _registryComponentView = registryComponentView
        setBackgroundColor(
            ThemeUtil.getThemeColorInt(
                context,
                DesignR.attr.unaccentedAdaptiveBackgroundColor,
            )
        )
        // A width of 0 in ConstraintLayout means match-constraints, so both children take their
        // horizontal size from the constraints.
        addView(topNavigationView, LayoutParams(0, WRAP_CONTENT))
        addView(registryComponentView, LayoutParams(0, MATCH_PARENT))
        // Ties the toolbar's bottom to the registry view's id. This relies on the registry view
        // already carrying TasksR.id.tasks_registry_variation_view, since no id is assigned to it
        // here.
        applyConstraints(
            targetViewId = R.id.tasks_registry_passages_mass_fragment_toolbar,
            bottomViewId = TasksR.id.tasks_registry_variation_view,
            bottomViewIsOnTopOrBottom = true,
        )
        // Anchors the registry view's top to this root, whose id the fragment sets in
        // createHostFragmentView.
        applyConstraints(
            targetViewId = TasksR.id.tasks_registry_variation_view,
            topViewId = R.id.tasks_registry_passages_mass_fragment_root,
            topViewIsOnTopOrBottom = true,
        )
    }
}
