/*
 * Assembles the meeting feature's app-wide object graph with Dagger. The Builder collects a
 * CommonSingletonComponent and a MeetingDependency, and build() passes them, together with a fresh
 * MeetingSingletonModule, into MeetingSingletonComponentImpl. Most getters delegate to one of
 * those two sources and reject a null result. The meeting controller and the event action handler
 * instead come from module factories, wrapped so that each is created lazily once and then reused.
 * Both setters must be called before build(), and the module-backed providers are wired in the
 * constructor before any getter can run.
 */
package ru.gardetra.sbis.meeting.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.push.actions.EventActionHandler;
import ru.gardetra.sbis.meetings.generated.IMeetingController;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper;

@DaggerGenerated
public final class DaggerMeetingSingletonComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerMeetingSingletonComponent() {
  }

  public static MeetingSingletonComponent.Builder builder() {
    // Returns a new, empty Builder on every call, so separate callers never share setter state.
    return new Builder();
  }

  public static final class Builder implements MeetingSingletonComponent.Builder {
    private MeetingDependency meetingDependency;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Rejects null at once with NullPointerException, so a missing value is reported at the call
      // site rather than later at build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(MeetingDependency meetingDependency) {
      // Same eager null rejection as the common-component setter.
      this.meetingDependency = Preconditions.checkNotNull(meetingDependency);
      return this;
    }

    @Override
    public MeetingSingletonComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped; the
      // module takes no input, so build() creates it itself.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(meetingDependency, MeetingDependency.class);
      // Each build() yields a separate component with its own module and its own cached providers,
      // so two built components do not share the controller or handler instances.
      return new MeetingSingletonComponentImpl(new MeetingSingletonModule(), commonSingletonComponent, meetingDependency);
    }
  }

  public static final class MeetingSingletonComponentImpl implements MeetingSingletonComponent {
    private final MeetingDependency meetingDependency;

    private final CommonSingletonComponent commonSingletonComponent;

    private final MeetingSingletonComponentImpl meetingSingletonComponentImpl = this;

    /**
     * Lazily cached provider for the meeting controller, filled in initialize() and also handed to
     * the event action handler factory.
     */
    private Provider<DependencyProvider<IMeetingController>> provideMeetingController$meeting_releaseProvider;

    private Provider<EventActionHandler> provideEventActionHandler$meeting_releaseProvider;

    private MeetingSingletonComponentImpl(MeetingSingletonModule meetingSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        MeetingDependency meetingDependencyParam) {

      this.meetingDependency = meetingDependencyParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize(meetingSingletonModuleParam, commonSingletonComponentParam, meetingDependencyParam);

    }

    private void initialize(final MeetingSingletonModule meetingSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final MeetingDependency meetingDependencyParam) {
      // DoubleCheck runs the wrapped factory at most once per component under a lock and returns
      // that same object afterwards; this line must stay first, because the next factory keeps a
      // reference to this field and would otherwise be given null and fail on the first
      // getEventActionHandler().
      this.provideMeetingController$meeting_releaseProvider = DoubleCheck.provider(MeetingSingletonModule_ProvideMeetingController$meeting_releaseFactory.create(meetingSingletonModuleParam));

      this.provideEventActionHandler$meeting_releaseProvider = DoubleCheck.provider(MeetingSingletonModule_ProvideEventActionHandler$meeting_releaseFactory.create(meetingSingletonModuleParam, provideMeetingController$meeting_releaseProvider));

    }

    @Override
    public AppLifecycleTracker getLifecycleTracker() {
      // Common-component getters pass the value through checkNotNullFromComponent, which throws
      // NullPointerException instead of handing a null from the upstream component to callers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public RxBus getRxBus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    @Override
    public SbisThemedContext getThemedContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getThemedContext());
    }

    @Override
    public StringProvider getStringProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DependencyProvider<IMeetingController> getMeetingController(
        ) {
      // Returns the cached controller provider; the first call here or through
      // getEventActionHandler() triggers its creation.
      return provideMeetingController$meeting_releaseProvider.get();
    }

    @Override
    public EventActionHandler getEventActionHandler() {
      // The first call creates the handler, which also forces creation of the meeting controller
      // provider it depends on.
      return provideEventActionHandler$meeting_releaseProvider.get();
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public RecipientSelectionResultManager getRecipientSelectionManager() {
      // Read from the MeetingDependency supplied to the builder rather than from the common
      // component, with the same null rejection.
      return Preconditions.checkNotNullFromComponent(meetingDependency.getRecipientSelectionResultManager());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public DependencyProvider<PersonControllerWrapper> getPersonController(
        ) {
      return Preconditions.checkNotNullFromComponent(meetingDependency.getPersonControllerWrapper());
    }

    @Override
    public MeetingDependency getDependency() {
      // Returned exactly as given to the builder, without a null check; build() already refused a
      // null dependency.
      return meetingDependency;
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }
  }
}
