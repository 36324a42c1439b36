/*
 * Builds an EventManagerComponent through a Dagger builder. The builder collects an optional
 * EventManagerModule, which defaults to a new instance, and a required
 * EventManagerServiceComponent. build checks that the required part is present before creating
 * EventManagerComponentImpl. That component makes a new subscriber factory on every request, from
 * the module and the service provider exposed by the service component. Nothing is cached between
 * requests.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventManagerComponent {

  private DaggerEventManagerComponent() {
  }

  // Each call returns a separate builder, so components built from different builders share no
  // state.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EventManagerServiceComponent eventManagerServiceComponent;

    private EventManagerModule eventManagerModule;

    private Builder() {
    }

    public EventManagerComponent build() {
      // The module is optional: if none was given, a default one is created at build time.
      if (eventManagerModule == null) {
        this.eventManagerModule = new EventManagerModule();
      }
      // Fails with an IllegalStateException when eventManagerServiceComponent was never set, so no
      // component exists without its service source.
      Preconditions.checkBuilderRequirement(eventManagerServiceComponent, EventManagerServiceComponent.class);
      return new EventManagerComponentImpl(eventManagerModule, eventManagerServiceComponent);
    }

    public Builder eventManagerModule(EventManagerModule eventManagerModule) {
      // A null module is rejected right away with a NullPointerException rather than being treated
      // as unset.
      this.eventManagerModule = Preconditions.checkNotNull(eventManagerModule);
      return this;
    }

    public Builder eventManagerServiceComponent(
        EventManagerServiceComponent eventManagerServiceComponent) {
      this.eventManagerServiceComponent = Preconditions.checkNotNull(eventManagerServiceComponent);
      return this;
    }
  }

  public static final class EventManagerComponentImpl implements EventManagerComponent {
    private final EventManagerModule eventManagerModule;

    private final EventManagerServiceComponent eventManagerServiceComponent;

    private final EventManagerComponentImpl eventManagerComponentImpl = this;

    private EventManagerComponentImpl(EventManagerModule eventManagerModuleParam,
        EventManagerServiceComponent eventManagerServiceComponentParam) {
      this.eventManagerModule = eventManagerModuleParam;
      this.eventManagerServiceComponent = eventManagerServiceComponentParam;
    }

    @Override
    public EventManagerServiceSubscriberFactory getEventManagerServiceSubscriberFactory() {
      // No scoping is applied: each call asks the module for a new factory. It throws if the
      // service component returns a null EventManagerService provider.
      return EventManagerModule_ProvideEventManagerServiceSubscriberFactoryFactory.provideEventManagerServiceSubscriberFactory(eventManagerModule, Preconditions.checkNotNullFromComponent(eventManagerServiceComponent.getEventManagerService()));
    }
  }
}
