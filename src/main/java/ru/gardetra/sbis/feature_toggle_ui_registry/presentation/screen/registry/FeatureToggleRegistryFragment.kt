/*
 * Shows the feature-toggle registry as a fragment. The store is built lazily from the plugin's DI
 * component, with the local and cloud registries, and passed to the screen view along with the
 * view lifecycle owner, child fragment manager and back-press dispatcher. newInstance writes a
 * boolean argument that onCreateView reads to decide whether a back button is shown.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.boolean_
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.feature_toggle_ui_registry.FeatureToggleRegistryUIPlugin
import ru.gardetra.sbis.feature_toggle_ui_registry.di.RootComponent
import ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view.FeatureToggleRegistryScreen
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фрагмент, отображающий список фич с настройками отдельно по каждой из них.
 *
 * @param rootComponent зависимости плагина.
 *
 */
class FeatureToggleRegistryFragment(
    private val rootComponent: Lazy<RootComponent> = lazy(LazyThreadSafetyMode.NONE) {
        /**
         * The component is fetched only on first access, with no thread synchronization, so it
         * should be read from a single thread.
         */
        FeatureToggleRegistryUIPlugin.diComponent
    },
) : Fragment() {

    // Created once per fragment instance, on first use in onCreateView; provideStore is keyed by
    // the store class and passes the lambda its argument, which goes on to create.
    private val store: FeatureToggleRegistryStore by lazy {
        with(rootComponent.value) {
            provideStore(FeatureToggleRegistryStore::class) {
                FeatureToggleRegistryStore.create(
                    getApplication(),
                    DefaultStoreFactory(),
                    it,
                    getLocalFeatureToggleRegistry(),
                    getCloudFeatureToggleRegistry()
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return FeatureToggleRegistryScreen(
            context = inflater.context,
            lifecycleOwner = viewLifecycleOwner,
            fragmentManager = childFragmentManager,
            onBackPressedDispatcher = requireActivity().onBackPressedDispatcher,
            store = store,
            extraConfigurator = rootComponent.value.getExtraConfigurator(),
            showBackButton = arguments?.getKeySpec(showBackButtonKeySpec) ?: true
        )
    }

    companion object {

        /** Получить новый экземпляр фрагмента с передачей аргументов. */
        internal fun newInstance(showBackButton: Boolean = true) = FeatureToggleRegistryFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(showBackButtonKeySpec, showBackButton)
            }
        }

        /**
         * The same spec writes the flag in newInstance and reads it in onCreateView, so both sides
         * use one key.
         */
        private val showBackButtonKeySpec = KeySpec.boolean_("ARG_SHOW_BACK_BUTTON")
    }
}
