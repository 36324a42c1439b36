/*
 * Supplies RecipientSelectionInteractor objects through Dagger's Factory interface. get and
 * newInstance both return a new interactor on every call, while create always returns the same
 * factory.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipientSelectionInteractor_Factory implements Factory<RecipientSelectionInteractor> {
  @Override
  public RecipientSelectionInteractor get() {
    return newInstance();
  }

  public static RecipientSelectionInteractor_Factory create() {
    // The holder's static field is set when the holder class first loads, giving lazy, single
    // creation.
    return InstanceHolder.INSTANCE;
  }

  public static RecipientSelectionInteractor newInstance() {
    return new RecipientSelectionInteractor();
  }

  public static final class InstanceHolder {
    private static final RecipientSelectionInteractor_Factory INSTANCE = new RecipientSelectionInteractor_Factory();

    private InstanceHolder() {
    }
  }
}
