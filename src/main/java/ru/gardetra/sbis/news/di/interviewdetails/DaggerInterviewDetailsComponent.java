/*
 * Uses Dagger to build the objects behind the interview details screen. A caller gets a Factory
 * from factory(), passes a themed context, the news singleton component and the module to
 * create(), and then asks the resulting component for the presenter. Creation wires a chain of
 * providers in one pass: the socnet service, then the controllers, mappers and interactor, and
 * finally the presenter. Every binding except the service lookup and the context is cached per
 * component instance.
 */
package ru.gardetra.sbis.news.di.interviewdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewAnswerMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper;
import ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper;
import ru.gardetra.sbis.news.di.NewsSingletonComponent;
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsContract;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet.generated.InterviewController;
import ru.gardetra.sbis.socnet.generated.InterviewRespondentsController;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInterviewDetailsComponent {
  private DaggerInterviewDetailsComponent() {
  }

  // Each call returns a new, stateless Factory, so calls differ only in object identity.
  public static InterviewDetailsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements InterviewDetailsComponent.Factory {
    @Override
    public InterviewDetailsComponent create(SbisThemedContext sbisThemedContext,
        NewsSingletonComponent newsSingletonComponent, InterviewDetailsModule interviewDetailsModule) {
      // Any null argument fails here with a NullPointerException, before a provider is built,
      // instead of later when a provider first calls get().
      Preconditions.checkNotNull(sbisThemedContext);
      Preconditions.checkNotNull(newsSingletonComponent);
      Preconditions.checkNotNull(interviewDetailsModule);
      return new InterviewDetailsComponentImpl(interviewDetailsModule, newsSingletonComponent, sbisThemedContext);
    }

    private Factory() {
    }
  }

  // Holds one provider per binding, and the providers reference one another. No object in the
  // graph exists until getPresenter() pulls the chain.
  public static final class InterviewDetailsComponentImpl implements InterviewDetailsComponent {
    private final InterviewDetailsComponentImpl interviewDetailsComponentImpl = this;

    private Provider<DependencyProvider<SocnetService>> getSocnetServiceProvider;

    private Provider<DependencyProvider<InterviewController>> provideInterviewControllerProvider;

    private Provider<DependencyProvider<InterviewRespondentsController>> provideRespondentControllerProvider;

    private Provider<SbisThemedContext> themedContextProvider;

    private Provider<InterviewAnswerMapper> provideAnswerMapperProvider;

    private Provider<InterviewDetailsInteractor> provideInteractorProvider;

    private Provider<InterviewMapper> provideInterviewMapperProvider;

    private Provider<PersonCollageLineViewPool> providePersonCollageViewPoolProvider;

    private Provider<SocnetPersonCollageLineViewManager.Factory> provideViewManagerFactoryProvider;

    private Provider<InterviewRespondentMapper> provideRespondentMapperProvider;

    private Provider<InterviewDetailsContract.Presenter> providePresenterProvider;

    private InterviewDetailsComponentImpl(InterviewDetailsModule interviewDetailsModuleParam,
        NewsSingletonComponent newsSingletonComponentParam, SbisThemedContext sbisThemedContext) {
      initialize(interviewDetailsModuleParam, newsSingletonComponentParam, sbisThemedContext);

    }

    private void initialize(final InterviewDetailsModule interviewDetailsModuleParam,
        final NewsSingletonComponent newsSingletonComponentParam,
        final SbisThemedContext sbisThemedContext) {
      // Fields are assigned in dependency order because each factory keeps the provider objects it
      // receives at this moment. A line moved above the one that assigns its input would pass a
      // null field. For example, the interactor needs both controller providers, both mappers and
      // the context, so it must follow the respondent mapper.
      this.getSocnetServiceProvider = new GetSocnetServiceProvider(newsSingletonComponentParam);
      // DoubleCheck runs the wrapped factory at most once per component and returns that first
      // result on every later get(), from any thread.
      this.provideInterviewControllerProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideInterviewControllerFactory.create(interviewDetailsModuleParam, getSocnetServiceProvider));
      this.provideRespondentControllerProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideRespondentControllerFactory.create(interviewDetailsModuleParam, provideInterviewControllerProvider));
      // The context is a fixed instance, so every get() returns the object given to create().
      this.themedContextProvider = InstanceFactory.create(sbisThemedContext);
      this.provideAnswerMapperProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideAnswerMapperFactory.create(interviewDetailsModuleParam, themedContextProvider));
      this.provideInterviewMapperProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideInterviewMapperFactory.create(interviewDetailsModuleParam, themedContextProvider, provideAnswerMapperProvider));
      this.providePersonCollageViewPoolProvider = DoubleCheck.provider(InterviewDetailsModule_ProvidePersonCollageViewPoolFactory.create(interviewDetailsModuleParam, themedContextProvider));
      this.provideViewManagerFactoryProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideViewManagerFactoryFactory.create(interviewDetailsModuleParam, providePersonCollageViewPoolProvider));
      this.provideRespondentMapperProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideRespondentMapperFactory.create(interviewDetailsModuleParam, themedContextProvider, provideViewManagerFactoryProvider));
      this.provideInteractorProvider = DoubleCheck.provider(InterviewDetailsModule_ProvideInteractorFactory.create(interviewDetailsModuleParam, provideInterviewControllerProvider, provideRespondentControllerProvider, provideInterviewMapperProvider, provideRespondentMapperProvider, themedContextProvider));
      this.providePresenterProvider = DoubleCheck.provider(InterviewDetailsModule_ProvidePresenterFactory.create(interviewDetailsModuleParam, provideInteractorProvider));
    }

    @Override
    public InterviewDetailsContract.Presenter getPresenter() {
      // The presenter provider is cached, so a second call on the same component returns the first
      // presenter. A fresh presenter needs a new component.
      return providePresenterProvider.get();
    }

    /**
     * Has no caching, so every get() asks the news singleton component again. The DoubleCheck
     * around its only consumer keeps this to one call.
     */
    public static final class GetSocnetServiceProvider implements Provider<DependencyProvider<SocnetService>> {
      private final NewsSingletonComponent newsSingletonComponent;

      public GetSocnetServiceProvider(NewsSingletonComponent newsSingletonComponent) {
        this.newsSingletonComponent = newsSingletonComponent;
      }

      @Override
      public DependencyProvider<SocnetService> get() {
        // A null from getSocnetService() fails here with a NullPointerException and is not passed
        // on to the controller factory.
        return Preconditions.checkNotNullFromComponent(newsSingletonComponent.getSocnetService());
      }
    }
  }
}
