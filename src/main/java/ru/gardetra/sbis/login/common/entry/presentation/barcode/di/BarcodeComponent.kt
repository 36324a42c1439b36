/*
 * Declares the fragment-scoped Dagger component for the QR-code scanning screen. Its Factory takes
 * the BarcodeFragment itself as a bound instance, so module methods can request it. It also takes
 * BaseLoginSingletonComponent, whose exposed bindings cover what BarcodeModule cannot provide. The
 * caller must build the component through create and then call inject to fill the fragment's
 * fields.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * [Component] экрана сканирования QR-кода авторизации.
 */
@FragmentScope
@Component(
    dependencies = [BaseLoginSingletonComponent::class],
    modules = [BarcodeModule::class]
)
interface BarcodeComponent {

    /**
     * Внедрение зависимостей в [BarcodeFragment].
     */
    fun inject(barcodeFragment: BarcodeFragment)

    /**
     * Фабрика [BarcodeComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создаёт [BarcodeComponent] для фрагмента [fragment].
         */
        fun create(
            @BindsInstance fragment: BarcodeFragment,
            baseDependency: BaseLoginSingletonComponent
        ): BarcodeComponent
    }
}
