/*
 * Dagger factory for ToolbarDelegate, which takes no dependencies. Each get() returns a new
 * ToolbarDelegate, while the factory itself is a shared singleton.
 */
package ru.gardetra.sbis.motivation.presentation.ui.global.toolbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика для {@link ToolbarDelegate}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarDelegate_Factory implements Factory<ToolbarDelegate> {
  @Override
  public ToolbarDelegate get() {
    return newInstance();
  }

  public static ToolbarDelegate_Factory create() {
    // The factory holds no state, so one shared instance is handed out. The holder class defers
    // creating it until create() first touches InstanceHolder, through the JVM's lazy class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarDelegate newInstance() {
    return new ToolbarDelegate();
  }

  public static final class InstanceHolder {
    private static final ToolbarDelegate_Factory INSTANCE = new ToolbarDelegate_Factory();

    private InstanceHolder() {
    }
  }
}
