/*
 * Builds the object graph for the requirement action screen. A Builder collects the document id,
 * the sub-document id, an optional notification UUID and the parent ReportingSingletonComponent,
 * and build() passes them to RequirementActionComponentImpl. The Impl wraps each value in a
 * Provider and reads context, native core, network utils and the event dispatcher from the parent
 * component on demand. It chains these into the module factories for the interactor and the
 * presenter. Both factories are wrapped in DoubleCheck, so within one component each object is
 * created once, on the first getRequirementActionPresenter() call, and the presenter receives that
 * same interactor.
 */
package ru.gardetra.sbis.reporting.di.requirementaction;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.reporting.ReportingEventDispatcher;
import ru.gardetra.sbis.reporting.data.DatabaseDelegate;
import ru.gardetra.sbis.reporting.data.interactor.RequirementActionInteractor;
import ru.gardetra.sbis.reporting.di.ReportingSingletonComponent;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionActivity;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionContract;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerRequirementActionComponent {
  private DaggerRequirementActionComponent() {
  }

  // Each call returns a fresh Builder with every field unset, so builders are not shared between
  // components.
  public static RequirementActionComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RequirementActionComponent.Builder {
    private String documentId;

    /**
     * Boxed so that null can mean "never set", which lets build() detect a missing sub-document id
     * even though the setter takes a primitive.
     */
    private Long subDocumentId;

    /**
     * The one input build() does not require; it stays null unless notificationUuid(...) is called
     * with a value.
     */
    private NotificationUUID notificationUuid;

    private ReportingSingletonComponent reportingSingletonComponent;

    private Builder() {
    }

    @Override
    public RequirementActionComponent build() {
      // Fails with IllegalStateException when documentId, subDocumentId or
      // reportingSingletonComponent was never set. notificationUuid is not checked, so a component
      // built without it passes null on to the presenter.
      Preconditions.checkBuilderRequirement(documentId, String.class);
      Preconditions.checkBuilderRequirement(subDocumentId, Long.class);
      Preconditions.checkBuilderRequirement(reportingSingletonComponent, ReportingSingletonComponent.class);
      // Each build() creates its own RequirementActionModule instance for the new component.
      return new RequirementActionComponentImpl(new RequirementActionModule(), reportingSingletonComponent, notificationUuid, documentId, subDocumentId);
    }

    @Override
    public Builder documentId(@Named(value = "document_id") @NonNull String documentId) {
      // A null id fails here at once with NullPointerException instead of at build().
      this.documentId = Preconditions.checkNotNull(documentId);
      return this;
    }

    @Override
    public Builder notificationUuid(@Named(value = "notification_uuid") @Nullable NotificationUUID notificationUuid) {
      // Null is accepted and stored as is, so calling this with null has the same effect as not
      // calling it.
      this.notificationUuid = notificationUuid;
      return this;
    }

    @Override
    public Builder reportingSingletonComponent(@NonNull ReportingSingletonComponent reportingSingletonComponent) {
      this.reportingSingletonComponent = Preconditions.checkNotNull(reportingSingletonComponent);
      return this;
    }

    @Override
    public Builder subDocumentId(@Named(value = "send_document_id") long subDocumentId) {
      // The primitive argument is autoboxed, so this check cannot fail; its only effect is that
      // the field becomes non-null and passes the build() check.
      this.subDocumentId = Preconditions.checkNotNull(subDocumentId);
      return this;
    }
  }

  public static final class RequirementActionComponentImpl implements RequirementActionComponent {
    private final ReportingSingletonComponent reportingSingletonComponent;

    private final RequirementActionComponentImpl requirementActionComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<DependencyProvider<DatabaseDelegate>> getNativeCoreProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<RequirementActionInteractor> provideRequirementActionInteractorProvider;

    private Provider<ReportingEventDispatcher> getReportingEventDispatcherProvider;

    private Provider<RequirementActionContract.Presenter> provideRequirementActionPresenterProvider;

    private Provider<NotificationUUID> notificationUuidProvider;

    private Provider<String> documentIdProvider;

    private Provider<Long> subDocumentIdProvider;

    private RequirementActionComponentImpl(RequirementActionModule requirementActionModuleParam, ReportingSingletonComponent reportingSingletonComponentParam, NotificationUUID notificationUuidParam, String documentIdParam, Long subDocumentIdParam) {
      this.reportingSingletonComponent = reportingSingletonComponentParam;
      initialize(requirementActionModuleParam, reportingSingletonComponentParam, notificationUuidParam, documentIdParam, subDocumentIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequirementActionModule requirementActionModuleParam, final ReportingSingletonComponent reportingSingletonComponentParam, final NotificationUUID notificationUuidParam, final String documentIdParam, final Long subDocumentIdParam) {
      // These adapters do not cache: each get() asks the parent component again.
      this.getContextProvider = new GetContextProvider(reportingSingletonComponentParam);
      this.getNativeCoreProvider = new GetNativeCoreProvider(reportingSingletonComponentParam);
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(reportingSingletonComponentParam);

      // Built before the presenter provider because the presenter factory takes it as an argument.
      // DoubleCheck makes the first get() create the interactor, and later calls return the same
      // one.
      this.provideRequirementActionInteractorProvider = DoubleCheck.provider(RequirementActionModule_ProvideRequirementActionInteractorFactory.create(requirementActionModuleParam, getContextProvider, getNativeCoreProvider, getNetworkUtilsProvider));
      this.getReportingEventDispatcherProvider = new GetReportingEventDispatcherProvider(reportingSingletonComponentParam);
      // createNullable lets this provider return null for a missing UUID. InstanceFactory.create
      // below requires non-null values, which build() has already ensured.
      this.notificationUuidProvider = InstanceFactory.createNullable(notificationUuidParam);
      this.documentIdProvider = InstanceFactory.create(documentIdParam);
      this.subDocumentIdProvider = InstanceFactory.create(subDocumentIdParam);

      // The presenter is created lazily and only once per component; every
      // getRequirementActionPresenter() call after the first returns the cached instance.
      this.provideRequirementActionPresenterProvider = DoubleCheck.provider(RequirementActionModule_ProvideRequirementActionPresenterFactory.create(requirementActionModuleParam, provideRequirementActionInteractorProvider, getReportingEventDispatcherProvider, notificationUuidProvider, documentIdProvider, subDocumentIdProvider));
    }

    @Override
    public void inject(RequirementActionActivity activity) {
    }

    @NonNull
    @Override
    public Context getContext() {
      // Goes straight to the parent component on each call; checkNotNullFromComponent throws
      // NullPointerException if the parent returns null for this @NonNull method.
      return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getContext());
    }

    @NonNull
    @Override
    public RequirementActionContract.Presenter getRequirementActionPresenter() {
      return provideRequirementActionPresenterProvider.get();
    }

    /**
     * Adapts the parent component's getter to a Provider so the module factory can take it. The
     * same pattern is repeated for native core, network utils and the event dispatcher.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetContextProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getContext());
      }
    }

    public static final class GetNativeCoreProvider implements Provider<DependencyProvider<DatabaseDelegate>> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetNativeCoreProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public DependencyProvider<DatabaseDelegate> get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getNativeCore());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetNetworkUtilsProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getNetworkUtils());
      }
    }

    public static final class GetReportingEventDispatcherProvider implements Provider<ReportingEventDispatcher> {
      private final ReportingSingletonComponent reportingSingletonComponent;

      public GetReportingEventDispatcherProvider(ReportingSingletonComponent reportingSingletonComponent) {
        this.reportingSingletonComponent = reportingSingletonComponent;
      }

      @Override
      public ReportingEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(reportingSingletonComponent.getReportingEventDispatcher());
      }
    }
  }
}
