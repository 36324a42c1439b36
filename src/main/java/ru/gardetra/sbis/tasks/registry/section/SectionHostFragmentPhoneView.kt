/*
 * Phone variant of the section host view, with no side panel. After the base configuration it
 * links the toolbar and the variation view with two applyConstraints calls. The toolbar takes the
 * variation view as its bottom neighbour, and the variation view takes the toolbar as its top
 * neighbour.
 */
package ru.gardetra.sbis.tasks.registry.section

import android.content.Context
import android.util.AttributeSet
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints

/**
 * [SectionHostFragmentView] адаптированная под phone размер экрана.
 *
 * @param context Контекст.
 */
class SectionHostFragmentPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SectionHostFragmentView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The base configuration runs first, and this variant's constraints are applied afterwards.
     */
    override fun configure(registryComponentView: DocRegistryComponentView) {
        super.configure(registryComponentView)

        applyConstraints(
            targetViewId = R.id.tasks_registry_section_host_fragment_toolbar,
            bottomViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            bottomViewIsOnTopOrBottom = true
        )
        applyConstraints(
            targetViewId = ru.gardetra.sbis.tasks.registry.variation.R.id.tasks_registry_variation_view,
            topViewId = R.id.tasks_registry_section_host_fragment_toolbar,
            topViewIsOnTopOrBottom = false
        )
    }
}
