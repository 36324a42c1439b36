/*
 * Supplies an AccountTypeProvider by having BillingModule derive it from a BillingFragment. get
 * fetches the fragment from its provider and passes it, together with the module, to the static
 * provideAccType, which rejects a null result.
 */
package ru.gardetra.sbis.login.screens.reg.billing.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideAccTypeFactory implements Factory<AccountTypeProvider> {
  private final BillingModule module;

  /**
   * This is read on each get call, so the account type comes from whichever fragment the provider
   * returns at that time.
   */
  private final Provider<BillingFragment> fragmentProvider;

  public BillingModule_ProvideAccTypeFactory(BillingModule module,
      Provider<BillingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountTypeProvider get() {
    return provideAccType(module, fragmentProvider.get());
  }

  public static BillingModule_ProvideAccTypeFactory create(BillingModule module,
      Provider<BillingFragment> fragmentProvider) {
    return new BillingModule_ProvideAccTypeFactory(module, fragmentProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of letting the null reach consumers.
   */
  public static AccountTypeProvider provideAccType(BillingModule instance,
      BillingFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccType(fragment));
  }
}
