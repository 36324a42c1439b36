/*
 * Provides an AttachmentListViewerFactory by passing the current CalendarEventCardsDependency to
 * the module's provider method. get resolves the dependency and delegates to the static helper,
 * which enforces a non-null result. The helper can also be called directly with a dependency the
 * caller has already resolved.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideAttachmentListViewerFactoryFactory implements Factory<AttachmentListViewerFactory> {
  private final CalendarEventCardsModule module;

  // Resolved on each get, so the module sees whatever dependency instance this provider yields at
  // that moment.
  private final Provider<CalendarEventCardsDependency> dependencyProvider;

  public CalendarEventCardsModule_ProvideAttachmentListViewerFactoryFactory(
      CalendarEventCardsModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentListViewerFactory get() {
    return provideAttachmentListViewerFactory(module, dependencyProvider.get());
  }

  public static CalendarEventCardsModule_ProvideAttachmentListViewerFactoryFactory create(
      CalendarEventCardsModule module,
      Provider<CalendarEventCardsDependency> dependencyProvider) {
    return new CalendarEventCardsModule_ProvideAttachmentListViewerFactoryFactory(module, dependencyProvider);
  }

  public static AttachmentListViewerFactory provideAttachmentListViewerFactory(
      CalendarEventCardsModule instance, CalendarEventCardsDependency dependency) {
    // Throws a NullPointerException when the module returns null for this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentListViewerFactory(dependency));
  }
}
