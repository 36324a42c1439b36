/*
 * Dagger component in HostScope that injects SecurityFragment using SecurityModule and
 * DeleteAccountModule, with shared dependencies drawn from CommonSingletonComponent. Instances
 * come only from the nested Factory. The fragment, the DeviceListHostRouter and an Observable<Int>
 * of auth-type resources are bound as instances, and the common component is passed as a
 * dependency.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Компонент экрана безопасности [SecurityFragment].
 */
@HostScope
@Component(
    modules = [SecurityModule::class, DeleteAccountModule::class],
    dependencies = [CommonSingletonComponent::class]
)
internal interface SecurityComponent {

    fun inject(fragment: SecurityFragment)

    @Component.Factory
    interface Factory {
        // The Observable<Int> is bound under @Named("auth_type_resource_source"), so any consumer
        // must request it with the same qualifier to match this binding.
        fun create(
            @BindsInstance fragment: SecurityFragment,
            @BindsInstance router: DeviceListHostRouter,
            @BindsInstance @Named("auth_type_resource_source") authTypeResourceSource: Observable<Int>,
            commonSingletonComponent: CommonSingletonComponent
        ): SecurityComponent
    }
}
