/*
 * Supplies MyCompanyDocsState, which takes no dependencies. create always returns the one factory
 * held in InstanceHolder, while each get builds a new state.
 */
package ru.gardetra.sbis.disk.diskmain.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class MyCompanyDocsState_Factory implements Factory<MyCompanyDocsState> {
  @Override
  public MyCompanyDocsState get() {
    return newInstance();
  }

  public static MyCompanyDocsState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCompanyDocsState newInstance() {
    return new MyCompanyDocsState();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field lazily and only once, when InstanceHolder is first used by
     * create.
     */
    private static final MyCompanyDocsState_Factory INSTANCE = new MyCompanyDocsState_Factory();

    private InstanceHolder() {
    }
  }
}
