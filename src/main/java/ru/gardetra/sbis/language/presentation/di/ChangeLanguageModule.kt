/*
 * Dagger module that builds the change-language presenter. The graph must supply a String, a
 * Boolean and the two interactors, which are passed to ChangeLanguagePresenterImpl in the same
 * order.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

@Module
class ChangeLanguageModule {

    /**
     * The scope annotation means one presenter instance is shared within each ChangeLanguageScope
     * component.
     */
    @ChangeLanguageScope
    @Provides
    fun providePresenter(
        demoApplication: String,
        interactor: LanguageInteractor,
        withEnabled: Boolean,
        restartInteractor: RestartInteractor
    ): ChangeLanguagePresenter =
        ChangeLanguagePresenterImpl(
            demoApplication,
            interactor,
            withEnabled,
            restartInteractor
        )
}
