/*
 * Supplies ImmersiveModeHandler objects to Dagger through one shared factory object, obtained from
 * create(), whose get() builds a new handler each time by calling newInstance().
 */
package ru.gardetra.sbis.viewer.slider.presentation.immersive_mode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImmersiveModeHandler_Factory implements Factory<ImmersiveModeHandler> {
  @Override
  public ImmersiveModeHandler get() {
    // Nothing is cached here, so each get() call yields a distinct handler.
    return newInstance();
  }

  public static ImmersiveModeHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmersiveModeHandler newInstance() {
    return new ImmersiveModeHandler();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this only when InstanceHolder is first loaded, so it appears lazily on the
     * first create() call and exactly once across threads.
     */
    private static final ImmersiveModeHandler_Factory INSTANCE = new ImmersiveModeHandler_Factory();

    private InstanceHolder() {}
  }
}
