/*
 * Tablet variant of the section host view. It adds a fixed-width side panel, made of a top
 * navigation above a list content view, next to the main toolbar and the variation view. It then
 * links all four views with applyConstraints: the side views take the main views as end
 * neighbours, and the main views take the side views as start neighbours. configure can be called
 * more than once, but the panel is inserted only on the first call, which is detected by the side
 * toolbar already having a parent.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

/**
 * [SectionHostFragmentView] адаптированная под tablet размер экрана.
 *
 * @param context Контекст.
 */
class SectionHostFragmentTabletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SectionHostFragmentView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Created eagerly with a fixed id, so the constraint calls in configure can refer to it by id.
     */
    override val sidePanelTopNavigation: SbisTopNavigationView =
        SbisTopNavigationView(context).apply {
            id = R.id.tasks_registry_section_host_fragment_side_panel_toolbar
        }

    /**
     * Контейнер для разделов сайд панели.
     */
    val sidePanelViewContent: ListComponentView =
        ListComponentView(context).apply {
            // This id is what the constraint calls use to place the content below the side toolbar
            // and before the variation view.
            id = R.id.tasks_registry_section_host_fragment_side_panel_content
        }

    override fun configure(registryComponentView: DocRegistryComponentView) {
        super.configure(registryComponentView)
        // The side panel is already attached and constrained by an earlier call.
        if (sidePanelTopNavigation.parent != null) return

        // Pixel width from a design dimension, shared by both side panel views so they line up.
        val fixedDrawerMasterWidth = context
            .resources
            .getDimensionPixelSize(
                ru.gardetra.sbis.design.R.dimen.design_tablet_master_width
            )
        // Количество дочерних view до добавления сайд панели.
        val initialChildCount = childCount
        // The toolbar's height wraps its content, while the content's MATCH_CONSTRAINT height
        // comes entirely from its vertical constraints.
        val sidePanelToolbarParams = ConstraintLayout.LayoutParams(fixedDrawerMasterWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val sidePanelStackParams = ConstraintLayout.LayoutParams(fixedDrawerMasterWidth, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT)

        // Both views go just before the previous last child, so that child stays on top in drawing
        // order. With A, B, C present, the toolbar at index 2 gives A, B, T, C, and the content at
        // index 3 gives A, B, T, S, C.
        addView(sidePanelTopNavigation, initialChildCount - 1, sidePanelToolbarParams)
        addView(sidePanelViewContent, initialChildCount, sidePanelStackParams)

        // The side toolbar sits above the side content, with the main toolbar as its end
        // neighbour.
        applyConstraints(
            targetViewId = R.id.tasks_registry_section_host_fragment_side_panel_toolbar,
            bottomViewId = R.id.tasks_registry_section_host_fragment_side_panel_content,
            bottomViewIsOnTopOrBottom = true,
            endViewId = R.id.tasks_registry_section_host_fragment_toolbar,
            endViewIsOnStartOrEnd = true
        )
        // The side content hangs below the side toolbar, with the variation view as its end
        // neighbour.
        applyConstraints(
            targetViewId = R.id.tasks_registry_section_host_fragment_side_panel_content,
            topViewId = R.id.tasks_registry_section_host_fragment_side_panel_toolbar,
            topViewIsOnTopOrBottom = false,
            endViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            endViewIsOnStartOrEnd = true
        )
        // The main toolbar starts after the side toolbar, so the two toolbars share a row.
        applyConstraints(
            targetViewId = R.id.tasks_registry_section_host_fragment_toolbar,
            bottomViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            bottomViewIsOnTopOrBottom = true,
            startViewId = R.id.tasks_registry_section_host_fragment_side_panel_toolbar,
            startViewIsOnStartOrEnd = false
        )
        // The variation view starts after the side content, sitting below the main toolbar.
        applyConstraints(
            targetViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            topViewId = R.id.tasks_registry_section_host_fragment_toolbar,
            topViewIsOnTopOrBottom = false,
            startViewId = R.id.tasks_registry_section_host_fragment_side_panel_content,
            startViewIsOnStartOrEnd = false
        )
    }
}
