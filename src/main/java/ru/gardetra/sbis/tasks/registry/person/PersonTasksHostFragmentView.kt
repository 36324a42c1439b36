/*
 * Builds the person task registry screen as a coordinator layout whose children are all added in
 * configure: an eagerly created top navigation bar, the supplied registry component view, and
 * action buttons in the bottom-right corner. Until configure runs, registryComponentView and
 * actionButtons are uninitialized lateinit fields, so reading them throws. configure ends by
 * calling attachScrollableViewToTopNav to link the registry to the top navigation. The search
 * input is looked up in the navigation footer on every access, and the !! calls throw if the
 * footer or the input is absent.
 */
package ru.gardetra.sbis.tasks.registry.person

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.actions.ActionButtons
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * [CoordinatorLayout]-наследник, выполняющий роль [HostFragmentView] для экрана реестра задач персоны.
 */
class PersonTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    // region views

    override val topNavigationView: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_person_fragment_toolbar
        // The bar starts with empty content and shows a back button.
        content = SbisTopNavigationContent.EmptyContent
        showBackButton = true
    }

    /**
     * Кнопки действий.
     */
    internal val actionButtons get() = _actionButtons
    /**
     * Set only in configure, together with _registryComponentView.
     */
    private lateinit var _actionButtons: ActionButtons

    /**
     * Компонент отображения задач.
     * Инициализируется при вызове [configure].
     */
    override val registryComponentView get() = _registryComponentView
    private lateinit var _registryComponentView: DocRegistryComponentView

    // endregion views

    // region init

    /**
     * Доступ к представлению области поиска и свертываемой панели с фильтрами.
     * Находится в [topNavigationView].
     */
    @get:SuppressLint("TensorForeignIdUsageIssue")
    val searchAndFiltersView: SearchInput
        get() = topNavigationView.footer!!
            .findViewById<SearchInput>(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_search_input_footer)!!

    /**
     * Настраивает представление.
     */
    fun configure(
        registryComponentView: DocRegistryComponentView
    ) {
        // Returns early if either field is already set, so a repeated call neither adds the views
        // a second time nor replaces the registry.
        if (::_registryComponentView.isInitialized || ::_actionButtons.isInitialized) return
        _registryComponentView = registryComponentView
        _actionButtons = ActionButtons(context)
        setBackgroundColor(ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))

        // Children are added in this order, and later children are drawn on top. The toolbar comes
        // first, then the full-size registry, then the buttons above both.
        addView(topNavigationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(registryComponentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(_actionButtons.rootView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // RIGHT is an absolute side, so the buttons stay at the bottom-right in both layout
            // directions.
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        })
        // Runs last, after the registry and toolbar are attached to this layout.
        attachScrollableViewToTopNav()
    }

    /**
     * Привязывает реестр к [topNavigationView].
     */
    override fun attachScrollableViewToTopNav() {
        // Calls the HostFragmentView default implementation, because CoordinatorLayout has no such
        // method.
        super.attachScrollableViewToTopNav()
    }

    // endregion init

    // region HostFragmentView

    override val hostFragmentRootView: View
        get() = this

    // endregion HostFragmentView
}
