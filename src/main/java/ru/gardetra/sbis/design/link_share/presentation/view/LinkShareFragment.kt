/*
 * Hosts the link-share screen. onCreate reads params from the arguments and builds a view
 * component from the plugin's shared component and those params. It then injects itself and passes
 * itself to the controller injector, together with a factory that wraps a root view into
 * LinkShareViewImpl. The layout is built in code as a vertical column of title, horizontal link
 * switcher and list. LinkShareViewImpl looks these up by id, so the ids must stay in sync. Params
 * must be set in the arguments, as newInstance does, or reading them throws.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.gardetra.sbis.design.link_share.LinkSharePlugin
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.di.view.DaggerLinkShareViewComponent
import ru.gardetra.sbis.design.link_share.di.view.LinkShareControllerInjector
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Экран "Поделиться ссылкой": список действий над ссылкой из параметров [SbisLinkShareParams].
 */
class LinkShareFragment : Fragment() {

    @Inject
    internal lateinit var controllerInjector: LinkShareControllerInjector

    @Inject
    internal lateinit var shareAdapter: LinkShareAdapter

    /**
     * Read from the arguments on each access. requireArguments throws if there are no arguments,
     * and requireNotNull throws with the given message if the key is missing.
     */
    private val params: SbisLinkShareParams
        get() = requireNotNull(requireArguments().getParcelable(PARAMS_KEY)) { "SbisLinkShareParams are required" }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read once so the component and the controller injector get the same instance without
        // repeating the bundle lookup.
        val params = params
        // Injection comes first because the controller injector call below reads both lateinit
        // fields, and reading them unset throws.
        DaggerLinkShareViewComponent.factory()
            .create(LinkSharePlugin.linkShareComponent, params)
            .inject(this)
        super.onCreate(savedInstanceState)
        // The lambda only describes how to build the view around a root view, using the injected
        // adapter and the same params. When it runs is up to the controller injector.
        controllerInjector.inject(this, params) { view -> LinkShareViewImpl(view, shareAdapter, params) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // One padding value is used on the title's left, top and right, with zero at the bottom,
        // so the switcher sits directly under the title.
        val padding = Offset.M.getDimenPx(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            // LinkShareViewImpl looks up these three ids and asserts that they exist, so renaming
            // or removing one breaks view creation.
            addView(SbisTextView(context) {
                id = R.id.sbis_link_share_title_top
                textSize = FontSize.X2L.getScaleOffDimen(context)
                setPadding(padding, padding, padding, 0)
            })
            addView(LinearLayout(context).apply {
                id = R.id.sbis_link_share_segmented_control_view
                orientation = LinearLayout.HORIZONTAL
            })
            // The list takes the full width but only the height its items need.
            addView(RecyclerView(context).apply {
                id = R.id.sbis_link_share_list
                layoutManager = LinearLayoutManager(context)
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        /**
         * The same key is used to write the params in newInstance and to read them in the params
         * getter.
         */
        private const val PARAMS_KEY = "LINK_SHARE_PARAMS"

        /** Создать экран с параметрами [params]. */
        fun newInstance(params: SbisLinkShareParams): LinkShareFragment =
            LinkShareFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }
}
