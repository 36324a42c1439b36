package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment

/** Компонент экрана ожидания флеш-звонка. */
@Component(modules = [FlashCallModule::class])
internal interface FlashCallComponent {

    /** Внедрить зависимости во [fragment]. */
    fun inject(fragment: FlashCallFragment)

    /** Фабрика [FlashCallComponent]. */
    @Component.Factory
    interface Factory {
        /** Создать компонент для [fragment]. */
        fun create(@BindsInstance fragment: FlashCallFragment): FlashCallComponent
    }
}
