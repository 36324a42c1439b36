/*
 * Component that hands back the DependencyProvider of EventManagerService it was built with. The
 * builder must receive that provider before build, and the built component returns the same
 * reference on every call without wrapping it.
 */
package ru.gardetra.sbis.platform_event_manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.platform.generated.EventManagerService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventManagerServiceComponent {

  private DaggerEventManagerServiceComponent() {
  }

  // Returned as the component's own Builder interface, so callers depend only on that contract.
  public static EventManagerServiceComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EventManagerServiceComponent.Builder {
    private DependencyProvider<EventManagerService> withEventManagerService;

    private Builder() {
    }

    @Override
    public Builder withEventManagerService(
        DependencyProvider<EventManagerService> withEventManagerService) {
      // A null provider is rejected with a NullPointerException at set time.
      this.withEventManagerService = Preconditions.checkNotNull(withEventManagerService);
      return this;
    }

    @Override
    public EventManagerServiceComponent build() {
      // build throws IllegalStateException when withEventManagerService was not called first.
      Preconditions.checkBuilderRequirement(withEventManagerService, DependencyProvider.class);
      return new EventManagerServiceComponentImpl(withEventManagerService);
    }
  }

  public static final class EventManagerServiceComponentImpl implements EventManagerServiceComponent {
    private final DependencyProvider<EventManagerService> withEventManagerService;

    private final EventManagerServiceComponentImpl eventManagerServiceComponentImpl = this;

    private EventManagerServiceComponentImpl(
        DependencyProvider<EventManagerService> withEventManagerServiceParam) {
      this.withEventManagerService = withEventManagerServiceParam;
    }

    @Override
    public DependencyProvider<EventManagerService> getEventManagerService() {
      // Returns the stored provider as is; every call gives the same object.
      return withEventManagerService;
    }
  }
}
