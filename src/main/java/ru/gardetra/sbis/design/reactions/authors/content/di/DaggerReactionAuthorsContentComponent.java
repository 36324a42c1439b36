/*
 * Builds the object graph for the reaction authors content screen from a module instance and a
 * caller-supplied view factory. The static factory() entry hands out a Factory whose create checks
 * the view factory and builds ReactionAuthorsContentComponentImpl, whose constructor wires every
 * provider once, in dependency order. Module-backed providers are wrapped so each yields one
 * shared instance per component, while the store factory and controller providers are not cached.
 * Callers reach the graph through getListComponentVMProvider and injector, both of which read
 * providers set up in initialize.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory_Factory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController_Factory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

import unnamed.ReactionAuthorsContentAccessMarker;

@DaggerGenerated
public final class DaggerReactionAuthorsContentComponent {
  private DaggerReactionAuthorsContentComponent() {}

  /**
   * Returns a new Factory on each call; the factories hold no state, so any of them builds an
   * independent component.
   */
  public static ReactionAuthorsContentComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements ReactionAuthorsContentComponent.Factory {
    /**
     * The marker argument is ignored; it only delegates to the private no-argument constructor,
     * and factory() passes null for it.
     */
    public Factory(ReactionAuthorsContentAccessMarker marker) {
      this();
    }

    @Override
    public ReactionAuthorsContentComponent create(ReactionAuthorsContentView.Factory viewFactory) {
      // Fails fast with a NullPointerException when viewFactory is null, before any provider is
      // built.
      Preconditions.checkNotNull(viewFactory);
      // Each create call makes a new module and a new component, so cached instances are shared
      // only within one returned component.
      return new ReactionAuthorsContentComponentImpl(new ReactionAuthorsContentModule(), viewFactory, null);
    }

    private Factory() {}
  }

  public static final class ReactionAuthorsContentComponentImpl implements ReactionAuthorsContentComponent {
    private final ReactionAuthorsContentComponentImpl reactionAuthorsContentComponentImpl = this;

    private Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReactionAuthorsContentStoreFactory> reactionAuthorsContentStoreFactoryProvider;

    private Provider<ReactionAuthorsContentRouter> provideReactionAuthorsContentRouterProvider;

    private Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> provideReactionAuthorsItemMapperProvider;

    private Provider<ReactionAuthorsItemDataMapper> provideReactionAuthorsItemDataMapperProvider;

    private Provider<StubFactory> provideStubFactoryProvider;

    private Provider<ReactionAuthorsListComponentVMProvider> provideReactionAuthorsListComponentVMProvider;

    private ReactionAuthorsContentController_Factory reactionAuthorsContentControllerProvider;

    private Provider<ReactionAuthorsContentComponent.Injector> injectorProvider;

    /**
     * Public entry used by Factory.create; the marker is dropped and construction continues in the
     * private constructor.
     */
    public ReactionAuthorsContentComponentImpl(ReactionAuthorsContentModule reactionAuthorsContentModuleParam, ReactionAuthorsContentView.Factory viewFactoryParam, ReactionAuthorsContentAccessMarker marker) {
      this(reactionAuthorsContentModuleParam, viewFactoryParam);
    }

    private ReactionAuthorsContentComponentImpl(ReactionAuthorsContentModule reactionAuthorsContentModuleParam, ReactionAuthorsContentView.Factory viewFactoryParam) {
      initialize(reactionAuthorsContentModuleParam, viewFactoryParam);

    }

    private void initialize(final ReactionAuthorsContentModule reactionAuthorsContentModuleParam,
        ReactionAuthorsContentView.Factory viewFactoryParam) {
      // Wraps the view factory so it can be handed to the controller factory as a Provider; every
      // request returns this same object.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck keeps the first result of the module's store factory method, so later get
      // calls return that same StoreFactory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideStoreFactoryFactory.create(reactionAuthorsContentModuleParam));
      // Left uncached, so each request goes through the factory again, always with the cached
      // StoreFactory above. This line must follow the previous one because create captures the
      // field's current value; placed earlier it would capture null.
      this.reactionAuthorsContentStoreFactoryProvider = ReactionAuthorsContentStoreFactory_Factory.create(provideStoreFactoryProvider);
      this.provideReactionAuthorsContentRouterProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory.create(reactionAuthorsContentModuleParam));
      // The data mapper is assigned before the item mapper on the next line, which receives this
      // provider as its dependency.
      this.provideReactionAuthorsItemDataMapperProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory.create(reactionAuthorsContentModuleParam));
      this.provideReactionAuthorsItemMapperProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory.create(reactionAuthorsContentModuleParam, provideReactionAuthorsItemDataMapperProvider));
      this.provideStubFactoryProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideStubFactoryFactory.create(reactionAuthorsContentModuleParam));
      // Needs both the item mapper and stub factory providers already set; the result is cached,
      // so getListComponentVMProvider and the controller see the same instance.
      this.provideReactionAuthorsListComponentVMProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory.create(reactionAuthorsContentModuleParam, provideReactionAuthorsItemMapperProvider, provideStubFactoryProvider));
      // Assigned last among the building blocks since it takes four providers set above; it is not
      // cached, so each request asks the controller factory again.
      this.reactionAuthorsContentControllerProvider = ReactionAuthorsContentController_Factory.create(viewFactoryProvider, reactionAuthorsContentStoreFactoryProvider, provideReactionAuthorsContentRouterProvider, provideReactionAuthorsListComponentVMProvider);
      this.injectorProvider = ReactionAuthorsContentComponent_Injector_Impl.createFactoryProvider(reactionAuthorsContentControllerProvider);
    }

    @Override
    public ReactionAuthorsListComponentVMProvider getListComponentVMProvider() {
      // Returns the one cached instance for this component; the first call triggers creation of
      // the item mapper, data mapper and stub factory it depends on.
      return provideReactionAuthorsListComponentVMProvider.get();
    }

    @Override
    public ReactionAuthorsContentComponent.Injector injector() {
      // Delegates to the provider built from the controller factory in initialize.
      return injectorProvider.get();
    }
  }
}
