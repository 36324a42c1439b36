/*
 * Dagger factory for the presenter. get() resolves the interactor, event dispatcher, notification
 * UUID, document id and sub-document id from their providers and passes them to
 * RequirementActionModule.provideRequirementActionPresenter. The QualifierMetadata names
 * javax.inject.Named because three of those inputs are told apart by @Named keys rather than by
 * type. Like the interactor factory, it keeps no instance; scoping comes from the DoubleCheck
 * wrapper that DaggerRequirementActionComponent puts around it.
 */
package ru.gardetra.sbis.reporting.di.requirementaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.reporting.ReportingEventDispatcher;
import ru.gardetra.sbis.reporting.data.interactor.RequirementActionInteractor;
import ru.gardetra.sbis.reporting.ui.requirementaction.RequirementActionContract;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementaction.RequirementActionScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequirementActionModule_ProvideRequirementActionPresenterFactory implements Factory<RequirementActionContract.Presenter> {
  private final RequirementActionModule module;

  private final Provider<RequirementActionInteractor> interactorProvider;

  private final Provider<ReportingEventDispatcher> reportingEventDispatcherProvider;

  // May yield null, since the component builds it with InstanceFactory.createNullable.
  private final Provider<NotificationUUID> notificationUuidProvider;

  private final Provider<String> documentIdProvider;

  // Holds the boxed Long from the builder; get() unboxes it for the primitive long parameter.
  private final Provider<Long> subDocumentIdProvider;

  public RequirementActionModule_ProvideRequirementActionPresenterFactory(
      RequirementActionModule module, Provider<RequirementActionInteractor> interactorProvider,
      Provider<ReportingEventDispatcher> reportingEventDispatcherProvider,
      Provider<NotificationUUID> notificationUuidProvider, Provider<String> documentIdProvider,
      Provider<Long> subDocumentIdProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.reportingEventDispatcherProvider = reportingEventDispatcherProvider;
    this.notificationUuidProvider = notificationUuidProvider;
    this.documentIdProvider = documentIdProvider;
    this.subDocumentIdProvider = subDocumentIdProvider;
  }

  // The Long from subDocumentIdProvider is auto-unboxed here, which would throw
  // NullPointerException on null; the builder's required check on subDocumentId keeps it non-null.
  // The interactor provider passed in by the component is cached, so every presenter built from it
  // shares one interactor.
  @Override
  public RequirementActionContract.Presenter get() {
    return provideRequirementActionPresenter(module, interactorProvider.get(), reportingEventDispatcherProvider.get(), notificationUuidProvider.get(), documentIdProvider.get(), subDocumentIdProvider.get());
  }

  public static RequirementActionModule_ProvideRequirementActionPresenterFactory create(
      RequirementActionModule module, Provider<RequirementActionInteractor> interactorProvider,
      Provider<ReportingEventDispatcher> reportingEventDispatcherProvider,
      Provider<NotificationUUID> notificationUuidProvider, Provider<String> documentIdProvider,
      Provider<Long> subDocumentIdProvider) {
    return new RequirementActionModule_ProvideRequirementActionPresenterFactory(module, interactorProvider, reportingEventDispatcherProvider, notificationUuidProvider, documentIdProvider, subDocumentIdProvider);
  }

  public static RequirementActionContract.Presenter provideRequirementActionPresenter(
      RequirementActionModule instance, RequirementActionInteractor interactor,
      ReportingEventDispatcher reportingEventDispatcher, NotificationUUID uuid, String documentId,
      long subDocumentId) {
    // Only the returned presenter is null-checked; a null uuid argument is passed through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRequirementActionPresenter(interactor, reportingEventDispatcher, uuid, documentId, subDocumentId));
  }
}
