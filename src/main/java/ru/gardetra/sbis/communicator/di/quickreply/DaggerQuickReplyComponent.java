/*
 * Builds QuickReplyComponent from a builder that takes the CommunicatorCommonComponent plus two
 * optional instances, then assembles the push center and the quick-reply manager on demand. The
 * component keeps only the inputs it was built with. Each getter call asks the module and the
 * common component again, so no PushCenter or QuickReplyManager is held between calls.
 */
package ru.gardetra.sbis.communicator.di.quickreply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyManager_Factory;
import ru.gardetra.sbis.communicator.quickreply.QuickReplyModel;
import ru.gardetra.sbis.pushnotification.center.PushCenter;
import ru.gardetra.sbis.user_activity_track.service.UserActivityService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerQuickReplyComponent {
  private DaggerQuickReplyComponent() {
  }

  public static QuickReplyComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements QuickReplyComponent.Builder {
    private CommunicatorCommonComponent communicatorCommonComponent;

    private UserActivityService userActivityService;

    private QuickReplyModel quickReplyModel;

    private Builder() {
    }

    @Override
    public Builder communicatorCommonComponent(CommunicatorCommonComponent component) {
      // Null is rejected here at once, while the two optional setters below store whatever they
      // receive, null included.
      this.communicatorCommonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder userActivityService(UserActivityService service) {
      this.userActivityService = service;
      return this;
    }

    @Override
    public Builder quickReplyModel(QuickReplyModel model) {
      this.quickReplyModel = model;
      return this;
    }

    @Override
    public QuickReplyComponent build() {
      // Throws IllegalStateException naming CommunicatorCommonComponent if its setter was never
      // called; the optional inputs may stay unset and remain null.
      Preconditions.checkBuilderRequirement(communicatorCommonComponent, CommunicatorCommonComponent.class);
      // Each build() call makes a new component, so later setter calls affect only components
      // built afterwards.
      return new QuickReplyComponentImpl(communicatorCommonComponent, userActivityService, quickReplyModel);
    }
  }

  private static final class QuickReplyComponentImpl implements QuickReplyComponent {
    private final CommunicatorCommonComponent communicatorCommonComponent;

    private final UserActivityService userActivityService;

    private final QuickReplyModel quickReplyModel;

    private QuickReplyComponentImpl(CommunicatorCommonComponent communicatorCommonComponent,
        UserActivityService userActivityService, QuickReplyModel quickReplyModel) {
      this.communicatorCommonComponent = communicatorCommonComponent;
      this.userActivityService = userActivityService;
      this.quickReplyModel = quickReplyModel;
    }

    @Override
    public PushCenter getPushCenter() {
      return QuickReplyModule_ProvidePushCenterFactory.providePushCenter();
    }

    @Override
    public QuickReplyManager getManager() {
      // Takes the message controller from the common component and fails with a
      // NullPointerException if it is null. The push center and the possibly null user activity
      // service are passed in as well.
      return QuickReplyManager_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(communicatorCommonComponent.getMessageController()),
          QuickReplyModule_ProvidePushCenterFactory.providePushCenter(), userActivityService);
    }
  }
}
