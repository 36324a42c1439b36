/*
 * Creates a new InputRouter on every get. The router's injectable constructor takes no arguments,
 * so this class holds no state.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InputRouter_Factory implements Factory<InputRouter> {
  public InputRouter_Factory() {
  }

  @Override
  public InputRouter get() {
    return newInstance();
  }

  public static InputRouter_Factory create() {
    return new InputRouter_Factory();
  }

  public static InputRouter newInstance() {
    return new InputRouter();
  }
}
