/*
 * Stateless Dagger factory for the module's dispatcher provision. Both get and the static method
 * call the companion's provides method and check that the result is non-null.
 */
package ru.gardetra.sbis.onboarding_tour.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.onboarding_tour.domain.DispatcherProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingTourModule_Companion_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  // One shared instance serves as the factory, since it holds no state.
  public static OnboardingTourModule_Companion_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    // Throws if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingTourModule.Companion.provideDispatcherProvider());
  }

  // The holder class defers creating the instance until create is first called.
  public static final class InstanceHolder {
    private static final OnboardingTourModule_Companion_ProvideDispatcherProviderFactory INSTANCE = new OnboardingTourModule_Companion_ProvideDispatcherProviderFactory();

    private InstanceHolder() {}
  }
}
