/*
 * Builds the Dagger object graph for the profile host screen and uses it to fill a
 * MyProfileHostFragment. A caller gets Factory through factory() and passes a fragment, an
 * employee UUID and a ProfileConfiguration to create. The resulting component wires one provider
 * per binding in initialize. Objects are built lazily: nothing from the module is constructed
 * until getPersonHostRouter or inject first asks for it. Each module-provided object is then kept
 * for the component's lifetime, so the router handed out and the one inside the controller are the
 * same instance.
 */
package ru.gardetra.sbis.my_profile.features.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment;
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostFragment_MembersInjector;
import ru.gardetra.sbis.my_profile.features.host.MyProfileHostRouter;
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStoreFactory;
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostController;
import ru.gardetra.sbis.my_profile.features.host.ui.MyProfileHostView;
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMyProfileHostComponent {
  private DaggerMyProfileHostComponent() {
  }

  public static MyProfileHostComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyProfileHostComponent.Factory {
    private Factory() {
    }

    @Override
    public MyProfileHostComponent create(MyProfileHostFragment fragment, UUID empUuid,
        ProfileConfiguration configuration) {
      // A null argument throws NullPointerException here, before any provider exists. A fresh
      // MyProfileHostModule is created for each component, so separate components never share
      // module state.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(empUuid);
      Preconditions.checkNotNull(configuration);
      return new MyProfileHostComponentImpl(new MyProfileHostModule(), fragment, empUuid, configuration);
    }
  }

  public static final class MyProfileHostComponentImpl implements MyProfileHostComponent {
    private final MyProfileHostComponentImpl myProfileHostComponentImpl = this;

    private Provider<MyProfileHostFragment> fragmentProvider;

    private Provider<ProfileConfiguration> configurationProvider;

    private Provider<MyProfileHostRouter> providePersonHostRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> personUUIDProvider;

    private Provider<MyProfileHostStoreFactory> provideHostStoreFactoryProvider;

    private Provider<MyProfileHostView.Factory> provideViewFactoryProvider;

    private Provider<MyProfileHostController> provideViewControllerProvider;

    private MyProfileHostComponentImpl(MyProfileHostModule myProfileHostModuleParam,
        MyProfileHostFragment fragmentParam, UUID empUuidParam,
        ProfileConfiguration configurationParam) {

      initialize(myProfileHostModuleParam, fragmentParam, empUuidParam, configurationParam);

    }

    /**
     * Assignment order matters because each factory captures the provider objects passed to it
     * when it is created. A provider must therefore be assigned before any factory that depends on
     * it. Assigning personUUIDProvider after the host store factory, for example, would hand that
     * factory a null provider.
     */
    private void initialize(final MyProfileHostModule myProfileHostModuleParam,
        final MyProfileHostFragment fragmentParam, final UUID empUuidParam,
        final ProfileConfiguration configurationParam) {
      // The three arguments given to create are wrapped as constant providers that return the same
      // object on every get.
      this.fragmentProvider = InstanceFactory.<MyProfileHostFragment>create(fragmentParam);
      this.configurationProvider = InstanceFactory.<ProfileConfiguration>create(configurationParam);
      // DoubleCheck memoizes: the first get calls the module method and later gets return that
      // result, so each wrapped binding is built at most once per component.
      this.providePersonHostRouterProvider = DoubleCheck.provider(MyProfileHostModule_ProvidePersonHostRouterFactory.create(myProfileHostModuleParam, fragmentProvider, configurationProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MyProfileHostModule_ProvideStoreFactoryFactory.create(myProfileHostModuleParam));
      this.personUUIDProvider = InstanceFactory.<UUID>create(empUuidParam);
      this.provideHostStoreFactoryProvider = DoubleCheck.provider(MyProfileHostModule_ProvideHostStoreFactoryFactory.create(myProfileHostModuleParam, provideStoreFactoryProvider, personUUIDProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(MyProfileHostModule_ProvideViewFactoryFactory.create(myProfileHostModuleParam));
      // The controller depends on the fragment, router, host store factory and view factory
      // providers. Its first get builds any of those not yet built, which in turn pulls the store
      // factory and UUID that the host store factory needs.
      this.provideViewControllerProvider = DoubleCheck.provider(MyProfileHostModule_ProvideViewControllerFactory.create(myProfileHostModuleParam, fragmentProvider, providePersonHostRouterProvider, provideHostStoreFactoryProvider, provideViewFactoryProvider));
    }

    @Override
    public MyProfileHostRouter getPersonHostRouter() {
      // Returns the memoized router, which was built from the fragment given to create, not from
      // any fragment later passed to inject.
      return providePersonHostRouterProvider.get();
    }

    @Override
    public void inject(MyProfileHostFragment f) {
      injectMyProfileHostFragment(f);
    }

    /**
     * Only the controller field is set. Because its provider is memoized, injecting several
     * fragments into one component gives them all the same controller.
     */
    private MyProfileHostFragment injectMyProfileHostFragment(MyProfileHostFragment instance) {
      MyProfileHostFragment_MembersInjector.injectController(instance, provideViewControllerProvider.get());
      return instance;
    }
  }
}
