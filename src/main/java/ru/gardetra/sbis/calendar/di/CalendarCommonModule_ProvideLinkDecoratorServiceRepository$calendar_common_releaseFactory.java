/*
 * Supplies a kotlin Lazy wrapper around the link decorator service repository, made by the module
 * from the calendar common dependency. Each get reads the dependency from its Provider and passes
 * it with the module to the static method, which calls the module and rejects a null result.
 */
package ru.gardetra.sbis.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository;

@ScopeMetadata("ru.gardetra.sbis.calendar.di.CalendarCommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CalendarCommonModule_ProvideLinkDecoratorServiceRepository$calendar_common_releaseFactory implements Factory<Lazy<LinkDecoratorServiceRepository>> {
  private final CalendarCommonModule module;

  /**
   * Source of the calendar dependency; in the component shown it is an instance factory, so it
   * yields the same dependency object on every call.
   */
  private final Provider<CalendarCommonDependency> dependencyProvider;

  public CalendarCommonModule_ProvideLinkDecoratorServiceRepository$calendar_common_releaseFactory(
      CalendarCommonModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Lazy<LinkDecoratorServiceRepository> get() {
    // Returns the Lazy wrapper itself; how and when the repository inside it is made is left to
    // the module.
    return provideLinkDecoratorServiceRepository$calendar_common_release(module, dependencyProvider.get());
  }

  public static CalendarCommonModule_ProvideLinkDecoratorServiceRepository$calendar_common_releaseFactory create(
      CalendarCommonModule module, Provider<CalendarCommonDependency> dependencyProvider) {
    return new CalendarCommonModule_ProvideLinkDecoratorServiceRepository$calendar_common_releaseFactory(module, dependencyProvider);
  }

  /**
   * Static so that code already holding the module and the dependency can get the binding without
   * creating a factory.
   */
  public static Lazy<LinkDecoratorServiceRepository> provideLinkDecoratorServiceRepository$calendar_common_release(
      CalendarCommonModule instance, CalendarCommonDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkDecoratorServiceRepository$calendar_common_release(dependency));
  }
}
