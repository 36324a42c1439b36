/*
 * Builds the layout for a dialog's task registry: a top navigation bar whose left slot holds a
 * one-row, single-selection chips view, stacked above a registry component view supplied later.
 * The chips and the toolbar are created when the layout is constructed, but they are not added as
 * children until `configure` runs. The first `configure` call stores the registry view, adds the
 * toolbar and then the registry as children, and links scrolling to the top navigation. Later
 * calls return without changes. `registryComponentView` must not be read before `configure`.
 */
package ru.gardetra.sbis.tasks.registry.dialog

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.chips.SbisChipsView
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsSelectionMode
import ru.gardetra.sbis.design.chips.models.SbisChipsStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsViewMode
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.NestedScrollCoordinatorLayout
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * View хоста фрагмента.
 */
class DialogTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollCoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * Set only by `configure`; reading `registryComponentView` before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView
    override val registryComponentView: DocRegistryComponentView get() = _registryComponentView

    /**
     * Чипсы тулбара.
     */
    val chipsView: SbisChipsView = SbisChipsView(context).apply {
        id = R.id.tasks_registry_dialog_fragment_chips
        configuration = SbisChipsConfiguration(
            selectionMode = SbisChipsSelectionMode.Single,
            multiline = false,
            style = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.DEFAULT),
            viewMode = SbisChipsViewMode.FILLED,
            size = InlineHeight.X3S
        )
        // Converts dp to pixels using the display density. At density 2.0, 5 dp gives 10 px and 12
        // dp gives 24 px; `toInt` drops any fraction.
        val verticalPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            context.resources.displayMetrics
        ).toInt()
        val horizontalPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            context.resources.displayMetrics
        ).toInt()
        // The 12 dp value goes to the left and right and the 5 dp value to the top and bottom.
        setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx)
    }

    /**
     * Тулбар.
     */
    override val topNavigationView: SbisTopNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_dialog_fragment_toolbar
        content = SbisTopNavigationContent.EmptyContent
        // `chipsView` is already set here because Kotlin initializes properties in declaration
        // order, and `chipsView` is declared above.
        leftCustomView = chipsView
    }

    /**
     * The layout itself serves as the host's root view.
     */
    override val hostFragmentRootView: View get() = this

    /** @SelfDocumented */
    fun configure(registryComponentView: DocRegistryComponentView) {
        // This guard makes repeat calls harmless. Without it, the toolbar would be added again,
        // and `addView` throws `IllegalStateException` for a child that already has a parent.
        if (this::_registryComponentView.isInitialized) return
        _registryComponentView = registryComponentView
        // The toolbar is added before the registry view, which fills the whole parent.
        addView(topNavigationView, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(registryComponentView, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Runs only after both children have been added.
        attachScrollableViewToTopNav()
    }
}
