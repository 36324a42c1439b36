/*
 * Serves TextDelegateImpl objects to Dagger via a single shared factory whose get() builds a new
 * delegate on every call.
 */
package ru.gardetra.sbis.design.message_panel.vm.text;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextDelegateImpl_Factory implements Factory<TextDelegateImpl> {
  @Override
  public TextDelegateImpl get() {
    return newInstance();
  }

  /**
   * Returns the same factory object on every call; it is built once, when InstanceHolder is first
   * loaded.
   */
  public static TextDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextDelegateImpl newInstance() {
    return new TextDelegateImpl();
  }

  public static final class InstanceHolder {
    private static final TextDelegateImpl_Factory INSTANCE = new TextDelegateImpl_Factory();

    private InstanceHolder() {
    }
  }
}
