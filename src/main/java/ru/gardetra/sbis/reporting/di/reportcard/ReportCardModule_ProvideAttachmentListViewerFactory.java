/*
 * Dagger factory for the attachment card list viewer. get() resolves the reporting dependency from
 * its provider and hands it to ReportCardModule.provideAttachmentListViewer through the static
 * proxy, which rejects a null result. The factory does not cache anything itself; the component
 * wraps it in DoubleCheck so one viewer serves both the mapper and the presenter.
 */
package ru.gardetra.sbis.reporting.di.reportcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.contract.ReportingDependency;

@ScopeMetadata("ru.gardetra.sbis.reporting.di.reportcard.ReportCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportCardModule_ProvideAttachmentListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final ReportCardModule module;

  private final Provider<ReportingDependency> dependencyProvider;

  public ReportCardModule_ProvideAttachmentListViewerFactory(ReportCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // The dependency is resolved anew on each call, so with an uncached provider every get() asks
    // the parent component again.
    return provideAttachmentListViewer(module, dependencyProvider.get());
  }

  public static ReportCardModule_ProvideAttachmentListViewerFactory create(ReportCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    return new ReportCardModule_ProvideAttachmentListViewerFactory(module, dependencyProvider);
  }

  /**
   * Proxies {@link ReportCardModule#provideAttachmentListViewer(ReportingDependency)}.
   */
  public static AttachmentCardListViewer provideAttachmentListViewer(ReportCardModule module,
      ReportingDependency dependency) {
    // Throws NullPointerException if the module method returns null, so null never flows on into
    // the mapper or presenter.
    return Preconditions.checkNotNullFromProvides(module.provideAttachmentListViewer(dependency));
  }
}
