/*
 * Supplies QuickReplyManager instances to Dagger. The factory keeps one Provider per constructor
 * argument, and on every get() it reads all three and passes the values to newInstance, which
 * calls the constructor. It caches nothing, so whether two managers share a PushCenter or a
 * controller depends only on how the supplied providers are scoped. The create method and the
 * constructor are equivalent ways to wrap the providers.
 */
package ru.gardetra.sbis.communicator.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.communicator.generated.MessageController;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.user_activity_track.service.UserActivityService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickReplyManager_Factory implements Factory<QuickReplyManager> {
  private final Provider<DependencyProvider<MessageController>> messageControllerProvider;

  private final Provider<PushCenter> pushCenterProvider;

  private final Provider<UserActivityService> userActivityServiceProvider;

  public QuickReplyManager_Factory(Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<PushCenter> pushCenterProvider, Provider<UserActivityService> userActivityServiceProvider) {
    this.messageControllerProvider = messageControllerProvider;
    this.pushCenterProvider = pushCenterProvider;
    this.userActivityServiceProvider = userActivityServiceProvider;
  }

  @Override
  public QuickReplyManager get() {
    // All three providers are read again on every call, so each call yields a new manager.
    return newInstance(messageControllerProvider.get(), pushCenterProvider.get(), userActivityServiceProvider.get());
  }

  public static QuickReplyManager_Factory create(
      Provider<DependencyProvider<MessageController>> messageControllerProvider,
      Provider<PushCenter> pushCenterProvider, Provider<UserActivityService> userActivityServiceProvider) {
    return new QuickReplyManager_Factory(messageControllerProvider, pushCenterProvider, userActivityServiceProvider);
  }

  // The activity service may be null here, because the Kotlin constructor declares it nullable and
  // the manager skips activity marking when it is null.
  public static QuickReplyManager newInstance(DependencyProvider<MessageController> messageController,
      PushCenter pushCenter, UserActivityService userActivityService) {
    return new QuickReplyManager(messageController, pushCenter, userActivityService);
  }
}
