/*
 * Master-detail host of the communicator. The master is the themes registry fragment, built from
 * the plugin's factory and from the registry type and deeplink kept in the host's arguments.
 * HostChildrenProvider is set up with the host and then handed to the keyboard delegate. The fab
 * delegate answers FabKeeper calls and follows the view's creation and destruction. Keyboard
 * measurements go to the keyboard delegate, and new deeplink actions go to the registry fragment.
 */
package ru.gardetra.sbis.communicator.communicator_host.host_fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.FabKeeper
import ru.gardetra.sbis.communicator.common.util.putDeeplinkIfNotNull
import ru.gardetra.sbis.communicator.communicator_host.CommunicatorHostPlugin
import ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers.HostChildrenProvider
import ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers.HostFabDelegate
import ru.gardetra.sbis.communicator.communicator_host.host_fragment.helpers.HostKeyboardEventDelegate
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.master_detail.MasterDetailFragment

/**
 * Key under which newInstance stores the registry type and createMasterFragment reads it back.
 */
private const val REGISTRY_TYPE_KEY = "REGISTRY_TYPE"

/**
 * Хост-фрагмент коммуникатора: держит реестр (мастер) и открытые из него экраны, плавающую кнопку
 * и события клавиатуры.
 */
internal class CommunicatorHostFragment private constructor(
    /** Плавающая кнопка хоста для дочерних фрагментов. */
    private val fabDelegate: HostFabDelegate
) :
    MasterDetailFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    DeeplinkActionNode,
    FabKeeper by fabDelegate {

    /** Своей кнопки у разметки хоста нет: используется кнопка активности. */
    constructor() : this(HostFabDelegate(View.NO_ID))

    private val childrenProvider = HostChildrenProvider()
    private val keyboardDelegate = HostKeyboardEventDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // keyboardDelegate is given the childrenProvider set up just before it.
        childrenProvider.init(this)
        keyboardDelegate.init(childrenProvider)
        fabDelegate.init(this)
    }

    override fun createMasterFragment(): Fragment {
        // The registry gets the deeplink from the host's arguments when it is created.
        val args = requireArguments()
        val action = DeeplinkActionNode.getDeeplinkAction(args)
        // The cast assumes newInstance stored a CommunicatorRegistryType; a missing or different
        // value throws. A deeplink, if present, is copied onto the new registry fragment.
        return CommunicatorHostPlugin.themesRegistryFragmentFactoryProvider.get()
            .createThemeFragment(args.getSerializable(REGISTRY_TYPE_KEY) as CommunicatorRegistryType)
            .apply { putDeeplinkIfNotNull(action) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fab delegate is attached after the base view setup and detached before the base
        // teardown in onDestroyView, bracketing the base class's view handling.
        fabDelegate.onViewCreated(view)
    }

    override fun onDestroyView() {
        fabDelegate.onDestroyView()
        super.onDestroyView()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        keyboardDelegate.onKeyboardOpenMeasure(keyboardHeight)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        keyboardDelegate.onKeyboardCloseMeasure(keyboardHeight)

    /**
     * A deeplink reaches the registry only if it is a DeeplinkActionNode; otherwise it is dropped.
     */
    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        (childrenProvider.registryFragment as? DeeplinkActionNode)?.onNewDeeplinkAction(args)
    }

    companion object {

        /** Хост с реестром [registryType], которому передаётся [action]. */
        fun newInstance(registryType: CommunicatorRegistryType, action: DeeplinkAction?): CommunicatorHostFragment =
            CommunicatorHostFragment().apply {
                // Arguments are assigned first because the assignment replaces any earlier bundle.
                // The deeplink is added afterwards, and createMasterFragment reads it from there
                // through getDeeplinkAction.
                arguments = bundleOf(REGISTRY_TYPE_KEY to registryType)
                putDeeplinkIfNotNull(action)
            }
    }
}
