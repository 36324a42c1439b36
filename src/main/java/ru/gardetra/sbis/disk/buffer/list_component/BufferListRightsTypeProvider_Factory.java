/*
 * Supplies BufferListRightsTypeProvider objects, which need no constructor arguments. One
 * stateless factory instance is shared through InstanceHolder, and every get returns a new
 * provider object.
 */
package ru.gardetra.sbis.disk.buffer.list_component;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
public final class BufferListRightsTypeProvider_Factory implements Factory<BufferListRightsTypeProvider> {
  @Override
  public BufferListRightsTypeProvider get() {
    return newInstance();
  }

  public static BufferListRightsTypeProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BufferListRightsTypeProvider newInstance() {
    return new BufferListRightsTypeProvider();
  }

  public static final class InstanceHolder {
    /**
     * Created when getInstance first initializes InstanceHolder, and JVM class initialization runs
     * this exactly once, even when several threads call getInstance together.
     */
    private static final BufferListRightsTypeProvider_Factory INSTANCE = new BufferListRightsTypeProvider_Factory();

    private InstanceHolder() {}

    public static BufferListRightsTypeProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
