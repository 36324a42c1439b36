/*
 * Creates InvitationNavigator objects for Dagger from three providers: a navigator repository, a
 * ResourceProvider and a Subject that carries alert dialog fragments. get pulls one value from
 * each provider and passes them to newInstance, which calls the constructor in the order
 * repository, resources, dialog channel.
 */
package ru.gardetra.sbis.login.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class InvitationNavigator_Factory implements Factory<InvitationNavigator> {
  private final Provider<InviteNavigatorRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Subject<BaseAlertDialogFragment>> dialogChannelProvider;

  public InvitationNavigator_Factory(Provider<InviteNavigatorRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Subject<BaseAlertDialogFragment>> dialogChannelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.dialogChannelProvider = dialogChannelProvider;
  }

  /**
   * Builds a new InvitationNavigator on every call. The PerApp scope named in the metadata is not
   * applied by this class, so any reuse of one instance depends on how the component wraps this
   * factory.
   */
  @Override
  public InvitationNavigator get() {
    return newInstance(repositoryProvider.get(), resourceProvider.get(), dialogChannelProvider.get());
  }

  public static InvitationNavigator_Factory create(
      Provider<InviteNavigatorRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<Subject<BaseAlertDialogFragment>> dialogChannelProvider) {
    return new InvitationNavigator_Factory(repositoryProvider, resourceProvider, dialogChannelProvider);
  }

  /**
   * Lets callers build a navigator from ready values without going through any provider.
   */
  public static InvitationNavigator newInstance(InviteNavigatorRepository repository,
      ResourceProvider resourceProvider, Subject<BaseAlertDialogFragment> dialogChannel) {
    return new InvitationNavigator(repository, resourceProvider, dialogChannel);
  }
}
