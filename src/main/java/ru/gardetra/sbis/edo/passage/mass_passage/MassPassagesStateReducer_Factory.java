/*
 * Supplies MassPassagesStateReducer instances for Dagger: the reducer needs no dependencies, so
 * get simply constructs a new one each time, while create returns one shared factory.
 */
package ru.gardetra.sbis.edo.passage.mass_passage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MassPassagesStateReducer_Factory implements Factory<MassPassagesStateReducer> {
  @Override
  public MassPassagesStateReducer get() {
    return newInstance();
  }

  public static MassPassagesStateReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MassPassagesStateReducer newInstance() {
    return new MassPassagesStateReducer();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used, through the JVM's class initialization, so no
     * locking is needed.
     */
    private static final MassPassagesStateReducer_Factory INSTANCE = new MassPassagesStateReducer_Factory();

    private InstanceHolder() {
    }
  }
}
