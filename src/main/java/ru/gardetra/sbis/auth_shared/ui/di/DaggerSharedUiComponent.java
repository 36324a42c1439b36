/*
 * Builds the dependency graph for the shared login fragment. factory() returns a Factory, and its
 * create checks both arguments and wraps them with a new SharedModule in a SharedUiComponentImpl.
 * That implementation turns the fragment into a provider and derives a cached Context and a cached
 * command runner from it. On each inject call it assembles a SharedVmFactory from several parts
 * and passes it to the fragment's member injector. Those parts are the cached runner (inside a new
 * SharedRouter), services read from SharedSingletonComponent, new mapper and dispatcher objects,
 * and the fragment itself.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.di.SharedSingletonComponent;
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment_MembersInjector;
import ru.gardetra.sbis.auth_shared.ui.SharedRouter;
import ru.gardetra.sbis.auth_shared.ui.SharedVmFactory;
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner;

/**
 * Генерируемый с помощью Dagger класс, содержащий граф зависимостей для модуля общей аутентификации.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSharedUiComponent {
    private DaggerSharedUiComponent() {
    }

    public static SharedUiComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SharedUiComponent.Factory {
        private Factory() {
        }

        @Override
        public SharedUiComponent create(SharedLoginFragment fragment, SharedSingletonComponent sharedSingletonComponent) {
            // Both arguments are required, so a null fragment or parent component fails here with
            // NullPointerException before any graph is built.
            Preconditions.checkNotNull(fragment);
            Preconditions.checkNotNull(sharedSingletonComponent);
            return new SharedUiComponentImpl(new SharedModule(), sharedSingletonComponent, fragment);
        }
    }

    public static final class SharedUiComponentImpl implements SharedUiComponent {
        private final SharedUiComponentImpl sharedUiComponentImpl = this;
        private final SharedSingletonComponent sharedSingletonComponent;
        private final SharedLoginFragment fragment;
        private Provider<SharedLoginFragment> fragmentProvider;
        private Provider<Context> provideContextProvider;
        private Provider<AuthCommandRunner<SharedLoginFragment>> provideCommandRunnerProvider;

        private SharedUiComponentImpl(SharedModule sharedModule, SharedSingletonComponent sharedSingletonComponent, SharedLoginFragment fragmentParam) {
            this.sharedSingletonComponent = sharedSingletonComponent;
            this.fragment = fragmentParam;
            initialize(sharedModule, sharedSingletonComponent, fragmentParam);
        }

        private void initialize(final SharedModule sharedModule, final SharedSingletonComponent sharedSingletonComponent, final SharedLoginFragment fragmentParam) {
            // The fragment provider must be assigned first, because the two module factories below
            // capture it. DoubleCheck makes each factory call the module once, on the first get,
            // and return that same object afterwards.
            this.fragmentProvider = InstanceFactory.create(fragmentParam);
            this.provideContextProvider = DoubleCheck.provider(SharedModule_ProvideContextFactory.create(sharedModule, fragmentProvider));
            this.provideCommandRunnerProvider = DoubleCheck.provider(SharedModule_ProvideCommandRunnerFactory.create(sharedModule, fragmentProvider));
        }

        @Override
        public Context getContext() {
            return provideContextProvider.get();
        }

        @Override
        public void inject(SharedLoginFragment fragment) {
            injectSharedLoginFragment(fragment);
        }

        private SharedLoginFragment injectSharedLoginFragment(SharedLoginFragment instance) {
            // Each injection builds a new view-model factory and a new router, so separate inject
            // calls do not share them. The command runner inside the router is still the cached
            // one.
            SharedLoginFragment_MembersInjector.injectViewModelFactory(instance, sharedVmFactory());
            return instance;
        }

        private SharedRouter sharedRouter() {
            return new SharedRouter(provideCommandRunnerProvider.get());
        }

        private SharedVmFactory sharedVmFactory() {
            // Each value read from the parent component is checked here. A null one throws
            // NullPointerException at injection time rather than later inside the view model.
            return new SharedVmFactory(new SharedUserMapper(), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getSharedFeature()), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getResourceProvider()), Preconditions.checkNotNullFromComponent(sharedSingletonComponent.getNetworkUtilsProvider()), sharedRouter(), new DispatcherProvider(), fragment);
        }
    }
}
