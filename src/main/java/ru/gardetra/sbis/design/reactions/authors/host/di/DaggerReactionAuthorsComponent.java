/*
 * Builds the object graph for the reaction authors host screen from an object UUID and a view
 * factory. Factory.create checks both arguments and builds ReactionAuthorsComponentImpl, whose
 * initialize wires the providers in dependency order. The router and StoreFactory are cached per
 * component, the UUID and view factory are returned as given, and the store factory and controller
 * providers are not cached. Callers reach the graph only through injector.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory_Factory;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController_Factory;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView;

import unnamed.ReactionAuthorsAccessMarker;

@DaggerGenerated
public final class DaggerReactionAuthorsComponent {
  private DaggerReactionAuthorsComponent() {}

  public static ReactionAuthorsComponent.Factory factory() {
    // Each call returns a new stateless Factory; the null argument fills the ignored marker
    // parameter.
    return new Factory(null);
  }

  public static final class Factory implements ReactionAuthorsComponent.Factory {
    public Factory(ReactionAuthorsAccessMarker marker) {
      this();
    }

    @Override
    public ReactionAuthorsComponent create(UUID objectUuid, ReactionAuthorsView.Factory viewFactory) {
      // Both arguments are checked before anything is built, so a null UUID or view factory throws
      // NullPointerException and no component is created.
      Preconditions.checkNotNull(objectUuid);
      Preconditions.checkNotNull(viewFactory);
      return new ReactionAuthorsComponentImpl(new ReactionAuthorsModule(), objectUuid, viewFactory, null);
    }

    private Factory() {}
  }

  public static final class ReactionAuthorsComponentImpl implements ReactionAuthorsComponent {
    private final ReactionAuthorsComponentImpl reactionAuthorsComponentImpl = this;

    private Provider<ReactionAuthorsView.Factory> viewFactoryProvider;

    private Provider<UUID> objectUuidProvider;

    private Provider<ReactionAuthorsRouter> provideReactionAuthorsRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReactionAuthorsStoreFactory> reactionAuthorsStoreFactoryProvider;

    private ReactionAuthorsController_Factory reactionAuthorsControllerProvider;

    private Provider<ReactionAuthorsComponent.Injector> injectorProvider;

    /**
     * The marker is not used; construction continues in the private constructor.
     */
    public ReactionAuthorsComponentImpl(ReactionAuthorsModule reactionAuthorsModuleParam, UUID objectUuidParam, ReactionAuthorsView.Factory viewFactoryParam, ReactionAuthorsAccessMarker marker) {
      this(reactionAuthorsModuleParam, objectUuidParam, viewFactoryParam);
    }

    private ReactionAuthorsComponentImpl(ReactionAuthorsModule reactionAuthorsModuleParam, UUID objectUuidParam, ReactionAuthorsView.Factory viewFactoryParam) {
      initialize(reactionAuthorsModuleParam, objectUuidParam, viewFactoryParam);

    }

    private void initialize(final ReactionAuthorsModule reactionAuthorsModuleParam,
        final UUID objectUuidParam, ReactionAuthorsView.Factory viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // The UUID provider must exist before the router provider on the next line, which captures
      // it when created.
      this.objectUuidProvider = InstanceFactory.create(objectUuidParam);
      // The router is built from the module and the object UUID and cached, so one router serves
      // all requests within this component.
      this.provideReactionAuthorsRouterProvider = DoubleCheck.provider(ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory.create(reactionAuthorsModuleParam, objectUuidProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(ReactionAuthorsModule_ProvideStoreFactoryFactory.create(reactionAuthorsModuleParam));
      // Not cached: each request goes through the factory again, always with the shared
      // StoreFactory.
      this.reactionAuthorsStoreFactoryProvider = ReactionAuthorsStoreFactory_Factory.create(provideStoreFactoryProvider);
      // Takes the view factory, router and store factory providers, so it must come after all
      // three assignments; the controller itself is not cached.
      this.reactionAuthorsControllerProvider = ReactionAuthorsController_Factory.create(viewFactoryProvider, provideReactionAuthorsRouterProvider, reactionAuthorsStoreFactoryProvider);
      this.injectorProvider = ReactionAuthorsComponent_Injector_Impl.createFactoryProvider(reactionAuthorsControllerProvider);
    }

    @Override
    public ReactionAuthorsComponent.Injector injector() {
      // Returns whatever the injector provider yields; it is built on the controller factory set
      // in initialize.
      return injectorProvider.get();
    }
  }
}
