/*
 * Declares the contract of the entry container screen: building its fragment from input params,
 * receiving its outcome through a callback, and removing that listener from a fragment manager.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryFactory
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandlerFactory
import ru.gardetra.sbis.address_chooser.api.feature.addon.model.EntryData

internal interface EntryContainerFeature {
    fun createFragment(inputParams: InputParams): Fragment

    fun listenResult(
        activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        onResult: (Result) -> Unit
    )

    fun removeResultListener(fragmentManager: FragmentManager)

    /**
     * Every field must be parcelable, because the whole object is stored in the fragment
     * arguments; initial data is keyed by string.
     */
    @Parcelize
    data class InputParams(
        val factories: List<EntryFactory>,
        val initialData: Map<String, EntryData>,
        val validationErrorHandlerFactory: EntryValidationErrorHandlerFactory
    ) : Parcelable

    /**
     * There are three outcomes: cancellation, a validation failure, or success carrying the
     * entered data keyed by string.
     */
    sealed interface Result : Parcelable {
        @Parcelize
        data object Cancelled : Result
        @Parcelize
        data object ValidationError : Result
        @Parcelize
        data class Success(
            val data: Map<String, EntryData>
        ) : Result
    }
}
