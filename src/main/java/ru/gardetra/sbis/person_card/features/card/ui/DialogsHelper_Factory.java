/*
 * Supplies DialogsHelper objects through Dagger's Factory interface; a single stateless factory
 * serves all callers, and no object is cached, so each get() yields a new DialogsHelper.
 */
package ru.gardetra.sbis.person_card.features.card.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogsHelper_Factory implements Factory<DialogsHelper> {
  @Override
  public DialogsHelper get() {
    return newInstance();
  }

  public static DialogsHelper_Factory create() {
    // Shares one factory: InstanceHolder's field is set once, when the JVM first loads that class.
    return InstanceHolder.INSTANCE;
  }

  public static DialogsHelper newInstance() {
    return new DialogsHelper();
  }

  public static final class InstanceHolder {
    private static final DialogsHelper_Factory INSTANCE = new DialogsHelper_Factory();

    private InstanceHolder() {
    }
  }
}
