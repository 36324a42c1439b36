/*
 * Dagger builds the object graph for MyProfileFragment from ProfileModule plus whatever
 * MyProfileDependency and EmployeeCommonSingletonComponent expose. The factory supplies the
 * runtime values, and inject then fills the fragment's fields.
 */
package ru.gardetra.sbis.my_profile.features.profile.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.features.profile.MyProfileFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

@Component(
    modules = [ProfileModule::class],
    dependencies = [MyProfileDependency::class, EmployeeCommonSingletonComponent::class]
)
/**
 * Bindings that carry this scope get one instance per component that the factory creates.
 */
@ProfileFragmentScope
internal interface ProfileComponent {
    /**
     * Lets callers read DeviceUtils from the component directly, without injecting it.
     */
    val deviceUtils: DeviceUtils

    fun inject(fragment: MyProfileFragment)

    @Component.Factory
    interface Factory {
        // Bound instances become graph bindings. The "IsTablet" qualifier keeps this Boolean apart
        // from other Boolean bindings. The two dependency arguments only contribute what their
        // interfaces expose.
        fun create(
            @BindsInstance fragment: MyProfileFragment,
            @BindsInstance uuid: UUID,
            @BindsInstance configuration: ProfileConfiguration,
            @BindsInstance @Named("IsTablet") isTablet: Boolean,
            dependency: MyProfileDependency,
            employeeCommonComponent: EmployeeCommonSingletonComponent
        ): ProfileComponent
    }
}
