/*
 * Connects the entry container fragment to its host through fragment arguments and the fragment
 * result API. createFragment stores the input params in the arguments, and the fragment reads them
 * back through getInputParams. setResult posts an outcome on the activity's fragment manager,
 * where the listener registered by listenResult unpacks it and calls the callback.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

internal object EntryContainerContract : EntryContainerFeature {
    /**
     * setResult, listenResult and removeResultListener all use this one request key; changing it
     * on only one side stops delivery without any error.
     */
    private const val RESULT_LISTENER_KEY = "EntryContainerContract.RESULT_LISTENER_KEY"
    private const val INPUT_DATA_KEY = "EntryContainerContract.INPUT_DATA_KEY"
    private const val RESULT_KEY = "EntryContainerContract.RESULT_KEY"

    override fun createFragment(inputParams: EntryContainerFeature.InputParams): Fragment {
        return EntryContainerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    INPUT_DATA_KEY,
                    inputParams
                )
            }
        }
    }

    /**
     * Throws if the fragment has no arguments or no params under the key, which is the case when
     * it was not built by createFragment.
     */
    internal fun getInputParams(fragment: EntryContainerFragment): EntryContainerFeature.InputParams =
        fragment.requireArguments().getParcelableUniversally(
            INPUT_DATA_KEY,
            EntryContainerFeature.InputParams::class.java
        )!!

    override fun listenResult(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        onResult: (EntryContainerFeature.Result) -> Unit
    ) {
        // Bundles with no Result under the result key are ignored, so the callback only receives
        // decoded outcomes.
        activity.supportFragmentManager.setFragmentResultListener(
            RESULT_LISTENER_KEY,
            lifecycleOwner
        ) { _, result ->
            result.getParcelableUniversally(RESULT_KEY, EntryContainerFeature.Result::class.java)
                ?.also(onResult)
        }
    }

    override fun removeResultListener(fragmentManager: FragmentManager) {
        fragmentManager.clearFragmentResultListener(RESULT_LISTENER_KEY)
    }

    internal fun setResult(fragment: EntryContainerFragment, result: EntryContainerFeature.Result) {
        // This uses the activity's fragment manager, the same one listenResult registers on;
        // requireActivity throws if the fragment is not attached.
        fragment.requireActivity().supportFragmentManager.setFragmentResult(RESULT_LISTENER_KEY, bundleOf(
            RESULT_KEY to result
        ))
    }
}
