/*
 * Turns the module's provideVSTimelineMessagePanelDependencyProvider method into a Factory. get()
 * resolves three inputs, the IPassage controller factory, the Context and the timeline params, in
 * that order, then passes them with the module to the static helper, which rejects a null result.
 * In the component the Context comes from the parent component on each request, the params are a
 * fixed instance and the whole result is cached with DoubleCheck, so the inputs are read only on
 * the first build.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency.VSTimelineMessagePanelInitializerDelegateDependencyProvider;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationCardTimelineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationCardTimelineModule_ProvideVSTimelineMessagePanelDependencyProviderFactory implements Factory<VSTimelineMessagePanelInitializerDelegateDependencyProvider> {
  private final ScheduleVacationCardTimelineModule module;

  // In the component this is an unscoped module provider, so each get() here asks the module for a
  // new controller factory value.
  private final Provider<ControllerFactory<IPassage>> iPassageFactoryProvider;

  // Each get() here reads the Context again through the given provider.
  private final Provider<Context> contextProvider;

  // In the component this is the fixed params object passed to Factory.create.
  private final Provider<ScheduleVacationTimelineParams> timelineParamsProvider;

  public ScheduleVacationCardTimelineModule_ProvideVSTimelineMessagePanelDependencyProviderFactory(
      ScheduleVacationCardTimelineModule module,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ScheduleVacationTimelineParams> timelineParamsProvider) {
    this.module = module;
    this.iPassageFactoryProvider = iPassageFactoryProvider;
    this.contextProvider = contextProvider;
    this.timelineParamsProvider = timelineParamsProvider;
  }

  @Override
  public VSTimelineMessagePanelInitializerDelegateDependencyProvider get() {
    // Arguments are evaluated left to right, so the IPassage factory is built before the Context
    // is read; an exception in an earlier provider stops the later ones from being queried.
    return provideVSTimelineMessagePanelDependencyProvider(module, iPassageFactoryProvider.get(), contextProvider.get(), timelineParamsProvider.get());
  }

  public static ScheduleVacationCardTimelineModule_ProvideVSTimelineMessagePanelDependencyProviderFactory create(
      ScheduleVacationCardTimelineModule module,
      Provider<ControllerFactory<IPassage>> iPassageFactoryProvider,
      Provider<Context> contextProvider,
      Provider<ScheduleVacationTimelineParams> timelineParamsProvider) {
    // Same as the constructor; used by the component to wire the factory.
    return new ScheduleVacationCardTimelineModule_ProvideVSTimelineMessagePanelDependencyProviderFactory(module, iPassageFactoryProvider, contextProvider, timelineParamsProvider);
  }

  public static VSTimelineMessagePanelInitializerDelegateDependencyProvider provideVSTimelineMessagePanelDependencyProvider(
      ScheduleVacationCardTimelineModule instance, ControllerFactory<IPassage> iPassageFactory,
      Context context, ScheduleVacationTimelineParams timelineParams) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVSTimelineMessagePanelDependencyProvider(iPassageFactory, context, timelineParams));
  }
}
