/*
 * Hosts the client card: onCreate reads a ClientScreenMode, builds a Dagger component and injects
 * a controller, which then handles back presses and menu picks and supplies the mode to save. The
 * mode comes from saved state if present, otherwise from the arguments set by newInstance, so the
 * fragment must be created through newInstance. The view factory lambda only runs once a view
 * exists; it binds ClientCardViewImpl to the layout inflated in onCreateView. The parent fragment
 * must implement HostRouter, since its host router is passed into the component.
 */
package ru.gardetra.sbis.client_details.ui.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.client_details.ClientDetailsPlugin
import ru.gardetra.sbis.client_details.HostRouter
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.databinding.ClientDetailsCardFragmentBinding
import ru.gardetra.sbis.client_details.ui.card.di.DaggerClientCardComponent
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener

/**
 * Фрагмент карточки клиента.
 *
 *  !!! При вызове [newInstance] нужно указывать [ClientScreenMode].
 */
class ClientCardFragment : BaseFragment(), MenuItemsSelectListener {

    /**
     * Null until onCreate injects it; every callback uses a safe call, so a call made before
     * injection does nothing.
     */
    private var controller: ClientCardController? = null

    companion object {

        private const val OPEN_MODE = "open_mode_key"

        /**
         * Создать инстанс фрагмента карточки клиента.
         *
         * @param clientScreenMode [ClientScreenMode] модель, через которую экран открывается.
         */
        fun newInstance(clientScreenMode: ClientScreenMode): ClientCardFragment {
            val args = Bundle()
            // The same key is written by onSaveInstanceState, so a saved mode later overrides this
            // initial one.
            args.putParcelable(OPEN_MODE, clientScreenMode)

            val fragment = ClientCardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Consumes the back press only when a fragment is added in the suggestion container and the
     * controller returns true; any other case returns false so default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.client_details_suggestion_container)
        return if (fragment != null && fragment.isAdded) {
            controller?.onCloseFragmentSuggest() ?: false
        } else false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins, so after recreation the screen reopens in the controller's
        // restoringScreenMode; the !! throws if neither source holds a mode.
        val clientScreenMode: ClientScreenMode =
            (savedInstanceState?.getParcelableUniversally(OPEN_MODE, ClientScreenMode::class.java)
                ?: requireArguments().getParcelableUniversally(OPEN_MODE, ClientScreenMode::class.java)!!)

        // The cast fails if the parent fragment is not a HostRouter.
        val component =
            DaggerClientCardComponent
                .factory()
                .create(
                    commonSingletonComponent = ClientDetailsPlugin.commonSingletonComponentProvider.get(),
                    viewFactory = { view: View ->
                        ClientCardViewImpl(
                            context = requireContext(),
                            binding = ClientDetailsCardFragmentBinding.bind(view),
                        )
                    },
                    hostRouter = (parentFragment as HostRouter<ClientHostRouter>).hostRouter,
                )

        controller = component
            .injector()
            .inject(this, clientScreenMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.client_details_card_fragment, container, false)

    override fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean) {
        // Only the first selected item is forwarded, and only if its id is non-null; an empty list
        // does nothing and isSelectionFinished is not used.
        selectedItems.firstOrNull()?.id?.let {
            controller?.onMenuSelectionOption(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no controller nothing is written, so restoring falls back to the arguments.
        controller
            ?.let { controller ->
                outState.putParcelable(OPEN_MODE, controller.restoringScreenMode)
            }
    }
}
