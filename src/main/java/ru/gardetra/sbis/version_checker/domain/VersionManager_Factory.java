/*
 * Builds VersionManager objects for Dagger. The constructor or create stores seven providers
 * without calling them. Each get call then takes one value from every provider and passes them to
 * newInstance, which calls the VersionManager constructor. The factory keeps no instance of its
 * own, so every get returns a new VersionManager, and any sharing comes from what the providers
 * return. The two metadata annotations only record the scope and qualifier names as strings.
 */
package ru.gardetra.sbis.version_checker.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.version_checker.analytics.Analytics;
import ru.gardetra.sbis.version_checker.data.VersioningSettingsHolder;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.domain.cache.VersioningLocalCache;
import ru.gardetra.sbis.version_checker.domain.service.InAppUpdateChecker;
import ru.gardetra.sbis.version_checker.domain.service.VersionServiceChecker;

/**
 * Factory для получения экземпрляра [VersionManager].
 */
@ScopeMetadata("ru.gardetra.sbis.version_checker.di.VersioningSingletonScope")
@QualifierMetadata("ru.gardetra.sbis.version_checker.di.ManagerScope")
@DaggerGenerated
public final class VersionManager_Factory implements Factory<VersionManager> {
  /**
   * Supplies the CoroutineScope passed as the first VersionManager constructor argument.
   */
  private final Provider<CoroutineScope> managerScopeProvider;

  private final Provider<VersioningSettingsHolder> settingsHolderProvider;

  private final Provider<VersionServiceChecker> sbisVersionCheckerProvider;

  private final Provider<InAppUpdateChecker> inAppUpdateCheckerProvider;

  /**
   * Despite its name, this supplies a VersioningLocalCache, passed as the fifth constructor
   * argument.
   */
  private final Provider<VersioningLocalCache> preferencesProvider;

  private final Provider<DebugStateHolder> debugStateProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get runs. The parameter order
   * mirrors the VersionManager constructor.
   */
  public VersionManager_Factory(Provider<CoroutineScope> managerScopeProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<VersionServiceChecker> sbisVersionCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> preferencesProvider,
      Provider<DebugStateHolder> debugStateProvider, Provider<Analytics> analyticsProvider) {
    this.managerScopeProvider = managerScopeProvider;
    this.settingsHolderProvider = settingsHolderProvider;
    this.sbisVersionCheckerProvider = sbisVersionCheckerProvider;
    this.inAppUpdateCheckerProvider = inAppUpdateCheckerProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugStateProvider = debugStateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VersionManager get() {
    // Asks each provider exactly once per call, in constructor order. The arguments are matched to
    // newInstance by position, so reordering them breaks the wiring; if two neighbours ever share
    // a type, the mistake would still compile.
    return newInstance(managerScopeProvider.get(), settingsHolderProvider.get(), sbisVersionCheckerProvider.get(), inAppUpdateCheckerProvider.get(), preferencesProvider.get(), debugStateProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The providers are only stored, not
   * called.
   */
  public static VersionManager_Factory create(
      Provider<CoroutineScope> managerScopeProvider,
      Provider<VersioningSettingsHolder> settingsHolderProvider,
      Provider<VersionServiceChecker> sbisVersionCheckerProvider,
      Provider<InAppUpdateChecker> inAppUpdateCheckerProvider,
      Provider<VersioningLocalCache> preferencesProvider,
      Provider<DebugStateHolder> debugStateProvider, Provider<Analytics> analyticsProvider) {
    return new VersionManager_Factory(managerScopeProvider, settingsHolderProvider, sbisVersionCheckerProvider, inAppUpdateCheckerProvider, preferencesProvider, debugStateProvider, analyticsProvider);
  }

  /**
   * Builds a VersionManager from already resolved values without touching any provider, so code
   * that holds the dependencies can construct it directly.
   */
  public static VersionManager newInstance(CoroutineScope managerScope,
      VersioningSettingsHolder settingsHolder, VersionServiceChecker sbisVersionChecker,
      InAppUpdateChecker inAppUpdateChecker, VersioningLocalCache preferences,
      DebugStateHolder debugState, Analytics analytics) {
    return new VersionManager(managerScope, settingsHolder, sbisVersionChecker, inAppUpdateChecker, preferences, debugState, analytics);
  }
}
