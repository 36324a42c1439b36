/*
 * Hands KeyboardDelegateImpl objects to Dagger, which obtains the one shared factory through
 * create() and then calls get() to build each new delegate.
 */
package ru.gardetra.sbis.design.message_panel.vm.keyboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyboardDelegateImpl_Factory implements Factory<KeyboardDelegateImpl> {
  @Override
  public KeyboardDelegateImpl get() {
    return newInstance();
  }

  public static KeyboardDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static and argument-free, so the delegate can be built without holding a factory instance;
   * get() delegates here, keeping construction in one place.
   */
  public static KeyboardDelegateImpl newInstance() {
    return new KeyboardDelegateImpl();
  }

  public static final class InstanceHolder {
    private static final KeyboardDelegateImpl_Factory INSTANCE = new KeyboardDelegateImpl_Factory();

    private InstanceHolder() {
    }
  }
}
