/*
 * Builds ActionBlockMapper from a themed context, a person collage line view pool and action block
 * settings. Each get pulls one value from each of the three providers in that order and passes
 * them to the module's provideMapper, rejecting a null result. The view pool type is the one
 * ActionBlockModule_ProvidePersonViewPoolFactory supplies, which itself needs a context and the
 * configuration. So asking for a mapper can also resolve the configuration.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideMapper}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideMapperFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper> {
  private final ActionBlockModule module;

  private final javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  // Supplies the same view pool type that the person view pool factory produces.
  private final javax.inject.Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> actionBlockViewPoolProvider;

  // The same settings type is also passed to the presenter factory.
  private final javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider;

  public ActionBlockModule_ProvideMapperFactory(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> actionBlockViewPoolProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.actionBlockViewPoolProvider = actionBlockViewPoolProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper get() {
    // Argument order fixes the order of lookups: context, then view pool, then settings.
    return provideMapper(module, contextProvider.get(), actionBlockViewPoolProvider.get(), settingsProvider.get());
  }

  public static ActionBlockModule_ProvideMapperFactory create(ActionBlockModule module, javax.inject.Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider, javax.inject.Provider<ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool> actionBlockViewPoolProvider, javax.inject.Provider<ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings> settingsProvider) {
    return new ActionBlockModule_ProvideMapperFactory(module, contextProvider, actionBlockViewPoolProvider, settingsProvider);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper provideMapper(ActionBlockModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context, ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool actionBlockViewPool, ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings settings) {
    // Throws if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMapper(context, actionBlockViewPool, settings));
  }
}
