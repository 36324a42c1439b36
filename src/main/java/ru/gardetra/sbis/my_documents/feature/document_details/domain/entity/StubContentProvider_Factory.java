/*
 * Supplies StubContentProvider, which takes no dependencies, so one shared factory object serves
 * every request while get() still builds a fresh StubContentProvider each time.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StubContentProvider_Factory implements Factory<StubContentProvider> {
  @Override
  public StubContentProvider get() {
    return newInstance();
  }

  public static StubContentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubContentProvider newInstance() {
    return new StubContentProvider();
  }

  /**
   * The nested holder creates the shared factory only when create() first touches it, relying on
   * JVM class initialization, which runs once and is thread-safe without locks.
   */
  public static final class InstanceHolder {
    private static final StubContentProvider_Factory INSTANCE = new StubContentProvider_Factory();

    private InstanceHolder() {}
  }
}
