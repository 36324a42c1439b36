/*
 * Holds the date picker's shared dependencies, all supplied from outside: the builder collects a
 * resource provider, an event bus and an event manager provider, which are required and non-null,
 * plus two repositories that may be null. build() checks the required three and passes everything
 * to DatePickerSingletonComponentImpl, whose getters return the stored references unchanged. The
 * date-picker component reads these getters each time it builds a presenter or interactor.
 */
package ru.gardetra.sbis.date_picker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.date_picker.MonthMarkersRepository;
import ru.gardetra.sbis.date_picker.free.DatePickerRepository;
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDatePickerSingletonComponent {
  private DaggerDatePickerSingletonComponent() {
  }

  public static DatePickerSingletonComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DatePickerSingletonComponent.Builder {
    private ResourceProvider withResourceProvider;

    private RxBus withBus;

    private EventManagerProvider withEventManagerProvider;

    private DatePickerRepository withDatePickerRepository;

    private MonthMarkersRepository withMonthMarkersRepository;

    private Builder() {
    }

    @Override
    public Builder withResourceProvider(ResourceProvider resourceProvider) {
      // A null argument throws NullPointerException right away, so a set field is never null.
      this.withResourceProvider = Preconditions.checkNotNull(resourceProvider);
      return this;
    }

    @Override
    public Builder withBus(RxBus bus) {
      this.withBus = Preconditions.checkNotNull(bus);
      return this;
    }

    @Override
    public Builder withEventManagerProvider(EventManagerProvider eventManagerProvider) {
      this.withEventManagerProvider = Preconditions.checkNotNull(eventManagerProvider);
      return this;
    }

    @Override
    public Builder withDatePickerRepository(DatePickerRepository datePickerRepository) {
      // Accepts null; the value is later returned by historyRepository() without any check.
      this.withDatePickerRepository = datePickerRepository;
      return this;
    }

    @Override
    public Builder withMonthMarkersRepository(MonthMarkersRepository monthMarkersRepository) {
      this.withMonthMarkersRepository = monthMarkersRepository;
      return this;
    }

    @Override
    public DatePickerSingletonComponent build() {
      // Each unset required field makes build() throw IllegalStateException naming that type; the
      // first missing one, checked in this order, is reported.
      Preconditions.checkBuilderRequirement(withResourceProvider, ResourceProvider.class);
      Preconditions.checkBuilderRequirement(withBus, RxBus.class);
      Preconditions.checkBuilderRequirement(withEventManagerProvider, EventManagerProvider.class);
      // Arguments follow the impl constructor's order (resource provider, both repositories, bus,
      // event manager provider), not the order of the setters.
      return new DatePickerSingletonComponentImpl(withResourceProvider, withDatePickerRepository, withMonthMarkersRepository, withBus, withEventManagerProvider);
    }
  }

  public static final class DatePickerSingletonComponentImpl implements DatePickerSingletonComponent {
    private final ResourceProvider withResourceProvider;

    private final RxBus withBus;

    private final DatePickerRepository withDatePickerRepository;

    private final MonthMarkersRepository withMonthMarkersRepository;

    private final DatePickerSingletonComponentImpl datePickerSingletonComponentImpl = this;

    private DatePickerSingletonComponentImpl(ResourceProvider withResourceProviderParam,
        DatePickerRepository withDatePickerRepositoryParam,
        MonthMarkersRepository withMonthMarkersRepositoryParam, RxBus withBusParam,
        EventManagerProvider eventManagerProvider) {
      this.withResourceProvider = withResourceProviderParam;
      this.withBus = withBusParam;
      this.withDatePickerRepository = withDatePickerRepositoryParam;
      this.withMonthMarkersRepository = withMonthMarkersRepositoryParam;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return withResourceProvider;
    }

    @Override
    public RxBus getBus() {
      return withBus;
    }

    @Override
    public MonthMarkersRepository getMonthMarkersRepository() {
      return withMonthMarkersRepository;
    }

    @Override
    public DatePickerRepository historyRepository() {
      return withDatePickerRepository;
    }
  }
}
