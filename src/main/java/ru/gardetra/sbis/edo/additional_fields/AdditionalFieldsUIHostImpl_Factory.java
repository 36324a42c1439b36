/*
 * Dagger factory that builds AdditionalFieldsUIHostImpl through its no-argument constructor, with
 * no dependencies. The one shared factory object lives in a holder class.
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
public final class AdditionalFieldsUIHostImpl_Factory implements Factory<AdditionalFieldsUIHostImpl> {
  @Override
  public AdditionalFieldsUIHostImpl get() {
    return newInstance();
  }

  public static AdditionalFieldsUIHostImpl_Factory create() {
    // Same factory every time, but get() on it still returns a new UI host on each call.
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalFieldsUIHostImpl newInstance() {
    return new AdditionalFieldsUIHostImpl();
  }

  // Holder idiom: INSTANCE is created when this class first loads, on the first create() call, and
  // the private constructor blocks any other instance.
  public static final class InstanceHolder {
    private static final AdditionalFieldsUIHostImpl_Factory INSTANCE = new AdditionalFieldsUIHostImpl_Factory();

    private InstanceHolder() {
    }
  }
}
