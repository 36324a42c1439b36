/*
 * Builds the host screen's dependency graph, exposing a router and the meeting dependency taken
 * from a parent MeetingSingletonComponent. The builder requires the parent, and build pairs it
 * with a new HostModule. initialize wraps the parent's getDependency in a provider and passes it
 * to the module's router factory. DoubleCheck makes router return one HostRouterImpl per component
 * instance, created on the first call. getDependency instead reads straight from the parent on
 * every call.
 */
package ru.gardetra.sbis.meeting.cards.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.meeting.cards.host.navigation.HostRouterImpl;
import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  public static HostFragmentComponent.Builder builder() {
    return new Builder();
  }

  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    private final MeetingSingletonComponent meetingSingletonComponent;

    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    private Provider<MeetingDependency> getDependencyProvider;

    private Provider<HostRouterImpl> provideRouter$meeting_releaseProvider;

    private HostFragmentComponentImpl(HostModule hostModuleParam,
        MeetingSingletonComponent meetingSingletonComponentParam) {
      // The parent is kept in a field so that getDependency can call it directly without going
      // through a provider.
      this.meetingSingletonComponent = meetingSingletonComponentParam;
      initialize(hostModuleParam, meetingSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HostModule hostModuleParam,
        final MeetingSingletonComponent meetingSingletonComponentParam) {
      this.getDependencyProvider = new GetDependencyProvider(meetingSingletonComponentParam);
      // Nothing is created here: the dependency is fetched from the parent only when router is
      // first called, and the router built then is reused for every later call.
      this.provideRouter$meeting_releaseProvider = DoubleCheck.provider(HostModule_ProvideRouter$meeting_releaseFactory.create(hostModuleParam, getDependencyProvider));
    }

    @Override
    public HostRouterImpl router() {
      return provideRouter$meeting_releaseProvider.get();
    }

    @Override
    public MeetingDependency getDependency() {
      // No caching happens here: each call asks the parent again, and a null result throws
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
    }

    public static final class GetDependencyProvider implements Provider<MeetingDependency> {
      private final MeetingSingletonComponent meetingSingletonComponent;

      public GetDependencyProvider(MeetingSingletonComponent meetingSingletonComponent) {
        this.meetingSingletonComponent = meetingSingletonComponent;
      }

      @Override
      public MeetingDependency get() {
        // This provider serves only as input to the router factory, applying the same null check
        // as getDependency.
        return Preconditions.checkNotNullFromComponent(meetingSingletonComponent.getDependency());
      }
    }
  }

  public static final class Builder implements HostFragmentComponent.Builder {
    private MeetingSingletonComponent meetingSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder meetingSingletonComponent(MeetingSingletonComponent component) {
      this.meetingSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public HostFragmentComponent build() {
      // Throws IllegalStateException when the parent component was never supplied; HostModule
      // needs no arguments, so it is always created here.
      Preconditions.checkBuilderRequirement(meetingSingletonComponent, MeetingSingletonComponent.class);
      return new HostFragmentComponentImpl(new HostModule(), meetingSingletonComponent);
    }
  }
}
