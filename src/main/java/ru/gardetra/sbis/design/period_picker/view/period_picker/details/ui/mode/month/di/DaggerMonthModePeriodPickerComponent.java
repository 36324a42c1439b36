/*
 * Builds the object graph for the month mode of the period picker details screen and hands out its
 * Injector. Factory.create rejects a null application context, view factory or transfer model,
 * then builds a component around a new MonthModePeriodPickerModule. initialize links providers so
 * that the context feeds a resource provider, which feeds the calendar storage repository. That
 * repository, the module's store factory and the transfer model feed the details store factory.
 * The controller provider takes that store factory with the view factory, result keys provider and
 * transfer model, and injector() reads the injector provider built on the controller.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMonthModePeriodPickerComponent {
  private DaggerMonthModePeriodPickerComponent() {
  }

  public static MonthModePeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MonthModePeriodPickerComponent.Factory {
    @Override
    public MonthModePeriodPickerComponent create(Context appContext,
        MonthModePeriodPickerView.Factory viewFactory,
        CompactPickerTransferModel transferModel) {
      // These checks run before any provider exists, so a missing argument fails at creation
      // rather than on first use.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(transferModel);
      return new MonthModePeriodPickerComponentImpl(new MonthModePeriodPickerModule(), appContext, viewFactory, transferModel);
    }
  }

  public static final class MonthModePeriodPickerComponentImpl implements MonthModePeriodPickerComponent {
    private final MonthModePeriodPickerComponentImpl monthModePeriodPickerComponentImpl = this;

    private Provider<CompactPickerTransferModel> transferModelProvider;

    private Provider<MonthModePeriodPickerView.Factory> viewFactoryProvider;

    private Provider<CalendarRequestResultKeysProvider> provideResultKeysProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<Context> appContextProvider;

    private Provider<CalendarStorageRepository> provideCalendarStorageRepositoryProvider;

    private Provider<DetailsPeriodPickerStoreFactory> detailsPeriodPickerStoreFactoryProvider;

    private MonthModePeriodPickerController_Factory monthModePeriodPickerControllerProvider;

    private Provider<Injector> injectorProvider;

    private MonthModePeriodPickerComponentImpl(MonthModePeriodPickerModule monthModePeriodPickerModuleParam,
        Context appContextParam, MonthModePeriodPickerView.Factory viewFactoryParam,
        CompactPickerTransferModel transferModelParam) {
      initialize(monthModePeriodPickerModuleParam, appContextParam, viewFactoryParam, transferModelParam);
    }

    /**
     * Order matters: each provider is assigned before the line that passes it on, for example
     * appContextProvider, then provideResourceProvider, then
     * provideCalendarStorageRepositoryProvider. Reordering them would pass a null provider into
     * the next factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MonthModePeriodPickerModule monthModePeriodPickerModuleParam,
        final Context appContextParam, final MonthModePeriodPickerView.Factory viewFactoryParam,
        final CompactPickerTransferModel transferModelParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.transferModelProvider = InstanceFactory.create(transferModelParam);
      // DoubleCheck keeps the first value it produces. The result keys provider, store factory,
      // resource provider and calendar repository are therefore each created at most once per
      // component instance.
      this.provideResultKeysProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideResultKeysProviderFactory.create(monthModePeriodPickerModuleParam, transferModelProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideStoreFactoryFactory.create(monthModePeriodPickerModuleParam));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideResourceProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideResourceProviderFactory.create(monthModePeriodPickerModuleParam, appContextProvider));
      this.provideCalendarStorageRepositoryProvider = DoubleCheck.provider(MonthModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory.create(monthModePeriodPickerModuleParam, provideResourceProvider));
      // Not wrapped in DoubleCheck, so the component does not cache the
      // DetailsPeriodPickerStoreFactory or the month mode controller between requests.
      this.detailsPeriodPickerStoreFactoryProvider = DetailsPeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, provideCalendarStorageRepositoryProvider, transferModelProvider);
      // The transfer model reaches the controller three ways: directly, through the details store
      // factory, and through the result keys provider built from it.
      this.monthModePeriodPickerControllerProvider = MonthModePeriodPickerController_Factory.create(viewFactoryProvider, provideResultKeysProvider, detailsPeriodPickerStoreFactoryProvider, transferModelProvider);
      this.injectorProvider = MonthModePeriodPickerComponent_Injector_Impl.createFactoryProvider(monthModePeriodPickerControllerProvider);
    }

    /**
     * injectorProvider is always set here, because the constructor runs initialize before create
     * returns the component.
     */
    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
