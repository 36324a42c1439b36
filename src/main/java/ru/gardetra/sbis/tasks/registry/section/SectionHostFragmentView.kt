/*
 * Lays out the screen for one section scenario as an abstract ConstraintLayout. The top navigation
 * and the fragment container exist from construction, but nothing is attached until configure
 * runs. configure stores the registry component, creates the action buttons and adds the children
 * in a fixed order before applying constraints. registryComponentView and actionButtons are backed
 * by lateinit fields, so reading either before configure throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.actions.ActionButtons
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * Представление секционных сценариев раздела "Задачи" главного экрана.
 * Преобразует базовое [HostFragmentView] для требуемой иерархии контентa:
 *
 * @property sidePanelTopNavigation Нвигационная панель сценария, предназначенная для использования
 * внутри боковой панели
 */
abstract class SectionHostFragmentView protected constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), HostFragmentView {

    override val topNavigationView: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_section_host_fragment_toolbar
    }
    private val navigationHostView = FragmentContainerView(context).apply {
        id = R.id.tasks_registry_section_host_fragment_navigation
    }

    private lateinit var _registryComponentView: DocRegistryComponentView
    private lateinit var _actionButtons: ActionButtons

    /**
     * Null by default; subclasses override it to supply a navigation panel for use inside a side
     * panel.
     */
    open val sidePanelTopNavigation: SbisTopNavigationView? = null

    init {
        id = R.id.tasks_registry_section_host_fragment_view
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Конфигурация интерфейса сценария.
     *
     * @param registryComponentView Компонент Реестра требуемого сценария
     */
    @CallSuper
    internal open fun configure(registryComponentView: DocRegistryComponentView) {
        // Makes configure run once: a later call returns early, so views are never added twice and
        // the first registry component stays in place.
        if (::_registryComponentView.isInitialized || ::_actionButtons.isInitialized) return

        _registryComponentView = registryComponentView
        _actionButtons = ActionButtons(context)
        setBackgroundColor(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))
        addView(topNavigationView, LayoutParams(0, LayoutParams.WRAP_CONTENT))
        // In ConstraintLayout a size of 0 means match constraints, so the applied constraints, not
        // the params, decide the registry's size.
        addView(registryComponentView, LayoutParams(0, 0))
        addView(actionButtons.rootView, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // With a bias of 1 on both axes, the buttons sit at the bottom-end corner of the space
            // their constraints allow.
            verticalBias = 1F
            horizontalBias = 1F
        })
        // Added last, so under default child drawing order the navigation host draws above the
        // registry and the buttons.
        addView(navigationHostView, LayoutParams(0, 0))
        applyConstraints(R.id.tasks_registry_section_host_fragment_navigation)
        // Pins all four sides of the buttons to the same view id, so the biases above choose their
        // position within that view's bounds.
        applyConstraints(
            ru.gardetra.sbis.tasks.registry.actions.R.id.tasks_registry_actions_buttons,
            bottomViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            endViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            startViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            topViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view
        )
    }

    /**
     * Throws if read before configure has assigned the field.
     */
    internal val actionButtons: ActionButtons get() = _actionButtons

    override val registryComponentView: DocRegistryComponentView get() = _registryComponentView

    /**
     * Both `!!` throw NullPointerException when the toolbar has no footer or the footer lacks the
     * search input.
     */
    val searchAndFiltersView: SearchInput
        @SuppressLint("TensorForeignIdUsageIssue")
        get() = topNavigationView
            .footer!!
            .findViewById<SearchInput>(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_search_input_footer)!!

    /**
     * The host view is itself the root, so callers get this layout.
     */
    final override val hostFragmentRootView: View get() = this
}
