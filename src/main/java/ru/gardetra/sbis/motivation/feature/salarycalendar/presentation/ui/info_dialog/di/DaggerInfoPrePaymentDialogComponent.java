/*
 * Builds the object graph for the prepayment info dialog. The Factory null-checks the fragment,
 * the PrePaymentInfoDialogData and the parent SalaryCalendarComponent, then builds the component.
 * The component wires its providers so that the dialog data flows into an
 * InfoDialogViewModelFactory, and that factory and the fragment are handed to the module's
 * provideViewModel. inject then writes the resulting view model into the fragment. Nothing is
 * resolved until the first get, which inject triggers.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment_MembersInjector;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogViewModel;
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData;

@DaggerGenerated
public final class DaggerInfoPrePaymentDialogComponent {
  private DaggerInfoPrePaymentDialogComponent() {
  }

  public static InfoPrePaymentDialogComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements InfoPrePaymentDialogComponent.Factory {
    private Factory() {
    }

    @Override
    public InfoPrePaymentDialogComponent create(InfoDialogFragment fragment,
        PrePaymentInfoDialogData prePaymentDialogData,
        SalaryCalendarComponent salaryCalendarComponent) {
      // Each check throws NullPointerException on a null argument, so a component is never built
      // around a missing fragment or data object.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(prePaymentDialogData);
      Preconditions.checkNotNull(salaryCalendarComponent);
      return new InfoPrePaymentDialogComponentImpl(new InfoPrePaymentDialogModule(), salaryCalendarComponent, fragment, prePaymentDialogData);
    }
  }

  public static final class InfoPrePaymentDialogComponentImpl implements InfoPrePaymentDialogComponent {
    private final InfoPrePaymentDialogComponentImpl infoPrePaymentDialogComponentImpl = this;

    private Provider<InfoDialogFragment> fragmentProvider;

    private Provider<PrePaymentInfoDialogData> prePaymentDialogDataProvider;

    private Provider<InfoDialogViewModelFactory> infoDialogViewModelFactoryProvider;

    private Provider<InfoDialogViewModel> provideViewModelProvider;

    private InfoPrePaymentDialogComponentImpl(InfoPrePaymentDialogModule infoPrePaymentDialogModuleParam,
        SalaryCalendarComponent salaryCalendarComponentParam,
        InfoDialogFragment fragmentParam, PrePaymentInfoDialogData prePaymentDialogDataParam) {

      initialize(infoPrePaymentDialogModuleParam, salaryCalendarComponentParam, fragmentParam, prePaymentDialogDataParam);

    }

    /**
     * Statement order matters because each create call captures the provider objects it is handed.
     * A provider must be assigned before the line that passes it on; swapping two lines would
     * capture a null provider and fail on the first get.
     */
    private void initialize(final InfoPrePaymentDialogModule infoPrePaymentDialogModuleParam,
        final SalaryCalendarComponent salaryCalendarComponentParam,
        final InfoDialogFragment fragmentParam, final PrePaymentInfoDialogData prePaymentDialogDataParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.prePaymentDialogDataProvider = InstanceFactory.create(prePaymentDialogDataParam);
      this.infoDialogViewModelFactoryProvider = InfoDialogViewModelFactory_Factory.create(prePaymentDialogDataProvider);
      // DoubleCheck keeps the first view model, so repeated inject calls on this component hand
      // the same instance to the fragment, and the view model factory is built only once.
      this.provideViewModelProvider = DoubleCheck.provider(InfoPrePaymentDialogModule_ProvideViewModelFactory.create(infoPrePaymentDialogModuleParam, fragmentProvider, infoDialogViewModelFactoryProvider));
    }

    @Override
    public void inject(InfoDialogFragment fragment) {
      injectInfoDialogFragment(fragment);
    }

    private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
      // The first get runs the whole chain lazily: dialog data, then view model factory, then the
      // module method with the fragment.
      InfoDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }
  }
}
