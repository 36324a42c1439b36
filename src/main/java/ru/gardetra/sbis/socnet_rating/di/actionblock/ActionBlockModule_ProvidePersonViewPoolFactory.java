/*
 * Builds the PersonCollageLineViewPool from a themed context and an ActionBlockConfiguration. Each
 * get asks the context provider and then the configuration provider, hands both to the module's
 * providePersonViewPool and rejects a null result. The configuration type is the one
 * ActionBlockModule_ProvideConfigurationFactory supplies.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#providePersonViewPool}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvidePersonViewPoolFactory implements dagger.internal.Factory<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> {
  private final ActionBlockModule module;

  private final javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  // Its value type matches the output of the configuration factory.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration> configurationProvider;

  public ActionBlockModule_ProvidePersonViewPoolFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool get() {
    // Both providers are asked again on every get; the factory keeps no pool itself.
    return providePersonViewPool(module, contextProvider.get(), configurationProvider.get());
  }

  public static ActionBlockModule_ProvidePersonViewPoolFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration> configurationProvider) {
    return new ActionBlockModule_ProvidePersonViewPoolFactory(module, contextProvider, configurationProvider);
  }

  public static ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool providePersonViewPool(ActionBlockModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration configuration) {
    // A null from the module method throws here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePersonViewPool(context, configuration));
  }
}
