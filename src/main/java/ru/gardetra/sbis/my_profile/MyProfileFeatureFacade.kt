/*
 * Gives the app one process-wide entry point to the profile feature. The host stores its
 * dependency through configure. Screens are then built by passing the optional profile
 * configuration straight to the host fragment or activity factory functions. Anything that reads
 * myProfileDependency must run after configure, because the property has no value until then.
 */
package ru.gardetra.sbis.my_profile

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.my_profile.contract.MyProfileFeature
import ru.gardetra.sbis.my_profile.features.host.MyProfileActivity
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

@ExcludeFromCoverageGenerated
internal object MyProfileFeatureFacade : MyProfileFeature,
    FacadeConfigurator<MyProfileDependency>,
    MyProfileDependency.Provider,
    MyProfileIntentFactory, MyProfileFragmentFactory {

    /**
     * Fetched from the plugin's provider on the first read only, and every later read returns that
     * same component. The provider must therefore be able to supply it by the time of the first
     * read.
     */
    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent by lazy { MyProfilePlugin.employeeCommonSingletonComponentProvider.get() }

    /**
     * Cached the same way: the configuration of the plugin's configuration type on first read is
     * kept, even if the type is changed later.
     */
    internal val currentConfiguration: ProfileConfiguration by lazy { MyProfilePlugin.customizationOptions.configurationType.profileConfiguration }

    /**
     * Reading this before configure has run throws UninitializedPropertyAccessException, and a
     * second configure call replaces the stored dependency.
     */
    override lateinit var myProfileDependency: MyProfileDependency

    override fun configure(context: Context, dependency: MyProfileDependency) {
        myProfileDependency = dependency
    }

    override fun createMyProfileFragment(
        withNavigation: Boolean,
        configuration: ProfileConfiguration?
    ): Fragment {
        // This overload has no padding flag, so the padding choice is left to
        // MyProfileHostFragment's two-argument function.
        return MyProfileHostFragment.createMyProfileFragment(withNavigation, configuration)
    }

    override fun createMyProfileFragment(
        withNavigation: Boolean,
        configuration: ProfileConfiguration?,
        needBottomNavigationPadding: Boolean
    ): Fragment {
        return MyProfileHostFragment.createMyProfileFragment(
            withNavigation,
            configuration,
            needBottomNavigationPadding
        )
    }

    override fun createMyProfileIntent(context: Context, configuration: ProfileConfiguration?): Intent {
        return MyProfileActivity.createMyProfileIntent(context, configuration)
    }
}
