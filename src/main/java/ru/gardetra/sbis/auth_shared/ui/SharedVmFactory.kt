/*
 * Creates SharedLoginVM for SharedLoginFragment. The factory seeds the SavedStateHandle with the
 * fragment's arguments, which is how "ARG_SHARED_LIST" reaches the ViewModel. ResourceProvider and
 * NetworkUtils are fetched from their FeatureProviders on each create call, while the other
 * dependencies are passed through as injected.
 */
package ru.gardetra.sbis.auth_shared.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import javax.inject.Inject

class SharedVmFactory @Inject constructor(
    private val sharedUserMapper: SharedUserMapper,
    private val sharedFeature: AuthSharedFeature,
    private val resourceProvider: FeatureProvider<ResourceProvider>,
    private val networkUtils: FeatureProvider<NetworkUtils>,
    private val router: SharedRouter,
    private val dispatcherProvider: DispatcherProvider,
    fragment: SharedLoginFragment
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
    override fun <VM : ViewModel?> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
        // Only SharedLoginVM is supported, and any other class throws IllegalArgumentException.
        // The cast to VM holds because modelClass equals SharedLoginVM's class in that branch.
        return when (modelClass) {
            SharedLoginVM::class.java -> SharedLoginVM(
                sharedUserMapper,
                router,
                networkUtils.get(),
                dispatcherProvider,
                resourceProvider.get(),
                sharedFeature,
                handle
            )
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as VM
    }
}
