/*
 * Supplies the letter card's attachment viewer by calling the module's provideAttachmentListViewer
 * with a ReportingDependency fetched from its provider on each get. This factory does no caching
 * itself; the component wraps it in DoubleCheck.
 */
package ru.gardetra.sbis.reporting.di.lettercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.reporting.contract.ReportingDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.reporting.di.lettercard.LetterCardScope")
public final class LetterCardModule_ProvideAttachmentListViewerFactory implements Factory<AttachmentCardListViewer> {
  private final LetterCardModule module;

  private final Provider<ReportingDependency> dependencyProvider;

  public LetterCardModule_ProvideAttachmentListViewerFactory(LetterCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentCardListViewer get() {
    // Resolves the dependency at call time, not at construction, so nothing is fetched until the
    // viewer is first needed.
    return provideAttachmentListViewer(module, dependencyProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses this form while wiring.
   */
  public static LetterCardModule_ProvideAttachmentListViewerFactory create(LetterCardModule module,
      Provider<ReportingDependency> dependencyProvider) {
    return new LetterCardModule_ProvideAttachmentListViewerFactory(module, dependencyProvider);
  }

  public static AttachmentCardListViewer provideAttachmentListViewer(LetterCardModule instance,
      ReportingDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null viewer.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentListViewer(dependency));
  }
}
