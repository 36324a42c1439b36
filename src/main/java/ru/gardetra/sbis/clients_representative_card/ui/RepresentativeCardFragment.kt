/*
 * Hosts the representative card screen. In onCreate it builds a Dagger component from the
 * fragment, a factory for RepresentativeCardViewImpl and the shared singleton component, then
 * injects a controller for the open mode taken from the arguments. onCreateView only inflates the
 * layout, while the factory creates the data binding on the root view it is given. Client picks
 * and menu selection changes are passed to the controller.
 */
package ru.gardetra.sbis.clients_representative_card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_representative_card.ClientsRepresentativeCardPlugin
import ru.gardetra.sbis.clients_representative_card.R
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_representative_card.databinding.ClientsRepresentativeCardFragmentBinding
import ru.gardetra.sbis.clients_representative_card.di.DaggerRepresentativeCardComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Фрагмент с карточкой представителя
 */
internal class RepresentativeCardFragment : BaseFragment(),
    MenuItemsSelectListener,
    ClientSingleSelectionContract {

    /**
     * Null until onCreate has run; client or menu callbacks that arrive earlier are dropped.
     */
    private var controller: RepresentativeCardController? = null

    /**
     * Read once from the arguments set by newInstance; requireArguments and !! throw if the
     * arguments or the open mode are missing.
     */
    private val openMode by nonSyncLazy {
        requireArguments().getParcelableUniversally(OPEN_MODE_KEY, RepresentativeOpenMode::class.java)!!
    }

    companion object {

        /**
         * Bundle key shared by newInstance and the openMode reader.
         */
        private const val OPEN_MODE_KEY = "open_mode_key"

        /**
         * Метод создания фрагмента с состоянием из аргументов
         * @param mode параметры открытия представителя
         */
        fun newInstance(mode: RepresentativeOpenMode) =
            RepresentativeCardFragment().apply { arguments = Bundle().apply { putParcelable(OPEN_MODE_KEY, mode) } }
    }

    override fun onClickClient(client: CrmClient.Client) {
        controller?.onClientSelected(client)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.clients_representative_card_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of openMode, so the arguments must already be set when the
        // fragment is created.
        controller = DaggerRepresentativeCardComponent.factory()
            .create(this, { view ->
                RepresentativeCardViewImpl(
                    requireContext(),
                    ClientsRepresentativeCardFragmentBinding.bind(view)
                )
            }, ClientsRepresentativeCardPlugin.commonSingletonComponentProvider.get() as CommonSingletonComponent)
            .injector()
            .inject(this, openMode)
    }

    /**
     * The controller receives the selected items on every change; isSelectionFinished is not
     * passed on.
     */
    override fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean) {
        controller?.onMenuSelectionChange(selectedItems)
    }
}
