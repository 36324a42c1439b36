/*
 * Hosts the filter component inside a frameless dialog and connects it to one
 * FiltersPanel2DataSource held in a ViewModel. The filter component, shown in the child fragment
 * manager, gets that data source through the parcelable DataSourceProvider, which finds the
 * enclosing FiltersPanel2Fragment and reads its rootDataSource. The data source is built on first
 * access from the arguments set by newInstance, a controller found in an ancestor fragment and
 * optional plugin components. When filtering finishes, the selected-filters brief goes to the
 * parent fragment manager under FiltersPanelApi.REQUEST; when the panel is closed, the data source
 * is restored; in both cases the dialog dismisses itself.
 */
package ru.gardetra.sbis.common.filters_panel

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.common.util.bridge.connection.fragment.DefaultFragmentConnection
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.ObjectViewModel

class FiltersPanel2Fragment : DialogFragment(), FragmentBackPress {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FiltersPanelModalDialogFragment)

        val childFragmentManager = childFragmentManager
        SbisFilterComponent.show(DataSourceProvider(), childFragmentManager)
        // Subscriptions are registered in every onCreate, so a recreated dialog again receives the
        // component's finish, close and nested-screen events.
        SbisFilterComponent.subscribeFilterFinished(this, childFragmentManager) {
            val result = bundleOf(
                    FiltersPanelApi.RESULT to rootDataSource.getSelectedFiltersBrief()
            )
            // The result is published on the parent manager, so callers listening for
            // FiltersPanelApi.REQUEST read the brief from the FiltersPanelApi.RESULT key.
            parentFragmentManager.setFragmentResult(FiltersPanelApi.REQUEST, result)
            dismissAllowingStateLoss()
        }
        SbisFilterComponent.subscribeFilterClosed(this, childFragmentManager) {
            // The close path calls restore and sends no fragment result, unlike the finish path
            // above.
            rootDataSource.restore()
            dismissAllowingStateLoss()
        }
        SbisFilterComponent.subscribeFilterNestedScreenClosed(this, childFragmentManager) { screenId, secondScreenId, backPressed ->
            rootDataSource.onNestedScreenClosed(secondScreenId, screenId, backPressed)
        }
    }

    /**
     * Back press goes to the topmost child fragment; a ContainerMovableDelegate consumes it
     * outright, and with no child or an unknown type false leaves the press to the host.
     */
    override fun onBackPressed(): Boolean {
        val childFragment = childFragmentManager.fragments.lastOrNull()
        return when (childFragment) {
            is FragmentBackPress -> {
                childFragment.onBackPressed()
            }
            is Content -> {
                childFragment.onBackPressed()
            }
            is ContainerMovableDelegate -> {
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        /**
         * The arguments are stored under KEY_ARGS, the key the rootDataSource factory reads back,
         * so other ways of creating this fragment fail that factory's non-null assertion.
         */
        internal fun newInstance(args: FiltersPanelFragmentArgs) = FiltersPanel2Fragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ARGS, args)
            }
        }

        private const val DATA_SOURCE_VM_KEY = "FILTERS_PANEL_DATA_SOURCE"
        private const val KEY_ARGS = "KEY_ARGS"
    }

    @Parcelize
    class DataSourceProvider : SbisFilterDataSource.Provider, Parcelable {
        /**
         * The provider keeps no reference to the fragment and looks it up on each call, so
         * checkNotNull throws IllegalStateException when no enclosing FiltersPanel2Fragment is
         * found.
         */
        override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource {
            val fragment = bridge
                    .getConnection(DefaultFragmentConnection.Provider())
                    .findParentFragment(FiltersPanel2Fragment::class) as FiltersPanel2Fragment?

            return checkNotNull(fragment?.rootDataSource) { "Don't find FiltersPanel2Fragment." }
        }
    }

    /**
     * The factory runs only when this fragment's viewModelStore has no entry under the key, for
     * example "FILTERS_PANEL_DATA_SOURCE_" plus the class's canonical name. It ignores modelClass
     * and always returns an ObjectViewModel, so the data source survives configuration changes.
     * findController throws if no ancestor implements FiltersPanelControllerProvider, and plugin
     * factories that are null leave the matching component null.
     */
    private val rootDataSource: FiltersPanel2DataSource by lazy {
        ViewModelProvider(
                viewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                        val context = requireContext()
                        val args = requireArguments().getParcelableUniversally(KEY_ARGS, FiltersPanelFragmentArgs::class.java)!!
                        val controller = this@FiltersPanel2Fragment.findController()
                        val colorAttrResolver = ColorAttrByColorNameResolver(context.resources, context.packageName)
                        val regulationSelectionComponent = FiltersPanelPlugin.dependencies.regulationSelectionComponentFactory?.createRegulationSelectionComponent(this@FiltersPanel2Fragment)
                        val stagesSelectionComponent = FiltersPanelPlugin.dependencies.phaseSelectionComponentFactory?.create(this@FiltersPanel2Fragment)
                        return ObjectViewModel(
                                FiltersPanel2DataSource(
                                        controller = controller,
                                        colorAttrResolver = colorAttrResolver,
                                        regulationsSelectionComponent = regulationSelectionComponent,
                                        newRegulationsSelectionComponent = FiltersPanelPlugin.dependencies.newRegulationsSelectionComponentFactory?.create(this@FiltersPanel2Fragment),
                                        phaseSelectionComponent = stagesSelectionComponent,
                                        recipientsSelectionUseCase = args.recipientsSelectionUseCase,
                                        clientsSelectionUseCase = args.clientsSelectionUseCase,
                                        organizationsScopesAreas = args.organizationsScopesAreas
                                )
                        ) as VM
                    }
                }
        ).get("${DATA_SOURCE_VM_KEY}_${FiltersPanel2DataSource::class.java.canonicalName!!}", ObjectViewModel::class.java).obj as FiltersPanel2DataSource
    }
}
