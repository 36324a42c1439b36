/*
 * Creates the map chooser fragment with its input params stored in its arguments, and carries that
 * fragment's outcome back to the caller through the FragmentManager fragment-result API. The
 * fragment reads its params back with getInputParams. Its setResult posts a bundle under RK,
 * holding the result under BK, on its parentFragmentManager. listenResult listens on the same RK,
 * so callers must pass the FragmentManager the fragment was added to. removeResultListener drops
 * that listener.
 */
package ru.gardetra.sbis.address_chooser.impl.map

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature
import ru.gardetra.sbis.address_chooser.api.AddressChooserOnMapFeature.InputParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Contract and implementation of [AddressChooserOnMapFeature].
 */
internal object AddressChooserOnMapContract : AddressChooserOnMapFeature {

    /**
     * Passed to onFragment by launchMap so the caller can add the fragment under this tag and find
     * it again later.
     */
    internal const val TAG = "AddressChooserOnMapContract_TAG"

    private const val ARG = "AddressChooserOnMapContract_ARG"

    private const val BK = "AddressChooserOnMapContract_BK"
    private const val RK = "AddressChooserOnMapContract_RK"

    /**
     * Each call returns a new instance. The params travel in the fragment arguments, which the
     * framework keeps when it recreates the fragment.
     */
    override fun createMapFragment(inputParams: InputParams): Fragment {
        return AddressChooserOnMapFragment().apply {
            arguments = bundleOf(
                ARG to inputParams
            )
        }
    }

    /**
     * requireArguments throws when there are no arguments, and the !! throws when the lookup
     * returns null, so the fragment must be created through createMapFragment.
     */
    internal fun AddressChooserOnMapFragment.getInputParams(): AddressChooserOnMapFeature.InputParams =
        requireArguments().getParcelableUniversally(ARG, AddressChooserOnMapFeature.InputParams::class.java)!!

    /**
     * Only builds the fragment; the transaction that shows it is left to onFragment.
     */
    override fun launchMap(
        inputParams: InputParams,
        onFragment: (Fragment, String) -> Unit
    ) {
        createMapFragment(inputParams).also { fragment ->
            onFragment(fragment, TAG)
        }
    }

    override fun listenResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        onResult: (AddressChooserMapComponent.Result) -> Unit
    ) {
        // A FragmentManager keeps one listener per key, so a second call replaces the first; the
        // listener is also removed when lifecycleOwner is destroyed. If reading BK returns null,
        // onResult is not called.
        fragmentManager.setFragmentResultListener(RK, lifecycleOwner) { _, result ->
            result.getParcelableUniversally(BK, AddressChooserMapComponent.Result::class.java)?.let(onResult)
        }
    }

    override fun removeResultListener(fragmentManager: FragmentManager) {
        fragmentManager.clearFragmentResultListener(RK)
    }

    /**
     * If no listener is registered under RK yet, the FragmentManager keeps the last result until
     * one is set.
     */
    internal fun AddressChooserOnMapFragment.setResult(result: AddressChooserMapComponent.Result) {
        parentFragmentManager.setFragmentResult(
            RK,
            bundleOf(
                BK to result
            )
        )
    }
}
