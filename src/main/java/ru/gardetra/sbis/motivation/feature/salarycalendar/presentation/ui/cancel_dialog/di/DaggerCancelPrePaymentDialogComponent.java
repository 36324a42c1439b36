/*
 * Builds the dependency graph for one CancelPrepaymentDialog: factory().create takes the dialog
 * and a parent SalaryCalendarComponent, and the resulting component injects a
 * CancelPrePaymentCommand into that dialog. Inside, the dialog feeds the router factory, the
 * router and four values bridged from the parent component feed the command factory, and inject
 * writes the command into the dialog's field. The router and the command are each memoized with
 * DoubleCheck, so repeated inject calls on one component reuse the same objects, while each
 * component made by create starts over with a new module.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper;
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor;
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command.CancelPrePaymentCommand;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrePaymentDialogRouter;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog_MembersInjector;

// Кодогенерация. Форматирование не применяем.
// @formatter:off
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
// @formatter:on
@DaggerGenerated
public final class DaggerCancelPrePaymentDialogComponent {
  private DaggerCancelPrePaymentDialogComponent() {
  }

  public static CancelPrePaymentDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CancelPrePaymentDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public CancelPrePaymentDialogComponent create(CancelPrepaymentDialog fragment,
        SalaryCalendarComponent component) {
      // Both arguments are checked up front so a null fails with NullPointerException here rather
      // than when a provider is first resolved; the module takes no constructor arguments and a
      // new one is made for each component, so module state, if any, is never shared between
      // dialogs.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(component);
      return new CancelPrePaymentDialogComponentImpl(new CancelPrePaymentDialogModule(), component, fragment);
    }
  }

  public static final class CancelPrePaymentDialogComponentImpl implements CancelPrePaymentDialogComponent {
    private final CancelPrePaymentDialogComponentImpl cancelPrePaymentDialogComponentImpl = this;

    private Provider<CancelPrepaymentDialog> fragmentProvider;

    private Provider<CancelPrePaymentDialogRouter> provideRouterProvider;

    private Provider<SalaryCalendarInteractor> salaryCalendarInteractorProvider;

    private Provider<SalaryCalendarWrapper> wrapperProvider;

    private Provider<RxBus> rxBusProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<CancelPrePaymentCommand> provideCancelPrePaymentCommandProvider;

    private CancelPrePaymentDialogComponentImpl(CancelPrePaymentDialogModule cancelPrePaymentDialogModuleParam,
        SalaryCalendarComponent salaryCalendarComponentParam,
        CancelPrepaymentDialog fragmentParam) {

      initialize(cancelPrePaymentDialogModuleParam, salaryCalendarComponentParam, fragmentParam);
    }

    private void initialize(final CancelPrePaymentDialogModule cancelPrePaymentDialogModuleParam,
        final SalaryCalendarComponent salaryCalendarComponentParam,
        final CancelPrepaymentDialog fragmentParam) {
      // Wraps the already existing dialog as a provider that returns that same object on every
      // get().
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck makes the router lazy and single per component: it is built on its first
      // get(), which happens when the command is first built, and reused afterwards.
      this.provideRouterProvider = DoubleCheck.provider(CancelPrePaymentDialogModule_ProvideRouterFactory.create(cancelPrePaymentDialogModuleParam, fragmentProvider));
      // These four bridges read from the parent component on each get(), but their only consumer
      // is the memoized command provider, so each is resolved at most once per component.
      this.salaryCalendarInteractorProvider = new SalaryCalendarInteractorProvider(salaryCalendarComponentParam);
      this.wrapperProvider = new WrapperProvider(salaryCalendarComponentParam);
      this.rxBusProvider = new RxBusProvider(salaryCalendarComponentParam);
      this.networkUtilsProvider = new NetworkUtilsProvider(salaryCalendarComponentParam);
      // Must come after the router and bridge providers are assigned, since the command factory
      // copies their references when created; moving this line earlier would hand it null
      // providers and fail on the first get().
      this.provideCancelPrePaymentCommandProvider = DoubleCheck.provider(CancelPrePaymentDialogModule_ProvideCancelPrePaymentCommandFactory.create(cancelPrePaymentDialogModuleParam, provideRouterProvider, salaryCalendarInteractorProvider, wrapperProvider, rxBusProvider, networkUtilsProvider));
    }

    @Override
    public void inject(CancelPrepaymentDialog cancelPrepaymentDialog) {
      injectCancelPrepaymentDialog(cancelPrepaymentDialog);
    }

    private CancelPrepaymentDialog injectCancelPrepaymentDialog(
        CancelPrepaymentDialog instance) {
      // The first inject builds the command, pulling the router and the parent's interactor,
      // wrapper, bus and network utilities; later injects reuse that command. The static setter is
      // called directly, not through a CancelPrepaymentDialog_MembersInjector instance.
      CancelPrepaymentDialog_MembersInjector.injectCancelPrePaymentCommand(instance, provideCancelPrePaymentCommandProvider.get());
      return instance;
    }

    public static final class SalaryCalendarInteractorProvider implements Provider<SalaryCalendarInteractor> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public SalaryCalendarInteractorProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      /**
       * checkNotNullFromComponent throws NullPointerException if the parent component returns null
       * from salaryCalendarInteractor(); the other three bridges apply the same check to
       * wrapper(), rxBus() and networkUtils().
       */
      @Override
      public SalaryCalendarInteractor get() {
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

    public static final class RxBusProvider implements Provider<RxBus> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public RxBusProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.rxBus());
      }
    }

    public static final class NetworkUtilsProvider implements Provider<NetworkUtils> {
      private final SalaryCalendarComponent salaryCalendarComponent;

      public NetworkUtilsProvider(SalaryCalendarComponent salaryCalendarComponent) {
        this.salaryCalendarComponent = salaryCalendarComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(salaryCalendarComponent.networkUtils());
      }
    }
  }
}
