/*
 * Supplies the security list screen's dependencies: the device controller wrapper, resources, view
 * model, list item binding helper and network utilities. Every binding is scoped, so one component
 * instance hands out the same object on each request. The fragment bound in the component factory
 * feeds the resource and view model providers.
 */
package ru.gardetra.sbis.auth_settings.list.di

import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVmFactory
import ru.gardetra.sbis.auth_settings.list.ui.data.UserDeviceVm
import ru.gardetra.sbis.auth_settings.list.ui.utils.UserDeviceVmViewHolderCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.userdevices.generated.UserDevicesController

@Module
internal class SecurityListModule {

    @Provides
    @SecurityFragmentScope
    fun provideUserDevicesController(): DependencyProvider<UserDevicesController> =
        DependencyProvider.create { UserDevicesController.instance() }

    /**
     * Fragment.resources needs an attached context and throws otherwise, so injection has to run
     * after the fragment is attached.
     */
    @Provides
    @SecurityFragmentScope
    fun provideResources(fragment: SecurityListFragment): Resources = fragment.resources

    /**
     * ViewModelProvider returns the view model already kept in the fragment's ViewModelStore if
     * one exists, so the factory only builds it the first time.
     */
    @Provides
    @SecurityFragmentScope
    fun provideViewModel(
        fragment: SecurityListFragment,
        factory: SecurityListVmFactory
    ): SecurityListVM = ViewModelProvider(fragment, factory).get(SecurityListVM::class.java)

    @Provides
    @SecurityFragmentScope
    fun provideDataBindingViewHolderHelper(
        callback: UserDeviceVmViewHolderCallback
    ): DataBindingViewHolderHelper<UserDeviceVm> =
        DataBindingViewHolderHelper(
            LayoutIdViewFactory(R.layout.as_security_list_item),
            callback
        )

    @Provides
    @SecurityFragmentScope
    fun provideNetworkUtils(): NetworkUtils = AuthSettingsPlugin.networkUtils.get()
}
