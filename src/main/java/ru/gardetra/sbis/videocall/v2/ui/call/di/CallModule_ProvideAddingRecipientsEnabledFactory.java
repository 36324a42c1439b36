/*
 * Dagger factory that supplies the call module's boolean flag for adding participants, marked with
 * the AddingRecipientsEnabled qualifier and CallScope scope metadata.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Флаг включения добавления участников в звонок.
 */
@ScopeMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.CallScope")
@QualifierMetadata("ru.gardetra.sbis.videocall.v2.ui.call.di.qualifiers.AddingRecipientsEnabled")
@DaggerGenerated
public final class CallModule_ProvideAddingRecipientsEnabledFactory implements Factory<Boolean> {
  private final CallModule module;

  public CallModule_ProvideAddingRecipientsEnabledFactory(CallModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideAddingRecipientsEnabled(module);
  }

  public static CallModule_ProvideAddingRecipientsEnabledFactory create(CallModule module) {
    return new CallModule_ProvideAddingRecipientsEnabledFactory(module);
  }

  /**
   * Returns a primitive boolean, which get() then boxes. Unlike the object factories in this
   * package it applies no null check, and it calls the module on every request.
   */
  public static boolean provideAddingRecipientsEnabled(CallModule instance) {
    return instance.provideAddingRecipientsEnabled();
  }
}
