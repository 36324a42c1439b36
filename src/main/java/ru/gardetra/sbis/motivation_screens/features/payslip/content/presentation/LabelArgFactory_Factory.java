/*
 * Builds LabelArgFactory objects for Dagger. An instance keeps providers for the payslip fragment,
 * the result keys and the selection-result factory. Each get() reads all three and hands them to
 * newInstance, which calls the constructor in that order.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys;
import ru.gardetra.sbis.motivation_decl.features.payslip.PayslipSelectionResult;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabelArgFactory_Factory implements Factory<LabelArgFactory> {
  private final Provider<PayslipFragment> fragmentProvider;

  private final Provider<ResultKeys> resultKeysProvider;

  private final Provider<PayslipSelectionResult.Factory> resultFactoryProvider;

  public LabelArgFactory_Factory(Provider<PayslipFragment> fragmentProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<PayslipSelectionResult.Factory> resultFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resultKeysProvider = resultKeysProvider;
    this.resultFactoryProvider = resultFactoryProvider;
  }

  @Override
  public LabelArgFactory get() {
    // Nothing is cached here, so every call yields a new LabelArgFactory. Whether the three inputs
    // are shared between calls depends only on the providers passed to create.
    return newInstance(fragmentProvider.get(), resultKeysProvider.get(), resultFactoryProvider.get());
  }

  public static LabelArgFactory_Factory create(Provider<PayslipFragment> fragmentProvider,
      Provider<ResultKeys> resultKeysProvider,
      Provider<PayslipSelectionResult.Factory> resultFactoryProvider) {
    return new LabelArgFactory_Factory(fragmentProvider, resultKeysProvider, resultFactoryProvider);
  }

  /**
   * Lets a caller that already holds the three values build the object without any providers.
   */
  public static LabelArgFactory newInstance(PayslipFragment fragment, ResultKeys resultKeys,
      PayslipSelectionResult.Factory resultFactory) {
    return new LabelArgFactory(fragment, resultKeys, resultFactory);
  }
}
