/*
 * Builds the status feature's object graph from one BusinessComponent. The builder requires that
 * component, and the resulting component forwards most accessors straight to it with a null check.
 * It also wraps four of the component's getters as lazy providers. Each call to
 * getPresentationComponents creates a new PresentationComponentsImpl, which chains those providers
 * into a StatusInteractorImpl factory and then a StatusListViewModelImpl factory, each cached by
 * DoubleCheck within that one instance. Callers must go through builder, businessComponent and
 * build in that order, and build fails if businessComponent was never supplied.
 */
package ru.gardetra.sbis.status.application;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource;
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider;
import ru.gardetra.sbis.status.domain.assembly.BusinessComponent;
import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource;
import ru.gardetra.sbis.status.presentation.assembly.ViewModelFactory;
import ru.gardetra.sbis.status.presentation.modules.userstatus.assembly.PresentationComponents;
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusInteractor;
import ru.gardetra.sbis.status.presentation.modules.userstatus.interactor.StatusInteractorImpl;
import ru.gardetra.sbis.status.presentation.modules.userstatus.interactor.StatusInteractorImpl_Factory;
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl;
import ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel.StatusListViewModelImpl_Factory;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStatusSingletonComponent {
  // Private, so instances come only from builder().build().
  private DaggerStatusSingletonComponent() {
  }

  // Returns a new, empty builder on every call; businessComponent must be set before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BusinessComponent businessComponent;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once, so a null argument fails here rather than at build; a
     * second call keeps the last value.
     */
    public Builder businessComponent(BusinessComponent businessComponent) {
      this.businessComponent = Preconditions.checkNotNull(businessComponent);
      return this;
    }

    public StatusSingletonComponent build() {
      // Throws if businessComponent was never set, so builder().build() fails before any component
      // object exists.
      Preconditions.checkBuilderRequirement(businessComponent, BusinessComponent.class);
      return new StatusSingletonComponentImpl(businessComponent);
    }
  }

  // Holds the BusinessComponent plus four providers created once in the constructor; every
  // PresentationComponentsImpl made from this instance reads these same provider objects.
  public static final class StatusSingletonComponentImpl extends StatusSingletonComponent {
    private final BusinessComponent businessComponent;

    /**
     * Self reference handed to each new PresentationComponentsImpl so it can reach the providers
     * below.
     */
    private final StatusSingletonComponentImpl statusSingletonComponentImpl = this;

    /**
     * None of these four providers caches: each get() calls the matching BusinessComponent getter
     * again, so instance lifetime is whatever BusinessComponent returns.
     */
    private Provider<StatusEditableDataSource> getStatusEditableDataSourceProvider;

    private Provider<UniversalFeatureToggleService> getFeatureServiceProvider;

    private Provider<StringProvider> getStringProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private StatusSingletonComponentImpl(BusinessComponent businessComponent) {
      this.businessComponent = businessComponent;
      // Providers are assigned here, before the object escapes, so getPresentationComponents never
      // sees them null.
      initialize(businessComponent);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BusinessComponent businessComponent) {
      this.getStatusEditableDataSourceProvider = new GetStatusEditableDataSourceProvider(businessComponent);
      this.getFeatureServiceProvider = new GetFeatureServiceProvider(businessComponent);
      this.getStringProvider = new GetStringProviderProvider(businessComponent);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(businessComponent);
    }

    /**
     * Like the other forwarding accessors, this reads BusinessComponent on every call;
     * checkNotNullFromComponent throws if the getter returns null.
     */
    @Override
    public UniversalFeatureToggleService getFeatureService$my() {
      return Preconditions.checkNotNullFromComponent(businessComponent.getFeatureService());
    }

    @Override
    public LoginInterface getLoginInterface$my() {
      return Preconditions.checkNotNullFromComponent(businessComponent.getLoginInterface());
    }

    @Override
    public NetworkUtils getNetworkUtils$my() {
      return Preconditions.checkNotNullFromComponent(businessComponent.getNetworkUtils());
    }

    /**
     * A new PresentationComponentsImpl per call, so the cached interactor and view model are
     * shared only within one returned object, never across calls.
     */
    @Override
    public PresentationComponents getPresentationComponents$my() {
      return new PresentationComponentsImpl(statusSingletonComponentImpl);
    }

    @Override
    public StatusChooserFragmentProvider getStatusChooserFragmentProvider$my() {
      return Preconditions.checkNotNullFromComponent(businessComponent.getStatusChooserFragmentProvider());
    }

    @Override
    public StatusDataSource getStatusDataSource$my() {
      return Preconditions.checkNotNullFromComponent(businessComponent.getStatusDataSource());
    }

    /**
     * Defers the BusinessComponent lookup until a factory calls get(), rather than resolving it
     * when the provider is built.
     */
    public static final class GetStatusEditableDataSourceProvider implements Provider<StatusEditableDataSource> {
      private final BusinessComponent businessComponent;

      public GetStatusEditableDataSourceProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      @Override
      public StatusEditableDataSource get() {
        return Preconditions.checkNotNullFromComponent(businessComponent.getStatusEditableDataSource());
      }
    }

    public static final class GetFeatureServiceProvider implements Provider<UniversalFeatureToggleService> {
      private final BusinessComponent businessComponent;

      public GetFeatureServiceProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      @Override
      public UniversalFeatureToggleService get() {
        return Preconditions.checkNotNullFromComponent(businessComponent.getFeatureService());
      }
    }

    public static final class GetStringProviderProvider implements Provider<StringProvider> {
      private final BusinessComponent businessComponent;

      public GetStringProviderProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      @Override
      public StringProvider get() {
        return Preconditions.checkNotNullFromComponent(businessComponent.getStringProvider());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final BusinessComponent businessComponent;

      public GetNetworkUtilsProvider(BusinessComponent businessComponent) {
        this.businessComponent = businessComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(businessComponent.getNetworkUtils());
      }
    }
  }

  // One presentation graph: initialize wires the providers once, and getViewModelFactory reads
  // them on each call.
  public static final class PresentationComponentsImpl implements PresentationComponents {
    private final PresentationComponentsImpl presentationComponentsImpl = this;

    /**
     * Parent component whose four providers feed the factories below.
     */
    private final StatusSingletonComponentImpl statusSingletonComponentImpl;

    private Provider<StatusInteractorImpl> statusInteractorImplProvider;

    private Provider<StatusInteractor> provideStatusInteractorProvider;

    private Provider<StatusListViewModelImpl> statusListViewModelImplProvider;

    private Provider<ViewModel> bindStatusListViewModelProvider;

    private PresentationComponentsImpl(StatusSingletonComponentImpl statusSingletonComponentImpl) {
      this.statusSingletonComponentImpl = statusSingletonComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Order matters: the interactor provider must exist before the view model factory that takes
      // it, and each DoubleCheck must wrap an already assigned provider.
      this.statusInteractorImplProvider = StatusInteractorImpl_Factory.create(statusSingletonComponentImpl.getStatusEditableDataSourceProvider, statusSingletonComponentImpl.getFeatureServiceProvider);
      // DoubleCheck keeps the first StatusInteractorImpl, so every view model built here shares
      // one interactor; the raw cast widens the provider to the StatusInteractor type.
      this.provideStatusInteractorProvider = DoubleCheck.provider((Provider) this.statusInteractorImplProvider);
      this.statusListViewModelImplProvider = StatusListViewModelImpl_Factory.create(this.provideStatusInteractorProvider, statusSingletonComponentImpl.getStringProvider, statusSingletonComponentImpl.getNetworkUtilsProvider);
      // Caches the view model too, so repeated lookups through any factory from this instance
      // return the same StatusListViewModelImpl.
      this.bindStatusListViewModelProvider = DoubleCheck.provider((Provider) statusListViewModelImplProvider);
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
      // Each call builds a new ViewModelFactory, but all of them point at the same cached provider
      // and so yield the same view model.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map holds exactly one entry, keyed by StatusListViewModelImpl.class; the raw cast
      // bridges the provider to the map's value type.
      return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(StatusListViewModelImpl.class, ((Provider) bindStatusListViewModelProvider));
    }
  }
}
