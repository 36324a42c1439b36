/*
 * Supplies a DocCreationEventsHandler by handing the CalendarDependency taken from its provider to
 * CalendarMainModule's provideDocCreationEventHandler method. get() resolves the dependency and
 * delegates to the static provide method, which makes the module call and checks the result for
 * null. The static method can also be called directly with a dependency that is already resolved.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
public final class CalendarMainModule_ProvideDocCreationEventHandler$calendar_releaseFactory implements Factory<DocCreationEventsHandler> {
  private final CalendarMainModule module;

  private final Provider<CalendarDependency> dependencyProvider;

  public CalendarMainModule_ProvideDocCreationEventHandler$calendar_releaseFactory(
      CalendarMainModule module, Provider<CalendarDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocCreationEventsHandler get() {
    // Each call reads the provider again and builds through the module again; this class caches
    // nothing.
    return provideDocCreationEventHandler$calendar_release(module, dependencyProvider.get());
  }

  public static CalendarMainModule_ProvideDocCreationEventHandler$calendar_releaseFactory create(
      CalendarMainModule module, Provider<CalendarDependency> dependencyProvider) {
    return new CalendarMainModule_ProvideDocCreationEventHandler$calendar_releaseFactory(module, dependencyProvider);
  }

  public static DocCreationEventsHandler provideDocCreationEventHandler$calendar_release(
      CalendarMainModule instance, CalendarDependency dependency) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDocCreationEventHandler$calendar_release(dependency));
  }
}
