/*
 * Provides ChangeAccountRouter objects that need no dependencies. The factory itself is one shared
 * instance kept in InstanceHolder, while every get call still builds a fresh router.
 */
package ru.gardetra.sbis.auth_settings.change_account.ui;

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
public final class ChangeAccountRouter_Factory implements Factory<ChangeAccountRouter> {
  @Override
  public ChangeAccountRouter get() {
    return newInstance();
  }

  public static ChangeAccountRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangeAccountRouter newInstance() {
    return new ChangeAccountRouter();
  }

  // The nested holder class is initialised on its first use, so the shared factory is only created
  // when create is first called.
  public static final class InstanceHolder {
    private static final ChangeAccountRouter_Factory INSTANCE = new ChangeAccountRouter_Factory();

    private InstanceHolder() {}
  }
}
