/*
 * Supplies a DashboardConfiguration from the fragment module companion and takes no inputs.
 * create() returns one stateless shared instance from InstanceHolder, created when that holder
 * class is first initialized. The scope metadata marks the binding as fragment-scoped; the factory
 * caches nothing, so any reuse comes from the component that wraps it. Both get() and the static
 * method go through the same null check.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.dashboard_builder.config.DashboardConfiguration;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.hello_screen.di.HelloScreenFragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenFragmentModule_Companion_ProvideDashboardConfigurationFactory implements Factory<DashboardConfiguration> {
  @Override
  public DashboardConfiguration get() {
    return provideDashboardConfiguration();
  }

  public static HelloScreenFragmentModule_Companion_ProvideDashboardConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardConfiguration provideDashboardConfiguration() {
    // A null returned by the module method becomes a NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(HelloScreenFragmentModule.Companion.provideDashboardConfiguration());
  }

  public static final class InstanceHolder {
    private static final HelloScreenFragmentModule_Companion_ProvideDashboardConfigurationFactory INSTANCE = new HelloScreenFragmentModule_Companion_ProvideDashboardConfigurationFactory();

    private InstanceHolder() {
    }
  }
}
