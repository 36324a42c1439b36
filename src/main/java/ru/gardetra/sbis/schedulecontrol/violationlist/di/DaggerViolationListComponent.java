/*
 * Assembles the violation list screen's dependencies with Dagger and hands out its presenter.
 * Callers give the Builder three required strings, an optional UUID and the parent
 * ViolationSingletonComponent, and build() checks them and creates a component whose initialize()
 * wires a chain of providers. Only providers are created up front. The first getPresenter() pulls
 * the graph on demand, starting from the service, contexts, dependency and network utilities that
 * the parent component supplies and passing through the repository, mappers, list command,
 * interactor, filter and subscription manager to the presenter. Because every module-backed
 * provider is wrapped in DoubleCheck, each object the module provides exists once per component.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.functions.Function;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.Violation;
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter;
import ru.gardetra.sbis.schedule_control.generated.ViolationManager;
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponent;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository;
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter;
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerViolationListComponent {
  private DaggerViolationListComponent() {
  }

  // Returns a fresh Builder on each call, and builders share no state, so two builders produce two
  // independent components.
  public static ViolationListComponent.Builder builder() {
    return new Builder();
  }

  // Collects the component's inputs. The setters for the three strings and the parent component
  // reject null at once with a NullPointerException, while build() reports any of them that were
  // never set. Calling a setter again overwrites the earlier value.
  public static final class Builder implements ViolationListComponent.Builder {
    private String dateBegin;

    private String dateEnd;

    private String violationType;

    private ViolationSingletonComponent violationSingletonComponent;

    /**
     * Optional: unlike the other inputs it is neither null-checked on the way in nor required by
     * build(), so the presenter may receive null.
     */
    private UUID violationEventUuid;

    private Builder() {
    }

    @Override
    public Builder dateBegin(String dateBegin) {
      this.dateBegin = Preconditions.checkNotNull(dateBegin);
      return this;
    }

    @Override
    public Builder dateEnd(String dateEnd) {
      this.dateEnd = Preconditions.checkNotNull(dateEnd);
      return this;
    }

    @Override
    public Builder violationType(String violationType) {
      this.violationType = Preconditions.checkNotNull(violationType);
      return this;
    }

    @Override
    public Builder violationEventUuid(UUID violationEventUuid) {
      // Without a null check, passing null and never calling this method end the same way.
      this.violationEventUuid = violationEventUuid;
      return this;
    }

    @Override
    public Builder violationSingletonComponent(ViolationSingletonComponent violationSingletonComponent) {
      this.violationSingletonComponent = Preconditions.checkNotNull(violationSingletonComponent);
      return this;
    }

    @Override
    public ViolationListComponent build() {
      // Each check throws an IllegalStateException naming the missing type. For example, a builder
      // with only dateBegin and dateEnd set fails here on violationType, before any provider
      // exists.
      Preconditions.checkBuilderRequirement(dateBegin, String.class);
      Preconditions.checkBuilderRequirement(dateEnd, String.class);
      Preconditions.checkBuilderRequirement(violationType, String.class);
      Preconditions.checkBuilderRequirement(violationSingletonComponent, ViolationSingletonComponent.class);
      // Each build() creates a new ViolationListModule, so two components never share module state
      // or scoped instances.
      return new ViolationListComponentImpl(new ViolationListModule(), violationSingletonComponent, dateBegin, dateEnd, violationType, violationEventUuid);
    }
  }

  // Holds the wired providers for one screen instance, and the cached objects live as long as this
  // component is referenced.
  public static final class ViolationListComponentImpl implements ViolationListComponent {
    private final ViolationListComponentImpl violationListComponentImpl = this;

    /**
     * Not cached: each get() asks the parent for the service again. The only consumer is the
     * repository factory, which is wrapped in DoubleCheck, so the lookup happens once per
     * component.
     */
    private Provider<DependencyProvider<ViolationManager>> getViolationServiceProvider;

    private Provider<ViolationListRepository> provideRepository$schedule_control_releaseProvider;

    private Provider<SubscribeViolationUpdatedUseCase> provideSubscribeViolationUpdatedUseCase$schedule_control_releaseProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    /**
     * Shared by two factories, the rich text converter and the event manager subscriber, and each
     * of them fetches the context from the parent separately.
     */
    private Provider<Context> getContextProvider;

    private Provider<RichTextConverter> provideRichTextConverter$schedule_control_releaseProvider;

    private Provider<Function<Violation, UniversalBindingItem>> provideItemMapper$schedule_control_releaseProvider;

    private Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>>> provideListMapper$schedule_control_releaseProvider;

    private Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>> provideListCommand$schedule_control_releaseProvider;

    private Provider<ViolationListInteractor> provideViolationListInteractor$schedule_control_releaseProvider;

    private Provider<ViolationDependency> getDependencyProvider;

    private Provider<ViolationListUiFilter> provideFilter$schedule_control_releaseProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriber$schedule_control_releaseProvider;

    private Provider<SubscriptionManager> provideSubscriptionManager$schedule_control_releaseProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    /**
     * Wraps the values given to build(), so get() returns that same object without any lookup.
     */
    private Provider<String> dateBeginProvider;

    private Provider<String> dateEndProvider;

    private Provider<String> violationTypeProvider;

    private Provider<UUID> violationEventUuidProvider;

    private Provider<ViolationListContract.Presenter> providePresenter$schedule_control_releaseProvider;

    private ViolationListComponentImpl(ViolationListModule violationListModuleParam, ViolationSingletonComponent violationSingletonComponentParam, String dateBeginParam, String dateEndParam, String violationTypeParam, UUID violationEventUuidParam) {
      initialize(violationListModuleParam, violationSingletonComponentParam, dateBeginParam, dateEndParam, violationTypeParam, violationEventUuidParam);
    }

    /**
     * Assignment order follows dependency order. Each factory's create() stores the provider
     * reference it receives, so a field that is still null at that point only fails later, when
     * get() calls it. For example, moving the list command assignment above the list mapper one
     * would give that factory a null mapperProvider, and its get() would then throw a
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ViolationListModule violationListModuleParam,
        final ViolationSingletonComponent violationSingletonComponentParam, String dateBeginParam,
        String dateEndParam, String violationTypeParam, UUID violationEventUuidParam) {
      this.getViolationServiceProvider = new GetViolationServiceProvider(violationSingletonComponentParam);
      // The use case, list command and interactor factories all reuse this provider, so all three
      // receive the same repository instance.
      this.provideRepository$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideRepository$schedule_control_releaseFactory.create(violationListModuleParam, getViolationServiceProvider));
      this.provideSubscribeViolationUpdatedUseCase$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideSubscribeViolationUpdatedUseCase$schedule_control_releaseFactory.create(violationListModuleParam, provideRepository$schedule_control_releaseProvider));
      this.getThemedContextProvider = new GetThemedContextProvider(violationSingletonComponentParam);
      this.getContextProvider = new GetContextProvider(violationSingletonComponentParam);
      // The themed context and the plain context come from separate parent methods. The item
      // mapper takes the themed one, and the converter and the event subscriber take the plain
      // one.
      this.provideRichTextConverter$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideRichTextConverter$schedule_control_releaseFactory.create(violationListModuleParam, getContextProvider));
      this.provideItemMapper$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideItemMapper$schedule_control_releaseFactory.create(violationListModuleParam, getThemedContextProvider, provideRichTextConverter$schedule_control_releaseProvider));
      this.provideListMapper$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideListMapper$schedule_control_releaseFactory.create(violationListModuleParam, provideItemMapper$schedule_control_releaseProvider));
      this.provideListCommand$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideListCommand$schedule_control_releaseFactory.create(violationListModuleParam, provideRepository$schedule_control_releaseProvider, provideListMapper$schedule_control_releaseProvider));
      this.provideViolationListInteractor$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideViolationListInteractor$schedule_control_releaseFactory.create(violationListModuleParam, provideRepository$schedule_control_releaseProvider, provideListCommand$schedule_control_releaseProvider));
      this.getDependencyProvider = new GetDependencyProvider(violationSingletonComponentParam);
      this.provideFilter$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideFilter$schedule_control_releaseFactory.create(violationListModuleParam, getDependencyProvider));
      this.provideEventManagerSubscriber$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideEventManagerSubscriber$schedule_control_releaseFactory.create(violationListModuleParam, getContextProvider));
      this.provideSubscriptionManager$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvideSubscriptionManager$schedule_control_releaseFactory.create(violationListModuleParam, provideEventManagerSubscriber$schedule_control_releaseProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(violationSingletonComponentParam);
      this.dateBeginProvider = InstanceFactory.create(dateBeginParam);
      this.dateEndProvider = InstanceFactory.create(dateEndParam);
      this.violationTypeProvider = InstanceFactory.create(violationTypeParam);
      // createNullable lets a null UUID through, whereas create() on the three strings throws on
      // null.
      this.violationEventUuidProvider = InstanceFactory.createNullable(violationEventUuidParam);
      // Top of the graph: nothing above is constructed until this provider's get() runs. That call
      // resolves the use case, interactor, filter, subscription manager, network utilities and the
      // four builder values.
      this.providePresenter$schedule_control_releaseProvider = DoubleCheck.provider(ViolationListModule_ProvidePresenter$schedule_control_releaseFactory.create(violationListModuleParam, provideSubscribeViolationUpdatedUseCase$schedule_control_releaseProvider, provideViolationListInteractor$schedule_control_releaseProvider, provideFilter$schedule_control_releaseProvider, provideSubscriptionManager$schedule_control_releaseProvider, getNetworkUtilsProvider, dateBeginProvider, dateEndProvider, violationTypeProvider, violationEventUuidProvider));
    }

    @Override
    public ViolationListContract.Presenter getPresenter() {
      // The first call builds the presenter and its whole dependency chain, and later calls return
      // that same presenter. DoubleCheck locking makes sure that concurrent first calls still
      // create only one.
      return providePresenter$schedule_control_releaseProvider.get();
    }

    /**
     * Adapts a parent component method into a Provider. Each get() calls the parent again without
     * caching and throws a NullPointerException if the parent returns null.
     */
    public static final class GetViolationServiceProvider implements Provider<DependencyProvider<ViolationManager>> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetViolationServiceProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public DependencyProvider<ViolationManager> get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getViolationService());
      }
    }

    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetThemedContextProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public SbisThemedContext get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getThemedContext());
      }
    }

    public static final class GetContextProvider implements Provider<Context> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetContextProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getContext());
      }
    }

    public static final class GetDependencyProvider implements Provider<ViolationDependency> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetDependencyProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public ViolationDependency get() {
        // The filter factory is its only consumer.
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getDependency());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final ViolationSingletonComponent violationSingletonComponent;

      public GetNetworkUtilsProvider(ViolationSingletonComponent violationSingletonComponent) {
        this.violationSingletonComponent = violationSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // Only the presenter factory uses it, and without a DoubleCheck wrapper of its own.
        return Preconditions.checkNotNullFromComponent(violationSingletonComponent.getNetworkUtils());
      }
    }
  }
}
