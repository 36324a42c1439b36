/*
 * Wires the object graph for one achievements section. A Factory takes a parent
 * AchievementsComponent, the holding Fragment and the open arguments, and builds a component whose
 * initialize step creates the providers in dependency order. Context, feature dependency, options,
 * RxBus and network utilities come from the parent component through small adapter providers.
 * Module methods and class factories supply the repository, mappers, entities, interactor and view
 * model. The component exposes one method, getViewModel, and the graph is resolved lazily when
 * that method is first called.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.AchievementsPlugin;
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.FundMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.FundMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PermissionsMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PermissionsMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PhaseMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PivDocumentMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.PivDocumentMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.RewardMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.RpDocumentMapper;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.RpDocumentMapper_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.repository.AchievementsSectionRepository;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.RxOpenCommand_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsEditValidator_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEditEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEditEntity_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.ErrorValidationHolder;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.ErrorValidationHolder_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.FundSumHolder;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.FundSumHolder_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.SectionViewModel;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate_Factory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsSectionStubFactory;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsSectionStubFactory_Factory;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;
import ru.gardetra.sbis.tasks.generated.TaskCards;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAchievementsSectionComponent {
  // Private, so the class is never instantiated; callers reach a component only through factory().
  private DaggerAchievementsSectionComponent() {
  }

  // Returns a new Factory on each call; the Factory holds no state, so any instance can build any
  // number of independent components.
  public static AchievementsSectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementsSectionComponent.Factory {
    @Override
    public AchievementsSectionComponent create(AchievementsComponent achievementsComponent,
        Fragment sectionHolder, AchievementsSectionOpenArgs openArgs) {
      // All three arguments are required; a null fails here with a NullPointerException before any
      // provider is built, rather than later inside some get() call.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(sectionHolder);
      Preconditions.checkNotNull(openArgs);
      // A fresh module is made for each component, so the cached objects below belong to this
      // component alone and two open sections each get their own repository, entities and view
      // model.
      return new AchievementsSectionComponentImpl(new AchievementsSectionModule(), achievementsComponent, sectionHolder, openArgs);
    }

    private Factory() {
    }
  }

  // Keeps one provider per binding; the fields are assigned only during initialize, and each
  // provider captures the providers it depends on, so the wiring is fixed once construction ends.
  public static final class AchievementsSectionComponentImpl implements AchievementsSectionComponent {
    private final DaggerAchievementsSectionComponent.AchievementsSectionComponentImpl achievementsSectionComponentImpl = this;

    /**
     * Providers wrapped by DoubleCheck return the same instance on every get(). The plain ones
     * (employee and document mappers, resources, the view model factory and the parent adapters)
     * build or fetch a value on every get().
     */
    private Provider<Fragment> sectionHolderProvider;

    private Provider<ErrorValidationHolder> errorValidationHolderProvider;

    private Provider<FundSumHolder> fundSumHolderProvider;

    private Provider<AchievementsSectionStubFactory> achievementsSectionStubFactoryProvider;

    private Provider<AchievementsSectionOpenArgs> openArgsProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<AchievementsDependency> getDependencyProvider;

    private Provider<RxOpenCommand> rxOpenCommandProvider;

    private Provider<AttachmentsViewerDelegate> attachmentsViewerDelegateProvider;

    private Provider<PermissionsMapper> permissionsMapperProvider;

    private Provider<RpDocumentMapper> rpDocumentMapperProvider;

    private Provider<EmployeeMapper> employeeMapperProvider;

    private Provider<FundMapper> fundMapperProvider;

    private Provider<PivDocumentMapper> pivDocumentMapperProvider;

    private Provider<AchievementsSectionRepository> provideRepositoryProvider;

    private Provider<RxBus> getRxBusProvider;

    private Provider<AchievementsSectionInteractor> provideInteractorProvider;

    private Provider<String> provideUniqueSectionKeyProvider;

    private Provider<AchievementsSectionScreenFactory> provideMapperProvider;

    private Provider<ResourceProvider> resourceProvider;

    private Provider<AchievementsSectionEditEntity> achievementsSectionEditEntityProvider;

    private Provider<AchievementsSectionEntity> provideSectionEntityProvider;

    private Provider<AchievementsSectionViewModelFactory> achievementsSectionViewModelFactoryProvider;

    private Provider<SectionViewModel> provideViewModelProvider;

    private Provider<Context> getContextProvider;

    private Provider<DependencyProvider<PivDocumentController>> provideAchievementsControllerProvider;

    private Provider<DependencyProvider<TaskCards>> provideTasksControllerProvider;

    private Provider<AchievementsPlugin.CustomizationOptions> getOptionsProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentsViewerProvider;

    private AchievementsSectionComponentImpl(AchievementsSectionModule achievementsSectionModuleParam,
        AchievementsComponent achievementsComponentParam, Fragment sectionHolderParam,
        AchievementsSectionOpenArgs openArgsParam) {
      // All wiring happens in the constructor, so a component is complete before create returns,
      // yet no section object exists yet because every provider defers its work until get().
      initialize(achievementsSectionModuleParam, achievementsComponentParam, sectionHolderParam, openArgsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchievementsSectionModule achievementsSectionModuleParam,
        final AchievementsComponent achievementsComponentParam, final Fragment sectionHolderParam,
        final AchievementsSectionOpenArgs openArgsParam) {
      // Caller-supplied values are wrapped as providers that always return the given instance.
      this.sectionHolderProvider = InstanceFactory.create(sectionHolderParam);
      this.provideAchievementsControllerProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideAchievementsControllerProviderFactory.create(achievementsSectionModuleParam));
      this.provideTasksControllerProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideTasksControllerProviderFactory.create(achievementsSectionModuleParam));
      // The repository takes the two controller providers assigned just above; a provider passed
      // to a factory before its field is set would be captured as null, so this order must hold
      // throughout initialize.
      this.provideRepositoryProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideRepositoryFactory.create(achievementsSectionModuleParam, provideAchievementsControllerProvider, provideTasksControllerProvider));
      // The employee mapper is not cached, so each consumer that asks for it (document mapper,
      // edit entity, interactor) receives its own EmployeeMapper.
      this.employeeMapperProvider = EmployeeMapper_Factory.create(RewardMapper_Factory.create());
      this.permissionsMapperProvider = DoubleCheck.provider(PermissionsMapper_Factory.create());
      // The permissions mapper comes from the cached provider above, while the phase mapper comes
      // from an uncached factory.
      this.rpDocumentMapperProvider = DoubleCheck.provider(RpDocumentMapper_Factory.create(PhaseMapper_Factory.create(), permissionsMapperProvider));
      this.fundMapperProvider = DoubleCheck.provider(FundMapper_Factory.create());
      this.pivDocumentMapperProvider = PivDocumentMapper_Factory.create(employeeMapperProvider, rpDocumentMapperProvider, fundMapperProvider);
      // Parent values are fetched lazily through adapters; nothing is read from the parent until a
      // dependent object is first built.
      this.getContextProvider = new GetContextProvider(achievementsComponentParam);
      this.resourceProvider = ResourceProvider_Factory.create(getContextProvider);
      this.getDependencyProvider = new GetDependencyProvider(achievementsComponentParam);
      this.getOptionsProvider = new GetOptionsProvider(achievementsComponentParam);
      // The attachments viewer needs the feature dependency and customization options, so both
      // adapters are created just before it.
      this.provideAttachmentsViewerProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideAttachmentsViewerFactory.create(achievementsSectionModuleParam, getDependencyProvider, getOptionsProvider));
      this.attachmentsViewerDelegateProvider = DoubleCheck.provider(AttachmentsViewerDelegate_Factory.create(resourceProvider, provideAttachmentsViewerProvider));
      this.getRxBusProvider = new GetRxBusProvider(achievementsComponentParam);
      // One cached open command serves the screen mapper, the validation holder and the view model
      // chain, and it is built on the parent's RxBus.
      this.rxOpenCommandProvider = DoubleCheck.provider(RxOpenCommand_Factory.create(getRxBusProvider));
      // The view model is bound later; the section key depends on it, so a delegate is used here.
      this.provideViewModelProvider = new DelegateFactory<>();
      // The key is cached, so the value computed from the view model on first get() is reused by
      // the mapper, validation holder and interactor. Calling get() on it before the delegate is
      // set at the end of initialize would throw an IllegalStateException.
      this.provideUniqueSectionKeyProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideUniqueSectionKeyFactory.create(achievementsSectionModuleParam, provideViewModelProvider));
      this.provideMapperProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideMapperFactory.create(achievementsSectionModuleParam, getContextProvider, resourceProvider, attachmentsViewerDelegateProvider, rxOpenCommandProvider, provideUniqueSectionKeyProvider));
      this.openArgsProvider = InstanceFactory.create(openArgsParam);
      this.fundSumHolderProvider = DoubleCheck.provider(FundSumHolder_Factory.create());
      this.errorValidationHolderProvider = DoubleCheck.provider(ErrorValidationHolder_Factory.create(resourceProvider, rxOpenCommandProvider, provideUniqueSectionKeyProvider));
      this.achievementsSectionEditEntityProvider = DoubleCheck.provider(AchievementsSectionEditEntity_Factory.create(openArgsProvider, employeeMapperProvider, fundMapperProvider, AchievementsEditValidator_Factory.create(), fundSumHolderProvider, errorValidationHolderProvider));
      // Because this provider is cached, the interactor and the view model factory both receive
      // the same section entity, built from the screen mapper, the editable entity and the open
      // arguments.
      this.provideSectionEntityProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideSectionEntityFactory.create(achievementsSectionModuleParam, provideMapperProvider, achievementsSectionEditEntityProvider, openArgsProvider));
      // Built only after every provider it takes has been assigned, including the key provider
      // that still waits on the view model delegate.
      this.provideInteractorProvider = DoubleCheck.provider(AchievementsSectionModule_ProvideInteractorFactory.create(achievementsSectionModuleParam, provideRepositoryProvider, pivDocumentMapperProvider, employeeMapperProvider, attachmentsViewerDelegateProvider, getRxBusProvider, provideSectionEntityProvider, getDependencyProvider, provideUniqueSectionKeyProvider, openArgsProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(achievementsComponentParam);
      this.achievementsSectionStubFactoryProvider = DoubleCheck.provider(AchievementsSectionStubFactory_Factory.create());
      // The view model factory is not cached, but it is requested only when the cached view model
      // provider first resolves, so in practice it is built once per component.
      this.achievementsSectionViewModelFactoryProvider = AchievementsSectionViewModelFactory_Factory.create(provideInteractorProvider, attachmentsViewerDelegateProvider, getNetworkUtilsProvider, openArgsProvider, provideSectionEntityProvider, achievementsSectionStubFactoryProvider, getRxBusProvider);
      // Closes the cycle: the delegate now forwards to a cached provider, so the key provider and
      // getViewModel resolve to the same SectionViewModel. This call must stay last, after every
      // provider the view model chain reads; setting the delegate a second time throws.
      DelegateFactory.setDelegate(provideViewModelProvider, DoubleCheck.provider(AchievementsSectionModule_ProvideViewModelFactory.create(achievementsSectionModuleParam, sectionHolderProvider, achievementsSectionViewModelFactoryProvider)));
    }

    @Override
    public SectionViewModel getViewModel() {
      // Goes through the delegate to the cached provider, so repeated calls on one component
      // return the same instance; the first call builds the interactor, entities and mappers the
      // view model needs.
      return provideViewModelProvider.get();
    }

    /**
     * Adapts a parent component method to a Provider; each get() asks the parent again rather than
     * caching the result.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final AchievementsComponent achievementsComponent;

      public GetContextProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public Context get() {
        // A null from the parent becomes a NullPointerException here instead of being passed into
        // section objects.
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getContext());
      }
    }

    /**
     * Supplies the feature dependency used by the attachments viewer and the interactor, with the
     * same null check and no caching.
     */
    public static final class GetDependencyProvider implements Provider<AchievementsDependency> {
      private final AchievementsComponent achievementsComponent;

      public GetDependencyProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public AchievementsDependency get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getDependency());
      }
    }

    /**
     * Read only through the view model factory, so the parent is asked for network utilities once
     * that factory is built.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final AchievementsComponent achievementsComponent;

      public GetNetworkUtilsProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getNetworkUtils());
      }
    }

    /**
     * Options feed only the cached attachments viewer, so the parent is asked for them once per
     * component.
     */
    public static final class GetOptionsProvider implements Provider<AchievementsPlugin.CustomizationOptions> {
      private final AchievementsComponent achievementsComponent;

      public GetOptionsProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public AchievementsPlugin.CustomizationOptions get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getOptions());
      }
    }

    /**
     * Section objects share one bus only if the parent returns the same RxBus each time, since
     * this adapter keeps no copy of its own.
     */
    public static final class GetRxBusProvider implements Provider<RxBus> {
      private final AchievementsComponent achievementsComponent;

      public GetRxBusProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public RxBus get() {
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getRxBus());
      }
    }
  }
}
