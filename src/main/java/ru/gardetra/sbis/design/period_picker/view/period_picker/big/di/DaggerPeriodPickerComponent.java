/*
 * Builds the object graph for the big period picker and hands out its Injector. factory() gives a
 * Factory whose create rejects a null view factory or transfer model, then builds a component
 * around a new PeriodPickerModule. The constructor wires every provider once in initialize, and
 * injector() reads the last provider of that chain. Within one component, the store factory and
 * router are cached by DoubleCheck. The PeriodPickerStoreFactory and controller providers are not
 * wrapped, so the component does not cache them.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController_Factory;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPeriodPickerComponent {
  private DaggerPeriodPickerComponent() {
  }

  public static PeriodPickerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PeriodPickerComponent.Factory {
    @Override
    public PeriodPickerComponent create(PeriodPickerView.Factory viewFactory,
        BigPickerTransferModel transferModel) {
      // Null arguments fail here at creation time instead of later, when a provider is first asked
      // for its value.
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(transferModel);
      return new PeriodPickerComponentImpl(new PeriodPickerModule(), viewFactory, transferModel);
    }
  }

  public static final class PeriodPickerComponentImpl implements PeriodPickerComponent {
    private final PeriodPickerComponentImpl periodPickerComponentImpl = this;

    private Provider<PeriodPickerView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<BigPickerTransferModel> modelProvider;

    private Provider<PeriodPickerStoreFactory> periodPickerStoreFactoryProvider;

    private Provider<PeriodPickerRouter> providePeriodPickerRouterProvider;

    private PeriodPickerController_Factory periodPickerControllerProvider;

    private Provider<Injector> injectorProvider;

    private PeriodPickerComponentImpl(PeriodPickerModule periodPickerModuleParam,
        PeriodPickerView.Factory viewFactoryParam,
        BigPickerTransferModel transferModelParam) {
      initialize(periodPickerModuleParam, viewFactoryParam, transferModelParam);
    }

    /**
     * The assignments follow the dependencies: each provider is stored before a later line passes
     * it on. For example, modelProvider is set before it feeds both the store factory and router
     * providers. Swapping such lines would hand a null provider to the dependent factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PeriodPickerModule periodPickerModuleParam,
        final PeriodPickerView.Factory viewFactoryParam,
        final BigPickerTransferModel transferModelParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(PeriodPickerModule_ProvideStoreFactoryFactory.create(periodPickerModuleParam));
      this.modelProvider = InstanceFactory.create(transferModelParam);
      this.periodPickerStoreFactoryProvider = PeriodPickerStoreFactory_Factory.create(provideStoreFactoryProvider, modelProvider);
      this.providePeriodPickerRouterProvider = DoubleCheck.provider(PeriodPickerModule_ProvidePeriodPickerRouterFactory.create(periodPickerModuleParam, modelProvider));
      this.periodPickerControllerProvider = PeriodPickerController_Factory.create(periodPickerStoreFactoryProvider, providePeriodPickerRouterProvider, viewFactoryProvider);
      this.injectorProvider = PeriodPickerComponent_Injector_Impl.createFactoryProvider(periodPickerControllerProvider);
    }

    /**
     * injectorProvider is always set, because the constructor runs initialize before create
     * returns the component.
     */
    @Override
    public Injector injector() {
      return injectorProvider.get();
    }
  }
}
