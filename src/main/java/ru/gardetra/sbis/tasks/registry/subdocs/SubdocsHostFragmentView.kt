/*
 * Builds the view tree for a subdocs registry screen as a CoordinatorLayout holding a top
 * navigation bar, a registry component view and a floating round plus button. The toolbar and the
 * button exist from construction, but none of these views are added to the layout until configure
 * is called. configure adds them and then calls attachScrollableViewToTopNav. Reading
 * registryComponentView before configure throws, because its backing field is lateinit.
 */
package ru.gardetra.sbis.tasks.registry.subdocs

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * Кастомное view-дерево для [SubdocsHostFragment]. Содержит только CoordinatorLayout для
 * контрола тулбара с прибитым плавающей кнопкой добавления подзадачи. Непосредственно
 * контол реестра задач нужно сконфигурировать, используя метод [configure].
 */
internal class SubdocsHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * Assigned only inside configure. Until then, reading registryComponentView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView

    override val hostFragmentRootView = this

    override val registryComponentView: DocRegistryComponentView
        get() = _registryComponentView

    override val topNavigationView: SbisTopNavigationView =
        SbisTopNavigationView(context).apply { id = R.id.tasks_registry_subdocs_fragment_toolbar }

    /**
     * Starts hidden (GONE via isVisible = false), and nothing in this class makes it visible, so
     * whoever holds plusView controls when it appears.
     */
    val plusView: SbisRoundButton = SbisRoundButton(context).apply {
        id = R.id.tasks_registry_subdocs_fragment_create
        setIcon(SabyIcon.Icon.roundPlus)
        style = navigationButtonStyle
        isVisible = false
    }

    /**
     * View строки заголовка строки поиска.
     */
    @get:SuppressLint("TensorForeignIdUsageIssue")
    val searchAndFiltersView: SearchInput
        get() = topNavigationView.footer!!
            .findViewById<SearchInput>(ru.gardetra.sbis.design.topNavigation.R.id.top_navigation_search_input_footer)!!

    /**
     * Подготовить представление к работе, поместив [registryComponentView] внутрь
     * иерархии.
     *
     * После вызова всех доступ к составным компонентам можно получить через соответствующие
     * проперти.
     */
    fun configure(registryComponentView: DocRegistryComponentView) {
        // Makes configure run once. A second call returns early even if it passes a different
        // view, so the first registry view is kept and no child is added twice.
        if (::_registryComponentView.isInitialized) {
            return
        }
        _registryComponentView = registryComponentView
        addView(topNavigationView, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        // Added after the toolbar and before the plus button. CoordinatorLayout draws later
        // children on top, so the button overlays the list.
        addView(registryComponentView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val plusViewParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            val margin = Offset.M.getDimenPx(context)
            setMargins(margin, margin, margin, margin)
            // Places the button in the bottom-right corner, inset on all four sides by the
            // Offset.M dimension in pixels.
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }
        addView(plusView, plusViewParams)
        // Called last, once the toolbar and the registry view are both children of this layout.
        attachScrollableViewToTopNav()
    }
}
