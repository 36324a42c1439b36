/*
 * Supplies the registration intro screen's graph with the agreements provider and optional files
 * picker factory, both read from AuthDependency, plus a store factory created by
 * AndroidStoreFactory.default().
 */
package ru.gardetra.sbis.login.screens.reg.intro.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider

/**
 * Модуль для предоставления зависимостей экрана регистрации.
 */
@Module
class IntroModule {

	@Provides
	fun provideAgreements(dependency: AuthDependency): AgreementsProvider = dependency.agreementsProvider

	/**
	 * The return type is nullable, so a dependency without a picker factory passes null through
	 * unchanged.
	 */
	@Provides
	fun provideFilesFactory(dependency: AuthDependency): SbisFilesPickerFactory? = dependency.filesPickerFactory

	@Provides
	fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
