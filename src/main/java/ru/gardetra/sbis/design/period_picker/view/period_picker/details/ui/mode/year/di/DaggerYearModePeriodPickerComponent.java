/*
 * Wires the year-mode period picker's object graph from three values known at runtime: an
 * application Context, a view factory and a transfer model. factory() returns a Factory whose
 * create null-checks those values and builds a YearModePeriodPickerComponentImpl. Its initialize
 * step builds providers bottom-up, so each provider receives only providers that already exist.
 * injector() returns an Injector made from the controller factory, whose get needs a Fragment.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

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
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerYearModePeriodPickerComponent {
  // Private constructor, so the class serves only as a holder for the static factory() method and
  // its nested types.
  private DaggerYearModePeriodPickerComponent() {
  }

  public static YearModePeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements YearModePeriodPickerComponent.Factory {
    private Factory() {
    }

    /**
     * Throws a NullPointerException on any null argument before anything is built. Each call
     * creates a fresh YearModePeriodPickerModule and component, so cached values are never shared
     * between two components.
     */
    @Override
    public YearModePeriodPickerComponent create(Context appContext,
        YearModePeriodPickerView.Factory viewFactory, CompactPickerTransferModel transferModel) {
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(transferModel);
      return new YearModePeriodPickerComponentImpl(new YearModePeriodPickerModule(), appContext, viewFactory, transferModel);
    }
  }

  public static final class YearModePeriodPickerComponentImpl implements YearModePeriodPickerComponent {
    private final YearModePeriodPickerComponentImpl yearModePeriodPickerComponentImpl = this;

    /**
     * These fields are set once by initialize. Providers wrapped in DoubleCheck.provider compute
     * their value on the first get and return that same value afterwards, for the life of this
     * component.
     */
    private Provider<CalendarRequestResultKeysProvider> provideResultKeysProvider;

    private Provider<CompactPickerTransferModel> transferModelProvider;

    private Provider<YearModePeriodPickerView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<Context> appContextProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<CalendarStorageRepository> provideCalendarStorageRepositoryProvider;

    private Provider<DetailsPeriodPickerStoreFactory> detailsPeriodPickerStoreFactoryProvider;

    /**
     * Held as the concrete factory rather than a Provider because its get takes a Fragment
     * argument.
     */
    private YearModePeriodPickerController_Factory yearModePeriodPickerControllerProvider;

    private Provider<Injector> injectorProvider;

    private YearModePeriodPickerComponentImpl(YearModePeriodPickerModule yearModePeriodPickerModuleParam,
        Context appContextParam, YearModePeriodPickerView.Factory viewFactoryParam,
        CompactPickerTransferModel transferModelParam) {

      initialize(yearModePeriodPickerModuleParam, appContextParam, viewFactoryParam, transferModelParam);

    }

    private void initialize(final YearModePeriodPickerModule yearModePeriodPickerModuleParam,
        final Context appContextParam, final YearModePeriodPickerView.Factory viewFactoryParam,
        final CompactPickerTransferModel transferModelParam) {
      // The assignment inside the argument list sets transferModelProvider before it is read here
      // and again by the store and controller factories below. The result keys are derived from
      // the transfer model and cached per component.
      this.provideResultKeysProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideResultKeysProviderFactory.create(yearModePeriodPickerModuleParam, this.transferModelProvider = InstanceFactory.create(transferModelParam)));
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideStoreFactoryFactory.create(yearModePeriodPickerModuleParam));
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.provideResourceProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideResourceProviderFactory.create(yearModePeriodPickerModuleParam, appContextProvider));
      // The repository depends on the resource provider, which depends on appContextProvider, so
      // these lines must stay in this order.
      this.provideCalendarStorageRepositoryProvider = DoubleCheck.provider(YearModePeriodPickerModule_ProvideCalendarStorageRepositoryFactory.create(yearModePeriodPickerModuleParam, provideResourceProvider));
      // Not wrapped in DoubleCheck, unlike the module providers above, so no caching is added at
      // this level; it reuses the cached StoreFactory and repository providers.
      this.detailsPeriodPickerStoreFactoryProvider = DetailsPeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, provideCalendarStorageRepositoryProvider, transferModelProvider);
      this.yearModePeriodPickerControllerProvider = YearModePeriodPickerController_Factory.create(provideResultKeysProvider, viewFactoryProvider, detailsPeriodPickerStoreFactoryProvider, transferModelProvider);
      this.injectorProvider = YearModePeriodPickerComponent_Injector_Impl.createFactoryProvider(yearModePeriodPickerControllerProvider);
    }

    /**
     * Returns whatever injectorProvider yields. The constructor always runs initialize first, so
     * the provider is set by the time this is called.
     */
    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
