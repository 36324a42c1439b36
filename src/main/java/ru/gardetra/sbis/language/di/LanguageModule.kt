package ru.gardetra.sbis.language.di

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Модуль с описанием, как создаются классы, на которые нельзя сделать аннотацию [Inject].
 */
@Module
class LanguageModule {

    /**
     * One repository for the app's lifetime.
     */
    @PerApp
    @Provides
    fun provideMainLanguageRepo(prefs: Prefs, languageService: Provider<LanguageService>): LanguageRepository {
        // The service is resolved only on first use inside the repository, not when the repository
        // is created.
        return LanguageRepositoryImpl(
            prefs,
            lazy { languageService.get() } // <- Провайдим через lazy
        )
    }
}
