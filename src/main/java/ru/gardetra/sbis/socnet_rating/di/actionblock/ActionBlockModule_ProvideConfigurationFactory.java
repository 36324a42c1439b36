/*
 * Supplies ActionBlockConfiguration from the module alone, with no other inputs. Both get and the
 * static provideConfiguration call the module's provideConfiguration and reject a null result.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideConfiguration}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideConfigurationFactory implements dagger.internal.Factory<ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration> {
  // The only state: the module whose method is called on every get.
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideConfigurationFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration get() {
    return provideConfiguration(module);
  }

  public static ActionBlockModule_ProvideConfigurationFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideConfigurationFactory(module);
  }

  public static ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockConfiguration provideConfiguration(ActionBlockModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
