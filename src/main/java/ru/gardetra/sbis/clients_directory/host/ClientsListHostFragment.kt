/*
 * Hosts the clients list either in a dialog or as a plain fragment. newInstance packs every
 * setting into one parcelable InitData argument. onCreate reads that argument and lets the Dagger
 * component inject the fragment and return the controller, and every later callback delegates to
 * that controller. Filter-panel results from child fragments, reset and apply requests from both
 * selection and filter contracts, and the filters controller lookup all go through it. Back
 * presses, whether from the dialog or from the surrounding FragmentBackPress chain, are first
 * offered to a nested child handler and only then close the dialog.
 */
package ru.gardetra.sbis.clients_directory.host

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.clients_directory.R
import ru.gardetra.sbis.clients_directory.data.InitData
import ru.gardetra.sbis.clients_directory.databinding.ClientsDirectoryHostFragmentBinding
import ru.gardetra.sbis.clients_directory.host.di.ClientsListHostComponent
import ru.gardetra.sbis.clients_directory.host.di.DaggerClientsListHostComponent
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostController
import ru.gardetra.sbis.clients_feature.ClientsMultiSelectionContract
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.ComponentOwner
import ru.gardetra.sbis.clients_list_common.filter.FragmentResultListenersRegistrar
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.clients_registry.RegistryItemCase
import ru.gardetra.sbis.common.filters_panel.FiltersPanelControllerProvider
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Implements several contracts so that one object serves as the component owner for nested
 * screens, the multi-selection action handler, the filter catalog data manager and the filters
 * panel provider.
 */
class ClientsListHostFragment : DialogFragment(),
    FragmentBackPress,
    ComponentOwner<ClientsListHostComponent>,
    ClientsMultiSelectionContract.ActionHandler,
    SbisFilterCatalogDataManager,
    FiltersPanelControllerProvider {

    /**
     * Set in onCreate and read by every override below, so calling any of them before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ClientsListHostController

    /**
     * Fails fast: requireArguments throws if the fragment has no arguments, and the !! throws if
     * the bundle lacks INIT_DATA_KEY. Both happen for any instance not built through newInstance.
     */
    private val initState: InitData by lazy {
        requireArguments().getParcelableUniversally(INIT_DATA_KEY, InitData::class.java)!!
    }

    /**
     * Created on first access, which onCreate triggers; the same instance is then exposed through
     * the ComponentOwner contract.
     */
    override val diComponent: ClientsListHostComponent by lazy {
        DaggerClientsListHostComponent.factory().create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The controller is assigned before super.onCreate, so anything reached while super
        // restores child fragments finds it already set instead of hitting an uninitialized
        // lateinit.
        controller = diComponent.injector().inject(this, initState)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = ComponentDialog(requireContext(), R.style.Theme_Clients_Dialog)
        // The callback is bound to the dialog's lifecycle and is created enabled. While the dialog
        // is shown, every back press is consumed and routed through the same path as
        // onBackPressed, and the Boolean result is ignored.
        dialog.onBackPressedDispatcher.addCallback(dialog, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                performBackPressed()
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ClientsDirectoryHostFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Uses childFragmentManager, so only results posted by fragments nested in this host
        // arrive here, and binds the listener to the view lifecycle rather than to the fragment's.
        val resultListenerRegistrar = FragmentResultListenersRegistrar(
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
        )

        with(resultListenerRegistrar) {

            // These request and result keys must match the ones the filters panel posts with. Each
            // received value goes straight to controller.updateFilter.
            registerFiltersPanelListener(
                requestKey = "REQUEST_FILTERS_PANEL",
                resultKey = "RESULT_FILTERS_PANEL",
            ) {
                controller.updateFilter(it)
            }
        }
    }

    override fun onBackPressed(): Boolean = performBackPressed()

    /**
     * resetSelection and onReset, like finishSelection and onApply below, come from different
     * contracts but trigger the same controller action.
     */
    override fun resetSelection() {
        controller.resetSelection()
    }

    override fun finishSelection() {
        controller.applySelection()
    }

    override fun onReset() {
        controller.resetSelection()
    }

    override fun onApply() {
        controller.applySelection()
    }

    override fun provideController(): ViewFiltersController =
        controller.provideFiltersController()

    /**
     * The nested handler gets the first chance; only if it is absent or returns false is the
     * dialog dismissed. For example, when the fragment is embedded without a dialog and no child
     * handles the press, the result is false, so the caller continues its own back handling.
     */
    private fun performBackPressed(): Boolean =
        findCurrentBackPressHandler()?.onBackPressed() == true ||
                if (dialog != null) {
                    dismiss()
                    true
                } else {
                    false
                }

    /**
     * Inside run, childFragmentManager belongs to the host's first child, not to the host. If that
     * child holds handlers A and then B, B is asked. The first child itself is never checked, and
     * an empty host gives null.
     */
    private fun findCurrentBackPressHandler(): FragmentBackPress? =
        childFragmentManager.fragments.firstOrNull()?.run {
            childFragmentManager.fragments.filterIsInstance<FragmentBackPress>().lastOrNull()
        }

    companion object {
        private const val INIT_DATA_KEY = "init_data_key"

        fun newInstance(
            rootFolder: CrmRootFolder,
            availableClientType: ClientType?,
            viewParams: ClientsViewParams,
            registryItemCase: RegistryItemCase,
            selectionMode: SelectionMode,
            alreadySelectedClients: List<CRMClientAttribute>,
            useCase: SelectionStatisticUseCase,
            typeScope: ClientsTypeScope = ClientsTypeScope.ALL,
        ): ClientsListHostFragment =
            ClientsListHostFragment().apply {
                // Everything travels as one InitData parcelable. shouldShowFiltering and
                // availableFolders are copied out of viewParams into ListDisplayData next to
                // viewParams itself. typeScope falls back to ClientsTypeScope.ALL when omitted.
                arguments = Bundle().apply {
                    putParcelable(
                        INIT_DATA_KEY,
                        InitData(
                            rootFolder = rootFolder,
                            clientType = availableClientType,
                            typeScope = typeScope,
                            listDisplayData = ListDisplayData(
                                viewParams = viewParams,
                                registryItemCase = registryItemCase,
                                shouldShowFiltering = viewParams.shouldShowFiltering,
                                availableFolders = viewParams.availableFolders,
                                selectionMode = selectionMode,
                            ),
                            alreadySelectedClients = alreadySelectedClients,
                            useCase = useCase,
                        ),
                    )
                }
            }
    }
}
