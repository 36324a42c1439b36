/*
 * Builds a document card screen in code, with no layout XML. It is a FrameLayout that stacks three
 * full-size layers: a CoordinatorLayout holding a toolbar above a scrollable list, a container for
 * fragments, and a loading indicator centered over both. The child views are created while
 * properties initialize, and the init block then wires them together. Callers drive the screen
 * through render(), which shows or hides the indicator and replaces the list's sections, and they
 * reach the toolbar and fragment container through the getters.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

open class DocCardContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order before init, so the coordinator, toolbar and
     * list all exist by the time init adds them to each other.
     */
    private val coordinatorLayout = createCoordinatorLayout()

    private val toolbar = createToolbar()
    /**
     * The list uses CoordinatorLayout.LayoutParams because its parent is the coordinator, not this
     * FrameLayout.
     */
    private val content = createContent()

    /**
     * This is assigned in init after the coordinator is wired, not in an initializer.
     */
    private val loading: SbisLoadingIndicator

    private val fragmentContainer: FrameLayout

    /**
     * Стандартный цвет фона блоков
     */
    var sectionsBackgroundColor: ForceBackgroundColor = ForceBackgroundColor.DARK

    /**
     * Цвет фона карточки, по умолчанию [BackgroundColor.CONTRAST].
     */
    var cardBackgroundColor: BackgroundColor = BackgroundColor.CONTRAST
        set(value) {
            field = value
            // Each assignment repaints the card at once. The default value never passes through
            // this setter, so init applies it separately.
            setBackgroundColor(value.getValue(context))
        }

    init {
        coordinatorLayout.addView(toolbar)
        coordinatorLayout.addView(content)
        // The toolbar finds the list by the id that createContent generated, so that id must be
        // set before this call.
        toolbar.attachScrollableView(content.id)

        loading = createLoading()
        fragmentContainer = createFragmentContainer()

        // Later children draw on top, so the fragment container covers the list and the loading
        // indicator covers both.
        addView(coordinatorLayout)
        addView(fragmentContainer)
        addView(loading)

        // Applies the default CONTRAST color, because a property initializer does not invoke the
        // custom setter.
        setBackgroundColor(cardBackgroundColor.getValue(context))
    }

    private fun createContent(): SbisList {
        val resultView = SbisList(context)
        resultView.id = View.generateViewId()
        resultView.layoutParams =
            CoordinatorLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        return resultView
    }

    private fun createCoordinatorLayout(): CoordinatorLayout {
        val resultView = CoordinatorLayout(context)
        resultView.id = View.generateViewId()
        resultView.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        return resultView
    }

    private fun createFragmentContainer(): FrameLayout {
        val resultView = FrameLayout(context)
        resultView.id = View.generateViewId()
        resultView.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        return resultView
    }

    private fun createLoading(): SbisLoadingIndicator {
        val resultView = SbisLoadingIndicator(context)
        resultView.id = View.generateViewId()
        resultView.layoutParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        // The indicator starts hidden and appears only when render receives isLoading = true.
        resultView.visibility = View.GONE
        return resultView
    }

    private fun createToolbar(): SbisTopNavigationView {
        val resultView = SbisTopNavigationView(context)
        resultView.id = View.generateViewId()
        resultView.layoutParams =
            CoordinatorLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        resultView.setNewScrollEnabled(true)
        return resultView
    }

    fun getFragmentContainer(): FrameLayout {
        return fragmentContainer
    }

    fun getToolbar(): SbisTopNavigationView {
        return toolbar
    }

    /**
     * Стейт для отрисовки компонента
     */
    data class State(
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList()
    )

    /**
     * Each call replaces all list data. sectionsBackgroundColor is read here, so changing it has
     * no effect until the next render. For example, State(isLoading = true) shows the indicator
     * and sets an empty section list.
     */
    fun render(state: State) {
        loading.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        this.content.setListData(
            Sections(
                SectionsHolder(
                    state.sections,
                    sectionsBackgroundColor
                )
            )
        )
    }

    /**
     * This overrides the generated id, so the container can be found by a fixed resource id. Call
     * it before anything looks the container up by id.
     */
    fun setFragmentContainerId(@IdRes id: Int) {
        fragmentContainer.id = id
    }
}
