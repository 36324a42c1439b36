/*
 * Builds the dependency graph for the participant card screen. The nested Factory null-checks the
 * four runtime inputs and creates a component whose initialize step links providers for the store
 * factory, router and controller. The component hands out one Injector, and each inject call on it
 * builds a fresh ParticipantCardController from those providers. The StoreFactory and router are
 * memoized per component, so all controllers from one component share them.
 */
package ru.gardetra.sbis.meeting.participant.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.meeting.contract.MeetingDependency;
import ru.gardetra.sbis.meeting.participant.MeetingCardParticipantCardFragment;
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData;
import ru.gardetra.sbis.meeting.participant.store.ParticipantCardStoreFactory;
import ru.gardetra.sbis.meeting.participant.store.ParticipantCardStoreFactory_Factory;
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardController_Factory;
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardRouter;
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerParticipantCardComponent {
  private DaggerParticipantCardComponent() {
  }

  // Returns a new Factory on each call; the Factory keeps no state, so calls are independent.
  public static ParticipantCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ParticipantCardComponent.Factory {
    @Override
    public ParticipantCardComponent create(MeetingCardParticipantCardFragment fragment,
        Function1<? super View, ? extends ParticipantCardView> viewFactory, MeetingDependency dependency,
        ParticipantOpenData openData) {
      // Each check throws NullPointerException for a null argument, so a component is never built
      // with a missing input.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(openData);
      // A new ParticipantCardModule is made per component, so module-provided objects are not
      // shared between components.
      return new ParticipantCardComponentImpl(new ParticipantCardModule(), fragment, viewFactory, dependency, openData);
    }
  }

  public static final class ParticipantCardComponentImpl implements ParticipantCardComponent {
    private final ParticipantCardComponentImpl participantCardComponentImpl = this;

    private Provider<ParticipantCardComponent.Injector> injectorProvider;

    private Provider<MeetingCardParticipantCardFragment> fragmentProvider;

    private Provider<Function1<? super View, ? extends ParticipantCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ParticipantOpenData> openDataProvider;

    private Provider<ParticipantCardStoreFactory> participantCardStoreFactoryProvider;

    private Provider<MeetingDependency> dependencyProvider;

    private Provider<ParticipantCardRouter> provideRouterProvider;

    private ParticipantCardController_Factory participantCardControllerProvider;

    private ParticipantCardComponentImpl(ParticipantCardModule participantCardModuleParam,
        MeetingCardParticipantCardFragment fragmentParam,
        Function1<? super View, ? extends ParticipantCardView> viewFactoryProviderParam,
        MeetingDependency dependency, ParticipantOpenData openData) {

      initialize(participantCardModuleParam, fragmentParam, viewFactoryProviderParam, dependency, openData);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParticipantCardModule participantCardModuleParam,
        final MeetingCardParticipantCardFragment fragmentParam,
        final Function1<? super View, ? extends ParticipantCardView> viewFactoryProviderParam,
        final MeetingDependency dependency, final ParticipantOpenData openData) {
      // Assignments run in dependency order. Each factory captures the provider objects it is
      // given at creation, so a provider must be assigned before it is passed on, or the dependent
      // factory would hold null.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryProviderParam);
      // DoubleCheck memoizes, so provideStoreFactory runs at most once per component, on the first
      // request.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ParticipantCardModule_ProvideStoreFactoryFactory.create(participantCardModuleParam));
      this.openDataProvider = InstanceFactory.create(openData);
      // Unscoped: every get yields a new ParticipantCardStoreFactory, though all of them share the
      // single memoized StoreFactory and the same openData.
      this.participantCardStoreFactoryProvider = ParticipantCardStoreFactory_Factory.create(provideStoreFactoryProvider, openDataProvider);
      this.dependencyProvider = InstanceFactory.create(dependency);
      // Memoized like the StoreFactory, so every controller from this component gets the same
      // router.
      this.provideRouterProvider = DoubleCheck.provider(ParticipantCardModule_ProvideRouterFactory.create(participantCardModuleParam, dependencyProvider));
      this.participantCardControllerProvider = ParticipantCardController_Factory.create(fragmentProvider, viewFactoryProvider, participantCardStoreFactoryProvider, provideRouterProvider);
      // InstanceFactory wraps one Injector_Impl, so injector() returns the same object each time.
      this.injectorProvider = ParticipantCardComponent_Injector_Impl.createFactoryProvider(participantCardControllerProvider);
    }

    @Override
    public ParticipantCardComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
