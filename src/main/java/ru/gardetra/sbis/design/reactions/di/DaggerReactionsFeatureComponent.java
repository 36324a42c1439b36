/*
 * Builds the shared reactions feature graph: two pickers, a panel provider, a repository and a
 * StoreFactory, all taken from one module. ReactionsFeatureComponentImpl wires them in initialize,
 * wrapping each provider so each object is made once per component on first use. The
 * ReactionsFeature is assembled from the two pickers and the panel provider, and the panel
 * initializer from the repository and that feature. Callers get the cached feature and
 * initializer, or a new ReactionStoreFactory per call that reuses the cached StoreFactory and
 * repository.
 */
package ru.gardetra.sbis.design.reactions.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature;
import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker;
import ru.gardetra.sbis.design.reactions.pickers.big.store.ReactionStoreFactory;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelInitializer;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository;
import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker;

import unnamed.ReactionsFeatureAccessMarker;

@DaggerGenerated
public final class DaggerReactionsFeatureComponent {
  private DaggerReactionsFeatureComponent() {}

  /**
   * Shortcut for factory().create(); every call yields a separate component with its own cached
   * instances.
   */
  public static ReactionsFeatureComponent create() {
    return new Factory(null).create();
  }

  public static ReactionsFeatureComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements ReactionsFeatureComponent.Factory {
    /**
     * The marker is ignored; both static entry points pass null for it.
     */
    public Factory(ReactionsFeatureAccessMarker marker) {
      this();
    }

    @Override
    public ReactionsFeatureComponent create() {
      // The module takes no constructor arguments here, so a component can be built without any
      // external input.
      return new ReactionsFeatureComponentImpl(new ReactionsFeatureModule(), null);
    }

    private Factory() {}
  }

  public static final class ReactionsFeatureComponentImpl implements ReactionsFeatureComponent {
    private final ReactionsFeatureComponentImpl reactionsFeatureComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReactionRepository> provideReactionRepositoryProvider;

    private Provider<ReactionsFeature> provideReactionsFeatureProvider;

    private Provider<ReactionSmallPicker> provideReactionSmallPickerProvider;

    private Provider<ReactionPicker> provideReactionPickerProvider;

    private Provider<ReactionPanelProvider> provideReactionPanelProvider;

    private Provider<ReactionPanelInitializer> provideReactionPanelInitializerProvider;

    public ReactionsFeatureComponentImpl(ReactionsFeatureModule reactionsFeatureModuleParam, ReactionsFeatureAccessMarker marker) {
      this(reactionsFeatureModuleParam);
    }

    private ReactionsFeatureComponentImpl(ReactionsFeatureModule reactionsFeatureModuleParam) {
      initialize(reactionsFeatureModuleParam);

    }

    private void initialize(final ReactionsFeatureModule reactionsFeatureModuleParam) {
      this.provideReactionSmallPickerProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionSmallPickerFactory.create(reactionsFeatureModuleParam));
      this.provideReactionPickerProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionPickerFactory.create(reactionsFeatureModuleParam));
      this.provideReactionPanelProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionPanelProviderFactory.create(reactionsFeatureModuleParam));
      // Must come after the three assignments above, since create captures those providers as they
      // are now; an earlier position would capture null.
      this.provideReactionsFeatureProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionsFeatureFactory.create(reactionsFeatureModuleParam, provideReactionSmallPickerProvider, provideReactionPickerProvider, provideReactionPanelProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideStoreFactoryFactory.create(reactionsFeatureModuleParam));
      this.provideReactionRepositoryProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionRepositoryFactory.create(reactionsFeatureModuleParam));
      // Last in order because it depends on the repository and feature providers; it uses the same
      // cached ReactionsFeature that getReactionsFeature returns.
      this.provideReactionPanelInitializerProvider = DoubleCheck.provider(ReactionsFeatureModule_ProvideReactionPanelInitializerFactory.create(reactionsFeatureModuleParam, provideReactionRepositoryProvider, provideReactionsFeatureProvider));
    }

    @Override
    public ReactionsFeature getReactionsFeature() {
      return provideReactionsFeatureProvider.get();
    }

    @Override
    public ReactionStoreFactory getReactionStoreFactory() {
      // A new store factory is made on every call, but both arguments come from cached providers,
      // so all such store factories share one StoreFactory and one repository.
      return new ReactionStoreFactory(provideStoreFactoryProvider.get(), provideReactionRepositoryProvider.get());
    }

    @Override
    public ReactionPanelInitializer getReactionPanelInitializer() {
      // The first call creates the repository and the feature, including both pickers and the
      // panel provider, if they were not yet made.
      return provideReactionPanelInitializerProvider.get();
    }
  }
}
