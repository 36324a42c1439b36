/*
 * Builds the single-selection client list view model from injected parameters and resolves each
 * feature provider with get() when create is called. When the filters provider is absent, a null
 * feature is passed, so the view model reports filters as unavailable. Each create call constructs
 * a new instance.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal class ClientsSingleSelectionViewModelFactory @Inject constructor(
    private val dataParams: SingleSelectionListModuleContract.DataParams,
    private val viewParams: SingleSelectionListModuleContract.ViewParams,
    private val clientsFiltersFeature: FeatureProvider<ClientsFiltersFeature>?,
    private val permissionFeature: FeatureProvider<PermissionFeature>,
    private val userInteractor: UserInteractor?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ClientListSingleSelectionViewModel(
            dataParams,
            viewParams,
            clientsFiltersFeature?.get(),
            permissionFeature.get(),
            userInteractor
        ) as T
    }
}
