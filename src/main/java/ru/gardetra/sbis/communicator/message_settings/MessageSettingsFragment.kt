/*
 * Shows the message settings screen. onCreate builds a Dagger component from the common singleton
 * component, this fragment and a factory that wraps a view in MessageSettingsViewImpl, then
 * injects the fragment to get the controller. onCreateView reads the component's collection
 * contract provider to inflate the binding, so it relies on Android calling onCreate before
 * onCreateView. Swipe-back is turned off on tablets.
 */
package ru.gardetra.sbis.communicator.message_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communicator.message_settings.di.DaggerMessageSettingsComponent
import ru.gardetra.sbis.communicator.message_settings.di.MessageSettingsComponent
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsBinding
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsController
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsViewImpl

class MessageSettingsFragment : BaseFragment() {

    private lateinit var controller: MessageSettingsController

    private lateinit var component: MessageSettingsComponent

    companion object {
        fun newInstance(): MessageSettingsFragment {
            return MessageSettingsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda runs later with the fragment's view and finds the root LinearLayout by id; if
        // that id is missing, the !! throws a NullPointerException.
        component = DaggerMessageSettingsComponent.factory()
            .create(CommonSingletonComponentProvider.get(requireContext()), this) { view ->
                val layout = view.findViewById<LinearLayout>(R.id.communicator_message_settings_screen_root)
                MessageSettingsViewImpl(MessageSettingsBinding.bind(layout!!))
            }
        // The injector returns the controller, so injection also creates it.
        controller = component.injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MessageSettingsBinding.inflate(
            inflater, component.getMessageSettingsCollectionContractProvider()
        )
        // The inflated root is wrapped in BaseFragment's swipe-back layout rather than returned
        // directly.
        return addToSwipeBackLayout(binding.root)
    }

    /**
     * Tablets return false, phones return true.
     */
    override fun swipeBackEnabled(): Boolean {
        return !isTablet()
    }
}
