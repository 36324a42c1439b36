/*
 * Sets the fragment's controllerFactory field from a Provider, so a fragment that the platform
 * creates can still receive its dependency after construction. The constructor or create captures
 * the Provider once. Each injectMembers call then asks it for a value and hands that value to the
 * static setter.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.perf.classifier.ui.settings.di.PerfClassAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class PerfClassSettingsFragment_MembersInjector implements MembersInjector<PerfClassSettingsFragment> {
  private final Provider<PerfClassAssistedFactory> controllerFactoryProvider;

  public PerfClassSettingsFragment_MembersInjector(
      Provider<PerfClassAssistedFactory> controllerFactoryProvider) {
    this.controllerFactoryProvider = controllerFactoryProvider;
  }

  public static MembersInjector<PerfClassSettingsFragment> create(
      Provider<PerfClassAssistedFactory> controllerFactoryProvider) {
    return new PerfClassSettingsFragment_MembersInjector(controllerFactoryProvider);
  }

  @Override
  public void injectMembers(PerfClassSettingsFragment instance) {
    // get is called on every injection, so whether two fragments share one factory depends on the
    // Provider, not on this class.
    injectControllerFactory(instance, controllerFactoryProvider.get());
  }

  /**
   * The assignment reaches the field directly, so controllerFactory must not be private in
   * PerfClassSettingsFragment.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment.controllerFactory")
  public static void injectControllerFactory(PerfClassSettingsFragment instance,
      PerfClassAssistedFactory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }
}
