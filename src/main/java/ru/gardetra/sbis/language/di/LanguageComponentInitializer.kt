/*
 * Builds the Dagger LanguageComponent for the base singleton initializer. It combines the shared
 * common component with the language dependency and service this initializer was given.
 */
package ru.gardetra.sbis.language.di

import androidx.compose.runtime.internal.StabilityInferred
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Класс реализующий создание [LanguageComponent].
 */
@StabilityInferred(parameters = 0)
class LanguageComponentInitializer(
    private val dependency: LanguageDependency,
    private val languageService: LanguageService
) : BaseSingletonComponentInitializer<LanguageComponent>() {

    /**
     * Each builder call supplies one of the component's declared dependencies, and all three must
     * be set before build().
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): LanguageComponent =
        DaggerLanguageComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .languageDependency(dependency)
            .languageService(languageService)
            .build()
}
