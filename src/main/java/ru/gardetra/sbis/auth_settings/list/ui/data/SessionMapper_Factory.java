/*
 * Builds SessionMapper objects for dependency injection. The constructor and create keep five
 * providers. Each get() call takes one value from every provider and passes them in a fixed order
 * to the static newInstance, which calls the SessionMapper constructor. Code that already holds
 * the five values can call newInstance directly and skip the providers. Nothing is cached here, so
 * get() returns shared dependencies only if the providers themselves return shared objects.
 */
package ru.gardetra.sbis.auth_settings.list.ui.data;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_settings.list.domain.ExpandCommand;
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM;
import ru.gardetra.sbis.auth_settings.list.ui.utils.DeviceSwipeMenuProvider;
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper;

/**
 * Фабрика {@link SessionMapper}.
 *
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SessionMapper_Factory implements Factory<SessionMapper> {
    // The five provider fields are set once in the constructor and only read in get(). Their order
    // matches the parameter order of newInstance and of the SessionMapper constructor.
    private final Provider<Resources> resourcesProvider;

    private final Provider<ExpandCommand> expandCommandProvider;

    private final Provider<DeviceSwipeMenuProvider> swipeMenuProvider;

    // Supplies a view holder helper typed to UserDeviceVm rows, so the mapper receives a helper
    // that is bound to that item type only.
    private final Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider;

    private final Provider<SecurityListVM> securityListVmProvider;

    public SessionMapper_Factory(Provider<Resources> resourcesProvider,
                                 Provider<ExpandCommand> expandCommandProvider,
                                 Provider<DeviceSwipeMenuProvider> swipeMenuProvider,
                                 Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider,
                                 Provider<SecurityListVM> securityListVmProvider) {
        this.resourcesProvider = resourcesProvider;
        this.expandCommandProvider = expandCommandProvider;
        this.swipeMenuProvider = swipeMenuProvider;
        this.viewHolderHelperProvider = viewHolderHelperProvider;
        this.securityListVmProvider = securityListVmProvider;
    }

    public static SessionMapper_Factory create(Provider<Resources> resourcesProvider,
                                               Provider<ExpandCommand> expandCommandProvider,
                                               Provider<DeviceSwipeMenuProvider> swipeMenuProvider,
                                               Provider<DataBindingViewHolderHelper<UserDeviceVm>> viewHolderHelperProvider,
                                               Provider<SecurityListVM> securityListVmProvider) {
        return new SessionMapper_Factory(resourcesProvider, expandCommandProvider, swipeMenuProvider, viewHolderHelperProvider, securityListVmProvider);
    }

    // Each argument is passed through positionally and unchanged. Because all five parameter types
    // differ, swapping two of them would fail to compile rather than mix up the dependencies.
    public static SessionMapper newInstance(Resources resources, ExpandCommand expandCommand, DeviceSwipeMenuProvider swipeMenuProvider, DataBindingViewHolderHelper<UserDeviceVm> viewHolderHelper, SecurityListVM securityListVM) {
        return new SessionMapper(resources, expandCommand, swipeMenuProvider, viewHolderHelper, securityListVM);
    }

    @Override
    public SessionMapper get() {
        // The providers are queried left to right: resources first, SecurityListVM last. If any
        // provider throws, the call stops before a mapper is created.
        return newInstance(resourcesProvider.get(), expandCommandProvider.get(), swipeMenuProvider.get(), viewHolderHelperProvider.get(), securityListVmProvider.get());
    }
}
