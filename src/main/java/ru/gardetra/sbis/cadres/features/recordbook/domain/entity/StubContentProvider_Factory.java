/*
 * Provides StubContentProvider objects, which need no dependencies. One shared factory therefore
 * serves every caller, while each get() still builds a new StubContentProvider.
 */
package ru.gardetra.sbis.cadres.features.recordbook.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StubContentProvider_Factory implements Factory<StubContentProvider> {
  @Override
  public StubContentProvider get() {
    return newInstance();
  }

  public static StubContentProvider_Factory create() {
    // Returns the instance held by InstanceHolder. The JVM initialises that holder class on first
    // use, so the factory is created lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static StubContentProvider newInstance() {
    return new StubContentProvider();
  }

  public static final class InstanceHolder {
    private static final StubContentProvider_Factory INSTANCE = new StubContentProvider_Factory();

    private InstanceHolder() {
    }
  }
}
