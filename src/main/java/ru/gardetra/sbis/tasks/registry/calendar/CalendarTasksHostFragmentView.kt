/*
 * A CoordinatorLayout hosts the calendar task registry: a top navigation bar with a back button,
 * the registry component, action buttons at the bottom right, and a fragment container on top of
 * everything. No child except the toolbar exists until configure is called. configure builds and
 * adds the children once, and after that the actionButtons and registryComponentView getters
 * become usable. searchAndFiltersView looks inside the navigation bar footer, so it needs the
 * footer to exist and to contain a SearchInput with the expected id.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.actions.ActionButtons
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView
import ru.gardetra.sbis.design.R as ThemeR
import ru.gardetra.sbis.design.topNavigation.R as TopNavigationR

/**
 * Вью для фрагментов календарного реестра задач.
 */
class CalendarTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /** @SelfDocumented */
    override val topNavigationView =
        SbisTopNavigationView(context).apply {
            // The toolbar is created with the view, but it is added as a child only in configure.
            id = R.id.tasks_registry_calendar_fragment_toolbar
            showBackButton = true
        }

    /**
     * This is set only in configure, so reading actionButtons earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _actionButtons: ActionButtons

    /**
     * The same rule holds here: registryComponentView can be read only after configure has run.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView

    internal val actionButtons: ActionButtons
        get() = _actionButtons

    override val registryComponentView: DocRegistryComponentView
        get() = _registryComponentView

    /**
     * This fragment container is added last, full size, so it is drawn over the registry and the
     * action buttons.
     */
    private val navigationHostView = FragmentContainerView(context).apply {
        id = R.id.tasks_registry_calendar_fragment_navigation
    }

    override val hostFragmentRootView: View
        get() = this


    /**
     * The override only calls the HostFragmentView default.
     */
    override fun attachScrollableViewToTopNav() {
        super.attachScrollableViewToTopNav()
    }

    fun configure(
        registryComponentView: DocRegistryComponentView
    ) {
        // Both guards make any later call do nothing, so a different registry view passed a second
        // time is ignored.
        if (::_registryComponentView.isInitialized) return
        if (::_actionButtons.isInitialized) return //Добавляем вью только 1 раз

        this._registryComponentView = registryComponentView
        // The action buttons are created here rather than with the view, so they exist only once
        // configure runs.
        _actionButtons = ActionButtons(context)
        setBackgroundColor(
            ThemeUtil.getThemeColorInt(
                context,
                ThemeR.attr.unaccentedAdaptiveBackgroundColor
            )
        )

        // The order of addView sets the drawing order: toolbar, then registry, then buttons, then
        // navigation host on top.
        addView(
            topNavigationView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        addView(
            registryComponentView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        addView(
            _actionButtons.rootView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // This gravity is read by CoordinatorLayout.LayoutParams and pins the buttons to
                // the bottom right corner.
                gravity = Gravity.RIGHT or Gravity.BOTTOM
            }
        )
        addView(
            navigationHostView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        // This runs last, after every child has been added.
        attachScrollableViewToTopNav()
    }

    /**
     * Получить вью поиска и фильтров с верхней панели навигации.
     * Применять после создания панели навигации, иначе результат может быть непредсказуемым
     */
    @get:SuppressLint("TensorForeignIdUsageIssue")
    val searchAndFiltersView: SearchInput get() = topNavigationView.footer!!.findViewById<View>(
        TopNavigationR.id.top_navigation_search_input_footer
    ) as SearchInput
}
