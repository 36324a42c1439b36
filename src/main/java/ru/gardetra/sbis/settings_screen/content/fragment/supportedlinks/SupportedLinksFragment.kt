/*
 * Shows the app's supported links as a list. In onViewCreated, the toolbar is set up from the
 * title argument, an adapter is attached to the list, and links are then loaded from the plugin's
 * provider in a coroutine tied to the fragment's lifecycle. Each link entry becomes one row, with
 * its paths one per line and its hosts joined by commas. The adapter lives only from view creation
 * until onDestroyView. newInstance packs the title and the navigation flag into the arguments.
 */
package ru.gardetra.sbis.settings_screen.content.fragment.supportedlinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinksData

/**
 * [Фрагмент][BaseFragment] отрисовки списка поддерживаемых урлов приложения.
 */
internal class SupportedLinksFragment : BaseFragment() {

    /**
     * Null after onDestroyView, so a load result that arrives late is dropped by the safe call in
     * updateContent.
     */
    private var adapter: UniversalBindingAdapter<SupportedLinksItemVM, UniversalViewHolder<SupportedLinksItemVM>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.settings_screen_fragment_supported_links, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)
        initList(view)
        // Must come after initList, because updateContent fills the adapter that initList creates.
        updateContent()
    }

    private fun initList(rootView: View) {
        adapter = object :
            UniversalBindingAdapter<SupportedLinksItemVM, UniversalViewHolder<SupportedLinksItemVM>>() {
            // The view type is the item's layout id.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                UniversalViewHolder<SupportedLinksItemVM>(createBinding(viewType, parent))
        }
        // The adapter is attached once here, and later loads only replace its content through
        // setContent.
        rootView.findViewById<RecyclerView>(R.id.settings_supported_links_list)!!.adapter = adapter
    }

    private fun initToolbar(rootView: View) {
        rootView.findViewById<SbisTopNavigationView>(R.id.settings_supported_links_toolbar)!!
            .apply {
                // A missing title argument becomes an empty string.
                content = (
                    SbisTopNavigationContent.SmallTitle(
                        title = PlatformSbisString.Value(
                            requireArguments().getString(ARG_TITLE).orEmpty()
                        )
                    )
                )

                backBtn?.setOnClickListener {
                    // The back button hands off to the activity's own back handling.
                    requireActivity().onBackPressed()
                }

                // Runs after the title is set, so when navigation is off the title is replaced
                // with empty content.
                doIfNavigationDisabled {
                    content = SbisTopNavigationContent.EmptyContent
                }
            }
    }

    /**
     * Размапить домен-слой в список vm.
     */
    private fun List<LinksData>.mapToVmList(): List<SupportedLinksItemVM> {
        // Example: paths [a, b] and hosts [x, y] give a row whose texts are "a\nb" and "x, y".
        return map {
            SupportedLinksItemVM(
                it.paths.joinToString("\n"),
                it.hosts.joinToString()
            )
        }
    }

    /**
     * Обновить содержимое списка.
     */
    private fun updateContent() {
        // Throws when the plugin has no links provider; supportedLinksFragmentProvider is null in
        // exactly that case.
        SettingsScreenPlugin.supportedLinksProvider!!
            .get()
            .run {
                // getAvailableLinks runs inside the coroutine, and the job is cancelled once the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    adapter?.setContent(getAvailableLinks().mapToVmList())
                }
            }
    }

    override fun swipeBackEnabled(): Boolean = isNavigationEnabled()

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"

        /**
         * Метод для создания инстанса фрагмента.
         *
         * @param withNavigation включен ли свайпбэк и иконка назад.
         * @param title заголовок в тулбаре.
         * @return фрагмент
         */
        fun newInstance(withNavigation: Boolean, title: String?): SupportedLinksFragment {
            return SupportedLinksFragment().apply {
                // The title may be null, in which case initToolbar shows an empty title.
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    addNavigationArg(withNavigation)
                }
            }
        }
    }
}
