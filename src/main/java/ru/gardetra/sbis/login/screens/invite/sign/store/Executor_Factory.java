/*
 * Builds the invite-sign Executor for Dagger by taking an InviteProcedure from its provider and
 * passing it to the Executor constructor. Every call to get asks the provider again and constructs
 * a new Executor. newInstance does the construction alone, for callers that already hold a
 * procedure.
 */
package ru.gardetra.sbis.login.screens.invite.sign.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.host.vms.InviteProcedure;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Executor_Factory implements Factory<Executor> {
  private final Provider<InviteProcedure> inviteProcedureProvider;

  public Executor_Factory(Provider<InviteProcedure> inviteProcedureProvider) {
    this.inviteProcedureProvider = inviteProcedureProvider;
  }

  @Override
  public Executor get() {
    return newInstance(inviteProcedureProvider.get());
  }

  public static Executor_Factory create(Provider<InviteProcedure> inviteProcedureProvider) {
    return new Executor_Factory(inviteProcedureProvider);
  }

  public static Executor newInstance(InviteProcedure inviteProcedure) {
    return new Executor(inviteProcedure);
  }
}
