/*
 * Supplies EventManagerServiceSubscriber from the module alone. get delegates to the static
 * provideEventManagerSubscriber, which calls the module method and rejects a null result.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

/**
 * Factory of {@link ActionBlockModule#provideEventManagerSubscriber}. It caches nothing; a scoped binding is wrapped in DoubleCheck by
 * the component.
 */
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata
@dagger.internal.DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBlockModule_ProvideEventManagerSubscriberFactory implements dagger.internal.Factory<ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber> {
  // Kept so each get can call the module method again; the factory stores no result of its own.
  private final ActionBlockModule module;

  public ActionBlockModule_ProvideEventManagerSubscriberFactory(ActionBlockModule module) {
    this.module = module;
  }

  @Override
  public ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber get() {
    return provideEventManagerSubscriber(module);
  }

  public static ActionBlockModule_ProvideEventManagerSubscriberFactory create(ActionBlockModule module) {
    return new ActionBlockModule_ProvideEventManagerSubscriberFactory(module);
  }

  public static ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber provideEventManagerSubscriber(ActionBlockModule instance) {
    // Throws instead of returning when the module method yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEventManagerSubscriber());
  }
}
