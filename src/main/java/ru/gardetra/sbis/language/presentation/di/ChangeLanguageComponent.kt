package ru.gardetra.sbis.language.presentation.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * Компонент для бецнеса изменения языка.
 */
@ChangeLanguageScope
@Component(dependencies = [LanguageComponent::class], modules = [ChangeLanguageModule::class])
interface ChangeLanguageComponent {

    /**
     * Фабрика компонентов для создания инстансов.
     */
    @Component.Factory
    interface Factory {
        /**
         * Возвращает готовый инстанс [ChangeLanguageComponent].
         * @return Инжектит зависимости в компоннент.
         */
        fun create(
                @BindsInstance demoAppName: String,
                languageComponent: LanguageComponent,
                @BindsInstance withEnabled: Boolean,
        ): ChangeLanguageComponent
    }

    /**
     * Провайдит презентер [ChangeLanguagePresenter]
     */
    val presenter: ChangeLanguagePresenter
}
