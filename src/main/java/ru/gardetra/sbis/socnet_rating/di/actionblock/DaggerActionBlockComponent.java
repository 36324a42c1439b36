/*
 * Builds the action block's dependencies by hand from a module, a parent singleton component, a
 * themed context and settings. The factory rejects null arguments, and the component then wires
 * the presenter's inputs through the module's provider methods. Nothing is cached: each
 * getPresenter call builds a new subscription manager, observer, interactor, repository, mapper
 * and view pool, and it calls the module's providers again. Whether any instances are reused
 * therefore depends on what those providers return.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockInteractor;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockMapper;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.model.ActionBlockRepository;

@DaggerGenerated
public final class DaggerActionBlockComponent {
  /**
   * Instances come only through factory().
   */
  private DaggerActionBlockComponent() {
  }

  public static ActionBlockComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ActionBlockComponent.Factory {
    private Factory() {
    }

    @Override
    public ActionBlockComponent create(SocnetRatingSingletonComponent socnetRatingSingletonComponent,
        ActionBlockModule actionBlockModule, SbisThemedContext themedContext,
        ActionBlockSettings actionBlockSettings) {
      // Each check throws a NullPointerException before construction, so the component never holds
      // a null input.
      Preconditions.checkNotNull(socnetRatingSingletonComponent);
      Preconditions.checkNotNull(actionBlockModule);
      Preconditions.checkNotNull(themedContext);
      Preconditions.checkNotNull(actionBlockSettings);
      return new ActionBlockComponentImpl(actionBlockModule, socnetRatingSingletonComponent, themedContext, actionBlockSettings);
    }
  }

  public static final class ActionBlockComponentImpl implements ActionBlockComponent {
    private final SocnetRatingSingletonComponent socnetRatingSingletonComponent;

    private final ActionBlockComponentImpl actionBlockComponentImpl = this;

    private final ActionBlockModule actionBlockModule;

    private final SbisThemedContext context;

    private final ActionBlockSettings actionBlockSettings;

    private ActionBlockComponentImpl(ActionBlockModule actionBlockModuleParam,
        SocnetRatingSingletonComponent socnetRatingSingletonComponentParam,
        SbisThemedContext contextParam, ActionBlockSettings actionBlockSettingsParam) {
      this.actionBlockModule = actionBlockModuleParam;
      this.context = contextParam;
      this.actionBlockSettings = actionBlockSettingsParam;
      this.socnetRatingSingletonComponent = socnetRatingSingletonComponentParam;
    }

    /**
     * Each call builds a new repository and mapper for the interactor.
     */
    private ActionBlockInteractor actionBlockInteractor() {
      return ActionBlockModule_ProvideInteractorFactory.provideInteractor(actionBlockModule, actionBlockRepository(), actionBlockMapper());
    }

    private ActionBlockMapper actionBlockMapper() {
      return ActionBlockModule_ProvideMapperFactory.provideMapper(actionBlockModule, context, personCollageLineViewPool(), actionBlockSettings);
    }

    private ActionBlockRepository actionBlockRepository() {
      // The rating controller is requested here and again in ratingObserver, so the repository and
      // the observer share one controller only if the module returns the same instance.
      return ActionBlockModule_ProvideRepositoryFactory.provideRepository(actionBlockModule, ActionBlockModule_ProvideRatingControllerFactory.provideRatingController(actionBlockModule));
    }

    private PersonCollageLineViewPool personCollageLineViewPool() {
      // The pool gets the themed context and a configuration from the module, and each mapper
      // build creates a new pool.
      return ActionBlockModule_ProvidePersonViewPoolFactory.providePersonViewPool(actionBlockModule, context, ActionBlockModule_ProvideConfigurationFactory.provideConfiguration(actionBlockModule));
    }

    private RatingObserver ratingObserver() {
      return ActionBlockModule_ProvideRatingObserverFactory.provideRatingObserver(actionBlockModule, ActionBlockModule_ProvideRatingControllerFactory.provideRatingController(actionBlockModule));
    }

    private SubscriptionManager subscriptionManager() {
      return ActionBlockModule_ProvideSubscriptionManagerFactory.provideSubscriptionManager(actionBlockModule, ActionBlockModule_ProvideEventManagerSubscriberFactory.provideEventManagerSubscriber(actionBlockModule));
    }

    @Override
    public ActionBlockContract.Presenter getPresenter() {
      // Java evaluates the arguments left to right, so the subscription manager, observer and
      // interactor are already built when checkNotNullFromComponent throws on a null dependency
      // from the parent component.
      return ActionBlockModule_ProvidePresenterFactory.providePresenter(actionBlockModule, subscriptionManager(), ratingObserver(), actionBlockInteractor(), actionBlockSettings, Preconditions.checkNotNullFromComponent(socnetRatingSingletonComponent.getDependency()));
    }
  }
}
