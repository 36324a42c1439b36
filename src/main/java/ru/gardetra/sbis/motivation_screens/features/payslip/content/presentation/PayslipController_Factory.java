/*
 * Supplies PayslipController objects to the injection graph. A factory instance keeps seven
 * providers, and get() asks each one for a value, left to right. It forwards the results to
 * newInstance, which calls the controller constructor with the same argument order. create only
 * stores the providers, so no dependency is resolved until get() runs.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation.view.PayslipView;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.store.PayslipStoreFactory;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PayslipController_Factory implements Factory<PayslipController> {
  private final Provider<PayslipFragment> fragmentProvider;

  private final Provider<PayslipView.Factory> viewFactoryProvider;

  /**
   * The screen tag is a bare String, so which String arrives here is fixed by whatever provider
   * the component passes to create, not by this class.
   */
  private final Provider<String> screenTagProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  private final Provider<PayslipStoreFactory> storeFactoryProvider;

  /**
   * Despite the field name, this is a provider whose get() returns the HostStoreProvider object
   * itself.
   */
  private final Provider<HostStoreProvider> hostStoreProvider;

  private final Provider<LabelArgFactory> labelArgFactoryProvider;

  public PayslipController_Factory(Provider<PayslipFragment> fragmentProvider,
      Provider<PayslipView.Factory> viewFactoryProvider, Provider<String> screenTagProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<PayslipStoreFactory> storeFactoryProvider,
      Provider<HostStoreProvider> hostStoreProvider,
      Provider<LabelArgFactory> labelArgFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.screenTagProvider = screenTagProvider;
    this.openArgsProvider = openArgsProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.hostStoreProvider = hostStoreProvider;
    this.labelArgFactoryProvider = labelArgFactoryProvider;
  }

  @Override
  public PayslipController get() {
    // Builds a new controller on every call. If any provider throws, no controller is created and
    // the exception propagates.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), screenTagProvider.get(), openArgsProvider.get(), storeFactoryProvider.get(), hostStoreProvider.get(), labelArgFactoryProvider.get());
  }

  public static PayslipController_Factory create(Provider<PayslipFragment> fragmentProvider,
      Provider<PayslipView.Factory> viewFactoryProvider, Provider<String> screenTagProvider,
      Provider<FragmentOpenArgs> openArgsProvider, Provider<PayslipStoreFactory> storeFactoryProvider,
      Provider<HostStoreProvider> hostStoreProvider,
      Provider<LabelArgFactory> labelArgFactoryProvider) {
    return new PayslipController_Factory(fragmentProvider, viewFactoryProvider, screenTagProvider, openArgsProvider, storeFactoryProvider, hostStoreProvider, labelArgFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven values, bypassing the
   * providers.
   */
  public static PayslipController newInstance(PayslipFragment fragment, PayslipView.Factory viewFactory,
      String screenTag, FragmentOpenArgs openArgs, PayslipStoreFactory storeFactory,
      HostStoreProvider hostStoreProvider, LabelArgFactory labelArgFactory) {
    return new PayslipController(fragment, viewFactory, screenTag, openArgs, storeFactory, hostStoreProvider, labelArgFactory);
  }
}
