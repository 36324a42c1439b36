/*
 * Builds an InviteProcedure by passing a HostFragment and an InviteProcedureFactory to
 * HostFragmentModule.provideInviteProcedure. get() resolves the fragment before the factory. It
 * then goes through the static provideInviteProcedure, which applies the null check. No procedure
 * is kept between calls.
 */
package ru.gardetra.sbis.login.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.HostFragment;
import ru.gardetra.sbis.login.host.vms.InviteProcedure;
import ru.gardetra.sbis.login.host.vms.InviteProcedureFactory;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.HostScope")
@QualifierMetadata
@DaggerGenerated
public final class HostFragmentModule_ProvideInviteProcedureFactory implements Factory<InviteProcedure> {
  private final HostFragmentModule module;

  /**
   * Resolved again on each get(), so the procedure is built against whatever fragment this
   * provider returns at that moment.
   */
  private final Provider<HostFragment> fragmentProvider;

  private final Provider<InviteProcedureFactory> factoryProvider;

  public HostFragmentModule_ProvideInviteProcedureFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<InviteProcedureFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InviteProcedure get() {
    return provideInviteProcedure(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static HostFragmentModule_ProvideInviteProcedureFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider,
      Provider<InviteProcedureFactory> factoryProvider) {
    return new HostFragmentModule_ProvideInviteProcedureFactory(module, fragmentProvider, factoryProvider);
  }

  public static InviteProcedure provideInviteProcedure(HostFragmentModule instance,
      HostFragment fragment, InviteProcedureFactory factory) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // procedure.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteProcedure(fragment, factory));
  }
}
