/*
 * Builds the object graph for the achievement creation screen. A caller takes a Factory from
 * factory(), passes the host fragment, recipient UUID, optional base document UUID and open args
 * to create, and gets back a component whose getViewController returns the view controller. The
 * component's setup wraps the four inputs as fixed-value providers. It then chains the router, the
 * MVIKotlin StoreFactory, the AchievementCreationStoreFactory and the view controller, each behind
 * DoubleCheck so it is built once per component. Nothing is constructed until getViewController is
 * first called.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.achievements.feature.creation_host.AchievementCreationHost;
import ru.gardetra.sbis.achievements.feature.creation_host.store.AchievementCreationStoreFactory;
import ru.gardetra.sbis.achievements.feature.creation_host.store.AchievementCreationStoreFactory_Factory;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.AchievementCreationViewController;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.AchievementCreationViewController_Factory;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.RouterFragmentProvider;
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.RouterFragmentProvider_Factory;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAchievementCreationComponent {
  private DaggerAchievementCreationComponent() {
  }

  public static AchievementCreationComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementCreationComponent.Factory {
    private Factory() {
    }

    @Override
    public AchievementCreationComponent create(AchievementCreationHost fragment,
        UUID recipientUUID, UUID baseDocUUID, FragmentOpenArgs openArgs) {
      // Only the fragment, the recipient UUID and the open args are checked here, and a null among
      // them throws NullPointerException at creation time; baseDocUUID is deliberately left
      // unchecked so it may be null.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(recipientUUID);
      Preconditions.checkNotNull(openArgs);
      // Each created component gets its own DiModule, so module-provided objects are never shared
      // between two components.
      return new AchievementCreationComponentImpl(new DiModule(), fragment, recipientUUID, baseDocUUID, openArgs);
    }
  }

  public static final class AchievementCreationComponentImpl implements AchievementCreationComponent {
    private final AchievementCreationComponentImpl achievementCreationComponentImpl = this;

    private Provider<AchievementCreationHost> fragmentProvider;

    private Provider<FragmentOpenArgs> fragmentOpenArgsProvider;

    private Provider<RouterFragmentProvider> routerFragmentProvider;

    private Provider<CreationRouter> provideRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UUID> recipientUUIDProvider;

    private Provider<UUID> baseDocUUIDProvider;

    private Provider<AchievementCreationStoreFactory> achievementCreationStoreFactoryProvider;

    private Provider<AchievementCreationViewController> achievementCreationViewControllerProvider;

    private AchievementCreationComponentImpl(DiModule diModuleParam,
        AchievementCreationHost fragmentParam, UUID recipientUUIDParam, UUID baseDocUUIDParam,
        FragmentOpenArgs openArgsParam) {

      initialize(diModuleParam, fragmentParam, recipientUUIDParam, baseDocUUIDParam, openArgsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiModule diModuleParam,
        final AchievementCreationHost fragmentParam, final UUID recipientUUIDParam,
        final UUID baseDocUUIDParam, final FragmentOpenArgs openArgsParam) {
      // InstanceFactory hands back the exact object passed in on every get, so the fragment and
      // open args seen downstream are the caller's instances.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.fragmentOpenArgsProvider = InstanceFactory.create(openArgsParam);
      // DoubleCheck caches the first result, so the router and later consumers all share one
      // RouterFragmentProvider.
      this.routerFragmentProvider = DoubleCheck.provider(RouterFragmentProvider_Factory.create());
      // Must run after fragmentOpenArgsProvider and routerFragmentProvider are assigned, because
      // the factory captures those provider references now and calls them later; swapping the
      // order would capture null.
      this.provideRouterProvider = DoubleCheck.provider(DiModule_ProvideRouterFactory.create(diModuleParam, fragmentOpenArgsProvider, routerFragmentProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(DiModule_ProvideStoreFactoryFactory.create(diModuleParam));
      this.recipientUUIDProvider = InstanceFactory.create(recipientUUIDParam);
      // createNullable is used because baseDocUUID may be null; InstanceFactory.create would
      // reject a null value.
      this.baseDocUUIDProvider = InstanceFactory.createNullable(baseDocUUIDParam);
      this.achievementCreationStoreFactoryProvider = DoubleCheck.provider(AchievementCreationStoreFactory_Factory.create(provideStoreFactoryProvider, recipientUUIDProvider, baseDocUUIDProvider));
      // Assigned last since it captures four providers set above; the fragment and open args
      // providers feed both this and, for open args, the router.
      this.achievementCreationViewControllerProvider = DoubleCheck.provider(AchievementCreationViewController_Factory.create(fragmentProvider, provideRouterProvider, achievementCreationStoreFactoryProvider, fragmentOpenArgsProvider));
    }

    @Override
    public AchievementCreationViewController getViewController() {
      // The first call builds the whole chain: router, StoreFactory, store factory, then
      // controller. Later calls return that same controller instance.
      return achievementCreationViewControllerProvider.get();
    }
  }
}
