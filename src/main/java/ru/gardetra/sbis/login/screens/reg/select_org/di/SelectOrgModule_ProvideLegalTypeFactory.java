/*
 * Supplies the AccountType for registration by calling SelectOrgModule.provideLegalType with the
 * current fragment. get() resolves the fragment from its provider on each call and routes through
 * the static provideLegalType. That method throws on a null result instead of letting it reach
 * SelectOrgRepository.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.data.AccountType;
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectOrgModule_ProvideLegalTypeFactory implements Factory<AccountType> {
  private final SelectOrgModule module;

  private final Provider<SelectOrgFragment> fragmentProvider;

  public SelectOrgModule_ProvideLegalTypeFactory(SelectOrgModule module,
      Provider<SelectOrgFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountType get() {
    // The fragment provider is read per call; in DaggerSelectOrgComponent it is an
    // InstanceFactory, so it always returns the same fragment.
    return provideLegalType(module, fragmentProvider.get());
  }

  public static SelectOrgModule_ProvideLegalTypeFactory create(SelectOrgModule module,
      Provider<SelectOrgFragment> fragmentProvider) {
    return new SelectOrgModule_ProvideLegalTypeFactory(module, fragmentProvider);
  }

  public static AccountType provideLegalType(SelectOrgModule instance,
      SelectOrgFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalType(fragment));
  }
}
