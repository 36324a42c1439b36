/*
 * Supplies PayslipStoreFactory objects for the payslip screen. The factory object holds six
 * providers, among them an MVIKotlin StoreFactory, the payslip month and the person identifier.
 * get() reads each provider once per call and passes the values, in constructor order, to
 * newInstance.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.HostStoreProvider;
import ru.gardetra.sbis.motivation_screens.features.payslip.content.PayslipFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayslipStoreFactory_Factory implements Factory<PayslipStoreFactory> {
  private final Provider<PayslipFragment> fragmentProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  /**
   * The month is a bare java.util.Date, so its meaning comes entirely from the provider the
   * component passes to create.
   */
  private final Provider<Date> monthOfPayslipProvider;

  /**
   * Likewise a bare UUID; this class only forwards what the provider returns.
   */
  private final Provider<UUID> personUUIDProvider;

  /**
   * As in the controller factory, this provider yields the HostStoreProvider object itself.
   */
  private final Provider<HostStoreProvider> hostStoreProvider;

  public PayslipStoreFactory_Factory(Provider<PayslipFragment> fragmentProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<Date> monthOfPayslipProvider, Provider<UUID> personUUIDProvider,
      Provider<HostStoreProvider> hostStoreProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.monthOfPayslipProvider = monthOfPayslipProvider;
    this.personUUIDProvider = personUUIDProvider;
    this.hostStoreProvider = hostStoreProvider;
  }

  @Override
  public PayslipStoreFactory get() {
    // A new PayslipStoreFactory is built on every call. Nothing is cached, so sharing one instance
    // is up to the component.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), openArgsProvider.get(), monthOfPayslipProvider.get(), personUUIDProvider.get(), hostStoreProvider.get());
  }

  /**
   * Only captures the providers; none of them is invoked until get().
   */
  public static PayslipStoreFactory_Factory create(Provider<PayslipFragment> fragmentProvider,
      Provider<StoreFactory> storeFactoryProvider, Provider<FragmentOpenArgs> openArgsProvider,
      Provider<Date> monthOfPayslipProvider, Provider<UUID> personUUIDProvider,
      Provider<HostStoreProvider> hostStoreProvider) {
    return new PayslipStoreFactory_Factory(fragmentProvider, storeFactoryProvider, openArgsProvider, monthOfPayslipProvider, personUUIDProvider, hostStoreProvider);
  }

  /**
   * Constructs directly from ready values, for callers that do not go through providers.
   */
  public static PayslipStoreFactory newInstance(PayslipFragment fragment, StoreFactory storeFactory,
      FragmentOpenArgs openArgs, Date monthOfPayslip, UUID personUUID,
      HostStoreProvider hostStoreProvider) {
    return new PayslipStoreFactory(fragment, storeFactory, openArgs, monthOfPayslip, personUUID, hostStoreProvider);
  }
}
