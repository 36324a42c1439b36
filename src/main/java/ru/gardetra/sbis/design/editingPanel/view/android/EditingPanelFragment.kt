/*
 * Hosts the title editing panel. In onCreate the fragment reads a TitleEditingPanelModel and a
 * TitleEditingPanelActionHandler.Provider from its arguments, builds an EditingPanelStoreFactory,
 * and hands everything to EditingPanelController. In onCreateView it recolours the movable
 * container and inflates the layout. Create it through newInstance, because onCreate needs both
 * arguments under the keys that newInstance writes. The view is built later by the
 * EditingPanelView.Factory given to the controller, which binds EditingPanelViewImpl to the view
 * it receives.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStoreFactory
import ru.gardetra.sbis.design.editingPanel.store.StoreFactoryProvider
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.drawables.RadialGradientDrawable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

internal class EditingPanelFragment : Fragment() {

    /**
     * This is looked up on every read, not cached. The parent fragment takes priority over the
     * activity, and the result is null when neither implements ContainerMovableDelegate.
     */
    private val movablePanelDelegate: ContainerMovableDelegate?
        get() = (parentFragment as? ContainerMovableDelegate) ?: (activity as? ContainerMovableDelegate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and the !! throws when the lookup
        // yields null, so the fragment cannot start without the bundle that newInstance builds.
        val model = requireArguments().getParcelableUniversally(
            MODEL_SPEC_KEY,
            TitleEditingPanelModel::class.java
        )!!

        val storeFactory = StoreFactoryProvider.provide()
        val environment = TitleEditingPanelEnvironment(requireActivity().applicationContext)
        val editingPanelStoreFactory = EditingPanelStoreFactory(storeFactory, environment)

        val actionHandlerProvider =
            requireArguments().getParcelableUniversally(
                ACTION_HANDLER_PROVIDER_SPEC_KEY,
                TitleEditingPanelActionHandler.Provider::class.java
            )!!

        // The delegate is passed as a lambda, so the controller gets the current parent or
        // activity each time it calls it, not a value captured during onCreate.
        EditingPanelController(
            fragment = this,
            storeFactory = editingPanelStoreFactory,
            model = model,
            actionHandlerProvider = actionHandlerProvider,
            movablePanelDelegateProvider = { movablePanelDelegate },
            viewFactory = EditingPanelView.Factory {
                EditingPanelViewImpl(
                    viewBinding = EditingPanelBinding.bind(it),
                    inputViewConfig = model.inputViewConfig
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no delegate this step is skipped. Otherwise the container gets a radial gradient
        // with the default background colour inside and the theme's
        // secondaryBackgroundColorConfirmation colour outside.
        movablePanelDelegate?.changeDrawableBackground(
            RadialGradientDrawable.createDefault(
                innerColor = BackgroundColor.DEFAULT.getValue(requireContext()),
                outerColor = ThemeUtil.getThemeColorInt(
                    context = requireContext(),
                    attr = R.attr.secondaryBackgroundColorConfirmation
                )
            )
        )
        val viewBinding = EditingPanelBinding.inflate(inflater)
        return viewBinding.root
    }

    companion object {

        private const val MODEL_SPEC_KEY = "MODEL_SPEC_KEY"
        private const val ACTION_HANDLER_PROVIDER_SPEC_KEY = "ACTION_HANDLER_PROVIDER_SPEC_KEY"

        fun newInstance(
            model: TitleEditingPanelModel,
            actionHandlerProvider: TitleEditingPanelActionHandler.Provider
        ): Fragment {
            // Fragment arguments are kept when Android recreates the fragment, so onCreate can
            // read both values again after a configuration change.
            return EditingPanelFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL_SPEC_KEY, model)
                    putParcelable(ACTION_HANDLER_PROVIDER_SPEC_KEY, actionHandlerProvider)
                }
            }
        }
    }
}
