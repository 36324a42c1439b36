/*
 * Hosts the map screen. It builds the layout view, places a SabyMapsFragment in the map container,
 * and shows nested entry fragments in an overlay container on the child back stack. Every outcome
 * goes to the caller through setResult. A back press, a swipe-away, the navigation back button and
 * a Cancelled content result all send Back, and DoneWithAddress sends ChooserAddress. View-scoped
 * state (content view, plugin manager, listeners, saved soft input mode) is set up in onCreateView
 * and onViewCreated and released in onDestroyView.
 */
package ru.gardetra.sbis.address_chooser.impl.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFragmentHost
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract.getInputParams
import ru.gardetra.sbis.address_chooser.impl.map.AddressChooserOnMapContract.setResult
import ru.gardetra.sbis.address_chooser.impl.map.content.ui.AddressChooserOnMapContentContract
import ru.gardetra.sbis.address_chooser.impl.map.plugins.DefaultMapPluginsFactory
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType
import timber.log.Timber

/**
 * Screen for choosing an address on a map.
 */
internal class AddressChooserOnMapFragment : BaseFragment(), EntryFragmentHost {

    /**
     * Non-null only between onCreateView and onDestroyView; the contentView getter throws outside
     * that window.
     */
    private var _contentView: AddressChooserOnMapView? = null
    private val contentView: AddressChooserOnMapView
        get() = _contentView!!

    private val logger by lazy {
        Timber.tag(MAP_TAG)
    }

    /**
     * Soft input mode of the activity before this screen changed it, restored in [onDestroyView].
     */
    private var previousSoftInputMode: Int? = null

    /**
     * Enabled from construction and never disabled in this class, so while the view is alive every
     * back press it receives sends Back.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(AddressChooserMapComponent.Result.Back)
        }
    }

    /**
     * Result listeners registered by nested fragments, by their request keys.
     */
    private val resultListeners = LinkedHashMap<String, FragmentResultListener>()

    private var pluginManager: SabyMapsPluginManager? = null

    /**
     * The first entry is the custom factory from the params, or a DefaultMapPluginsFactory when
     * that is null; the additional plugins follow. Example: no custom factory and two additional
     * plugins give three factories, with the default one first.
     */
    private fun buildMapPluginFactories(): List<SabyMapsFragmentFactory.SabyMapsPluginFactory> {
        val inputParams =  getInputParams()
        return listOf(
            inputParams.contentInputParams.mapPluginsFactory
                ?: DefaultMapPluginsFactory(inputParams)
        ) + inputParams.contentInputParams.additionalMapPlugins
    }

    private fun setBackPressDispatcher() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /* EntryFragmentHost */

    override fun clearFragmentResultListener(requestKey: String) {
        logger.d("clearFragmentResultListener: requestKey=$requestKey")
        // Removes the listener from both the local map and the child manager, so it cannot fire
        // after this call.
        resultListeners.remove(requestKey)
        childFragmentManager.clearFragmentResultListener(requestKey)
    }

    override fun closeFragment(tag: String) {
        logger.d("closeFragment: tag=$tag")
        // The tag only gates the pop; popBackStackImmediate pops the top entry. Because the pop
        // runs at once, the count below is already updated. Example: after two openFragment calls,
        // the first close leaves 1 entry and the overlay visible, and the second leaves 0 and
        // hides it.
        if (childFragmentManager.findFragmentByTag(tag) != null) {
            childFragmentManager.popBackStackImmediate()
            if (childFragmentManager.backStackEntryCount == 0) {
                contentView.overlayContainer.isVisible = false
            }
        } else {
            logger.w("closeFragment: fragment not found, tag=$tag")
        }
    }

    override fun listenFragmentResult(requestKey: String, function: (Bundle) -> Unit) {
        logger.d("listenFragmentResult: requestKey=$requestKey")
        // Registered with viewLifecycleOwner, so this must run while a view exists; it stops
        // listening when the view is destroyed. Reusing a requestKey replaces the earlier
        // listener.
        val listener = FragmentResultListener { _, result ->
            function(result)
        }
        resultListeners[requestKey] = listener
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner, listener)
    }

    override fun openFragment(fragment: Fragment, tag: String) {
        logger.d("openFragment: tag=$tag")
        // commit is asynchronous, so findFragmentByTag may not see the new fragment until the
        // transaction runs. The back stack entry is named after the tag.
        childFragmentManager.beginTransaction()
            .replace(contentView.overlayContainer.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
        // Shown at once, before the transaction executes; closeFragment hides it again once the
        // back stack is empty.
        contentView.overlayContainer.isVisible = true
    }

    /* Fragment */

    override fun swipeBackEnabled() = true

    override fun onViewGoneBySwipe() {
        setResult(AddressChooserMapComponent.Result.Back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered before the view is built, so back presses are handled as soon as the view
        // lifecycle starts.
        setBackPressDispatcher()
        _contentView = AddressChooserOnMapView.create(inflater.context).apply {
            navigationView.setBackClickListener {
                setResult(AddressChooserMapComponent.Result.Back)
            }
        }
        return contentView
    }

    /**
     * Puts back the soft input mode saved in onViewCreated, then drops every view-scoped reference
     * before the superclass tears the view down.
     */
    override fun onDestroyView() {
        previousSoftInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        previousSoftInputMode = null
        _contentView = null
        pluginManager = null
        resultListeners.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saves the activity's current mode, then switches to ADJUST_RESIZE so the window resizes
        // around the keyboard.
        requireActivity().window?.let { window ->
            previousSoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // The view can take focus because AddressChooserOnMapView.create marks it focusable in
        // touch mode.
        contentView.requestFocus()

        // Pads the bottom by the system bars inset, for example 48 px for a 48 px navigation bar.
        // The insets are returned unconsumed so children still receive them, and
        // requestApplyInsets starts a pass right away.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBarsInsets.bottom)
            insets
        }.also {
            ViewCompat.requestApplyInsets(contentView)
        }

        // On first creation the map fragment is built and kept as the plugin manager. On
        // recreation the child manager has already restored it, so it is looked up by MAP_TAG
        // instead of adding a duplicate. The as? cast gives null if it is not found.
        if (savedInstanceState == null) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    contentView.mapContainer.id,
                    SabyMapsFragmentFactory.createFragment(
                        plugins = buildMapPluginFactories(),
                        placeholder = SabyMapPlaceholderType.Skeleton()
                    ).also {
                        this.pluginManager = it
                    },
                    MAP_TAG
                )
                .commit()
        } else {
            pluginManager = childFragmentManager.findFragmentByTag(MAP_TAG) as? SabyMapsFragment
        }

        // Scoped to viewLifecycleOwner.lifecycleScope, so results stop arriving once the view is
        // gone.
        AddressChooserOnMapContentContract.listenResult(requireActivity(), viewLifecycleOwner.lifecycleScope) { result ->
            logger.d("listenResult callback: received result=$result")
            when (result) {
                is AddressChooserOnMapContentContract.Result.DoneWithAddress -> {
                    logger.d("DoneWithAddress: addressModel=${result.addressModel}")
                    setResult(AddressChooserMapComponent.Result.ChooserAddress(result.addressModel))
                }
                is AddressChooserOnMapContentContract.Result.Cancelled -> {
                    logger.d("Cancelled: closing without result")
                    setResult(AddressChooserMapComponent.Result.Back)
                }
            }
        }
    }

    companion object {
        /**
         * Used both as the map fragment's tag and as the Timber log tag.
         */
        private const val MAP_TAG = "AddressChooserOnMapFragment_MAP"
    }
}
