/*
 * Lays out the picker frame as a CoordinatorLayout with a top navigation bar above the registry
 * view. Nothing is added until configure runs. Reading registryComponentView before that throws,
 * because it is backed by a lateinit field. Only the first configure call takes effect.
 */
package ru.gardetra.sbis.tasks.registry.picker.files

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView
import ru.gardetra.sbis.tasks.registry.variation.HostFragmentView

/**
 * Контейнер контента для фрагмента [FilesPickerHostFragment], адаптированный к вью пикера Файлов.
 *
 * @see HostFragmentView
 */
class FilesPickerTasksHostFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr), HostFragmentView {

    /**
     * Assigned only once, in configure; its isInitialized check doubles as the "already
     * configured" flag.
     */
    private lateinit var _registryComponentView: DocRegistryComponentView

    override val registryComponentView get() = _registryComponentView

    /**
     * Created eagerly with a fixed id and empty content, but attached only in configure.
     */
    override val topNavigationView = SbisTopNavigationView(context).apply {
        id = R.id.tasks_registry_picker_files_fragment_toolbar
        content = SbisTopNavigationContent.EmptyContent
    }

    override val hostFragmentRootView get() = this

    /** @SelfDocumented */
    fun configure(registryComponentView: DocRegistryComponentView) {
        // Without this guard, a second call would add the same child views again.
        if (::_registryComponentView.isInitialized) {
            return
        }

        _registryComponentView = registryComponentView

        with(context) {
            setBackgroundColor(ThemeUtil.getThemeColorInt(this, ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor))

            // Only the top edge gets padding, taken from the theme's offset_2xs dimension.
            val top = ThemeUtil.getDimenPx(this, ru.gardetra.sbis.design.R.attr.offset_2xs)
            setPadding(0, top, 0, 0)
        }

        addView(topNavigationView, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        addView(registryComponentView, LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Runs after both children are added.
        attachScrollableViewToTopNav()
    }

}
