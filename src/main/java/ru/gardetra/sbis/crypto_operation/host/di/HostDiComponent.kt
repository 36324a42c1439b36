/*
 * Assembles the Dagger dependency graph for the host fragment from the host module plus the
 * activation, backup, binding, message, NFC, operation and selected feature modules. The graph is
 * built through the nested factory, which receives the HostFragment itself, and only then can
 * inject() fill that fragment's fields or activationDependencies() hand dependencies to the
 * activation feature.
 */
package ru.gardetra.sbis.crypto_operation.host.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiSubcomponentModule
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment

/**
 * Компонент внедрения зависимостей фрагмента-хоста.
 */
@HostDiScope
@Component(
    modules = [
        HostDiModule::class,
        ActivationDiSubcomponentModule::class,
        BackupDiSubcomponentModule::class,
        BindingDiSubcomponentModule::class,
        MessageDiSubcomponentModule::class,
        NfcDiSubcomponentModule::class,
        OperationDiSubcomponentModule::class,
        SelectedDiSubcomponentModule::class
    ]
)
internal interface HostDiComponent {

    /** Зависимости активации. */
    fun activationDependencies(): ActivationDependencies

    /** @see HostFragment. */
    fun inject(fragment: HostFragment)

    /**
     * Фабрика создания компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать компонент для [fragment].
         */
        fun create(@BindsInstance fragment: HostFragment): HostDiComponent
    }
}
