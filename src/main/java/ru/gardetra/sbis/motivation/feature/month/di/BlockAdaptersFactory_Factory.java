/*
 * Builds BlockAdaptersFactory objects from a Boolean tablet flag. get() reads the flag from its
 * provider on each call and passes it to the constructor through newInstance.
 */
package ru.gardetra.sbis.motivation.feature.month.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is only recorded as metadata. This factory makes a new BlockAdaptersFactory per
 * get() unless something wrapping it caches the result.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BlockAdaptersFactory_Factory implements Factory<BlockAdaptersFactory> {
  private final Provider<Boolean> isTabletProvider;

  public BlockAdaptersFactory_Factory(Provider<Boolean> isTabletProvider) {
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public BlockAdaptersFactory get() {
    // isTabletProvider yields a Boolean that is unboxed into newInstance's boolean parameter, so a
    // null value would throw NullPointerException here.
    return newInstance(isTabletProvider.get());
  }

  public static BlockAdaptersFactory_Factory create(Provider<Boolean> isTabletProvider) {
    return new BlockAdaptersFactory_Factory(isTabletProvider);
  }

  public static BlockAdaptersFactory newInstance(boolean isTablet) {
    return new BlockAdaptersFactory(isTablet);
  }
}
