package ru.gardetra.sbis.status.presentation.modules.userstatus.assembly

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.status.presentation.assembly.PerPresentationLayerScope
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusInteractor
import ru.gardetra.sbis.status.presentation.modules.userstatus.interactor.StatusInteractorImpl

/**
 * Модуль предоставляющий dependency зависимые компоненты модуля "Статусы. Публичный просмотр и редактирование статуса" в DI модуль Scope-а
 * */
@Module
internal interface UserStatusDiModule {

	/**
	 * Scoped binding: everything in one scope shares one interactor and the single data-source
	 * subscription started in its init.
	 */
	@Suppress("FunctionName")
	@Binds
	@PerPresentationLayerScope
	fun provideStatusInteractor(interactor: StatusInteractorImpl): StatusInteractor

}
