/*
 * Builds the object graph for the money dialog. The Factory null-checks the fragment, the
 * PrePaymentDialogData and the parent SalaryCalendarComponent. initialize wraps the two instances
 * and adapts the parent's context, resources, network utilities, RxBus, interactor and wrapper
 * through nested providers. It then chains them into a router, a GetPrePaymentCommand, a values
 * formatter, an input validator, a MoneyDialogViewModelFactory and finally the view model. inject
 * writes that view model into the fragment, while context() and resource() pass the parent's
 * values through. Nothing is resolved until the first get, which happens in inject.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.GetPrePaymentCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.GetPrePaymentDialogRouter;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogViewModel;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.ValidateInputSumVM;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.ValidateInputSumVM_Factory;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter;
import ru.gardetra.sbis.motivation.presentation.utils.ValuesFormatter_Factory;
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData;

@DaggerGenerated
public final class DaggerGetPrePaymentDialogComponent {
  private DaggerGetPrePaymentDialogComponent() {
  }

  public static GetPrePaymentDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements GetPrePaymentDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public GetPrePaymentDialogComponent create(MoneyDialogFragment fragment,
        PrePaymentDialogData prePaymentDialogData, SalaryCalendarComponent salaryCalendarComponent) {
      // Each check throws NullPointerException on a null argument before any provider is created.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(prePaymentDialogData);
      Preconditions.checkNotNull(salaryCalendarComponent);
      // Each component gets its own module, and the router, command and view model cached below
      // are also per component, so two dialogs never share them.
      return new GetPrePaymentDialogComponentImpl(new GetPrePaymentDialogModule(), salaryCalendarComponent, fragment, prePaymentDialogData);
    }
  }

  public static final class GetPrePaymentDialogComponentImpl implements GetPrePaymentDialogComponent {
    private final GetPrePaymentDialogComponentImpl getPrePaymentDialogComponentImpl = this;

    /**
     * Kept only for the context() and resource() pass-through methods; the nested providers hold
     * their own reference to the same parent.
     */
    private final SalaryCalendarComponent salaryCalendarComponent;

    private Provider<MoneyDialogFragment> fragmentProvider;

    private Provider<Resources> resourceProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<RxBus> rxBusProvider;

    /**
     * Wrapped in DoubleCheck, so the command and the view model factory receive the same router
     * instance.
     */
    private Provider<GetPrePaymentDialogRouter> provideRouterProvider;

    private Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider;

    private Provider<SalaryCalendarWrapper> wrapperProvider;

    private Provider<GetPrePaymentCommand> provideGetPrePaymentCommandProvider;

    private Provider<PrePaymentDialogData> prePaymentDialogDataProvider;

    private Provider<Context> contextProvider;

    // Fully qualified: the nested ResourceProvider below shadows the common util class.
    private Provider<ru.gardetra.sbis.common.util.ResourceProvider> resourceProviderProvider;

    private Provider<ValuesFormatter> valuesFormatterProvider;

    private Provider<ValidateInputSumVM> validateInputSumVMProvider;

    private Provider<MoneyDialogViewModelFactory> moneyDialogViewModelFactoryProvider;

    private Provider<MoneyDialogViewModel> provideViewModelProvider;

    private GetPrePaymentDialogComponentImpl(GetPrePaymentDialogModule getPrePaymentDialogModuleParam,
        SalaryCalendarComponent salaryCalendarComponentParam,
        MoneyDialogFragment fragmentParam, PrePaymentDialogData prePaymentDialogDataParam) {
      // Assigned before initialize, though initialize reads the parameter rather than this field.
      this.salaryCalendarComponent = salaryCalendarComponentParam;
      initialize(getPrePaymentDialogModuleParam, salaryCalendarComponentParam, fragmentParam, prePaymentDialogDataParam);

    }

    /**
     * Statement order follows dependencies because every create call captures the provider objects
     * passed in. Each provider must be assigned before any line that uses it, for example
     * rxBusProvider before the command and moneyDialogViewModelFactoryProvider before the view
     * model. Moving a line up would capture a null provider and fail with NullPointerException on
     * the first get.
     */
    private void initialize(final GetPrePaymentDialogModule getPrePaymentDialogModuleParam,
        final SalaryCalendarComponent salaryCalendarComponentParam,
        final MoneyDialogFragment fragmentParam, final PrePaymentDialogData prePaymentDialogDataParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // These nested providers do not cache; each get calls the parent component again, and a null
      // from the parent throws NullPointerException.
      this.resourceProvider = new ResourceProvider(salaryCalendarComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(salaryCalendarComponentParam);
      this.rxBusProvider = new RxBusProvider(salaryCalendarComponentParam);
      this.provideRouterProvider = DoubleCheck.provider(GetPrePaymentDialogModule_ProvideRouterFactory.create(getPrePaymentDialogModuleParam));
      this.salaryCalendarInteractorProvider = new SalaryCalendarInteractorProvider(salaryCalendarComponentParam);
      this.wrapperProvider = new WrapperProvider(salaryCalendarComponentParam);
      // Cached with DoubleCheck, so the command is built once per component from the shared
      // router, the parent's interactor and wrapper, and the RxBus.
      this.provideGetPrePaymentCommandProvider = DoubleCheck.provider(GetPrePaymentDialogModule_ProvideGetPrePaymentCommandFactory.create(getPrePaymentDialogModuleParam, provideRouterProvider, salaryCalendarInteractorProvider, wrapperProvider, rxBusProvider));
      this.prePaymentDialogDataProvider = InstanceFactory.create(prePaymentDialogDataParam);
      this.contextProvider = new ContextProvider(salaryCalendarComponentParam);
      // This is the common util ResourceProvider built from the parent's Context, distinct from
      // the resourceProvider field, which yields Android Resources directly.
      this.resourceProviderProvider = ResourceProvider_Factory.create(contextProvider);
      this.valuesFormatterProvider = ValuesFormatter_Factory.create(resourceProviderProvider);
      this.validateInputSumVMProvider = ValidateInputSumVM_Factory.create(prePaymentDialogDataProvider);
      // The view model factory is not cached itself, but it is only requested through the cached
      // view model provider below. In practice it, the formatter and the validator are therefore
      // built once per component.
      this.moneyDialogViewModelFactoryProvider = MoneyDialogViewModelFactory_Factory.create(resourceProvider, networkUtilsProvider, rxBusProvider, provideGetPrePaymentCommandProvider, prePaymentDialogDataProvider, valuesFormatterProvider, provideRouterProvider, validateInputSumVMProvider);
      // DoubleCheck keeps the first view model, so inject called again on the same component
      // returns the same instance.
      this.provideViewModelProvider = DoubleCheck.provider(GetPrePaymentDialogModule_ProvideViewModelFactory.create(getPrePaymentDialogModuleParam, fragmentProvider, moneyDialogViewModelFactoryProvider));
    }

    @Override
    public Context context() {
      // Reads the parent on every call; a null from the parent throws NullPointerException rather
      // than being returned.
      return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.context());
    }

    @Override
    public Resources resource() {
      return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.resource());
    }

    @Override
    public void inject(MoneyDialogFragment fragment) {
      injectMoneyDialogFragment(fragment);
    }

    private MoneyDialogFragment injectMoneyDialogFragment(MoneyDialogFragment instance) {
      // The first call here triggers the whole chain: router, command, formatter, validator, view
      // model factory and then the module's view model.
      MoneyDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the parent's resource() to a Provider so it can be passed to create methods; the same
     * pattern repeats for each nested provider below.
     */
    public static final class ResourceProvider implements Provider<Resources> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public ResourceProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.resource());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public NetworkUtilsProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public NetworkUtils get() {
        // Used only by the view model factory, and read afresh from the parent on each get.
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.networkUtils());
      }
    }

    public static final class RxBusProvider implements Provider<RxBus> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public RxBusProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public RxBus get() {
        // Shared by the command and the view model factory, each receiving whatever the parent
        // returns at the time of its get.
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.rxBus());
      }
    }

    public static final class SalaryCalendarInteractorProvider implements Provider<SalaryCalendarInteractor> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public SalaryCalendarInteractorProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public SalaryCalendarInteractor get() {
        // Read once, when the cached command is first built.
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.salaryCalendarInteractor());
      }
    }

    public static final class WrapperProvider implements Provider<SalaryCalendarWrapper> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public WrapperProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public SalaryCalendarWrapper get() {
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.wrapper());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public ContextProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public Context get() {
        // Feeds ResourceProvider_Factory, so each new common ResourceProvider reads the parent's
        // Context at the time it is built.
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.context());
      }
    }
  }
}
