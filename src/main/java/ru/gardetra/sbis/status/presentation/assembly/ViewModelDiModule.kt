/*
 * Dagger module that binds the ViewModel factory and registers StatusListViewModelImpl in a
 * class-keyed ViewModel map, both within the presentation-layer scope.
 */
package ru.gardetra.sbis.status.presentation.assembly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl

/**
 * Di-модуль предоставляющий ViewModels
 */
@Module
internal interface ViewModelDiModule {

	/**
	 * Exposes ViewModelFactory as ViewModelProvider.Factory, one instance per presentation-layer
	 * scope.
	 */
	@Suppress("FunctionName")
	@Binds
	@PerPresentationLayerScope
	fun bindViewModelFactory(class_: ViewModelFactory): ViewModelProvider.Factory

	/**
	 * Adds StatusListViewModelImpl to the multibound ViewModel map under its class key.
	 */
	@Suppress("FunctionName")
	@Binds
	@IntoMap
	@ViewModelKey(StatusListViewModelImpl::class)
	@PerPresentationLayerScope
	fun bindStatusListViewModel(viewModel: StatusListViewModelImpl): ViewModel

}
