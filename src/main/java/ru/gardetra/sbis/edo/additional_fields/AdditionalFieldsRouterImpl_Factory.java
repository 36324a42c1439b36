/*
 * Supplies AdditionalFieldsRouterImpl, which takes no dependencies, so the factory holds no state
 * and one shared factory serves all callers. get still builds a new router on every call.
 */
package ru.gardetra.sbis.edo.additional_fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsRouterImpl_Factory implements Factory<AdditionalFieldsRouterImpl> {
  @Override
  public AdditionalFieldsRouterImpl get() {
    return newInstance();
  }

  public static AdditionalFieldsRouterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalFieldsRouterImpl newInstance() {
    return new AdditionalFieldsRouterImpl();
  }

  // INSTANCE is created only when create first touches this holder class. The JVM's class
  // initialization ensures it is built exactly once.
  public static final class InstanceHolder {
    private static final AdditionalFieldsRouterImpl_Factory INSTANCE = new AdditionalFieldsRouterImpl_Factory();

    private InstanceHolder() {
    }
  }
}
