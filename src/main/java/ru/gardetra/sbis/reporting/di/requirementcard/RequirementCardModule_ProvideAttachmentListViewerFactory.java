/*
 * Supplies an AttachmentCardListViewer by calling
 * RequirementCardModule.provideAttachmentListViewer with a ReportingDependency taken from a
 * provider. In the component, the cached result of this factory is shared by both the mapper
 * factory and the presenter factory, so one viewer serves both.
 */
package ru.gardetra.sbis.reporting.di.requirementcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.contract.ReportingDependency;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.requirementcard.RequirementCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequirementCardModule_ProvideAttachmentListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final RequirementCardModule module;

  private final Provider<ReportingDependency> dependencyProvider;

  public RequirementCardModule_ProvideAttachmentListViewerFactory(RequirementCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The dependency is resolved on every call; without caching around this factory, each call
    // would also build a new viewer.
    return provideAttachmentListViewer(module, dependencyProvider.get());
  }

  public static RequirementCardModule_ProvideAttachmentListViewerFactory create(
      RequirementCardModule module, Provider<ReportingDependency> dependencyProvider) {
    return new RequirementCardModule_ProvideAttachmentListViewerFactory(module, dependencyProvider);
  }

  public static AttachmentCardListViewer provideAttachmentListViewer(RequirementCardModule module,
      ReportingDependency dependency) {
    // A null from the module method throws a NullPointerException here instead of reaching the
    // mapper or the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideAttachmentListViewer(dependency));
  }
}
