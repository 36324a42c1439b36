/*
 * Implements InviteMergeAssistedFactory by forwarding to an InviteMergeController_Factory. inject
 * hands the caller's fragment and view-binding function to delegateFactory.get, which adds the
 * injected dependencies and returns the controller. Both static methods wrap one new instance in
 * an InstanceFactory, so the returned provider gives back that same instance on every get().
 */
package ru.gardetra.sbis.login.screens.invite.merge.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeController;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeController_Factory;
import ru.gardetra.sbis.login.screens.invite.merge.ui.InviteMergeView;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InviteMergeAssistedFactory_Impl implements InviteMergeAssistedFactory {
  private final InviteMergeController_Factory delegateFactory;

  public InviteMergeAssistedFactory_Impl(InviteMergeController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteMergeController inject(InviteMergeFragment screen,
      Function1<? super View, ? extends InviteMergeView> viewBinding) {
    return delegateFactory.get(screen, viewBinding);
  }

  public static Provider<InviteMergeAssistedFactory> create(
      InviteMergeController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteMergeAssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider instead of javax.inject.Provider, for
  // wiring that expects that provider type.
  public static dagger.internal.Provider<InviteMergeAssistedFactory> createFactoryProvider(
      InviteMergeController_Factory delegateFactory) {
    return InstanceFactory.create(new InviteMergeAssistedFactory_Impl(delegateFactory));
  }
}
