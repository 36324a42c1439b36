/*
 * Supplies PayoutItemMapper, which needs no dependencies. create() always returns the one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new mapper on every call.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.data;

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
public final class PayoutItemMapper_Factory implements Factory<PayoutItemMapper> {
  @Override
  public PayoutItemMapper get() {
    return newInstance();
  }

  public static PayoutItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayoutItemMapper newInstance() {
    return new PayoutItemMapper();
  }

  // INSTANCE is created when this class is first initialized, the first time create() reads it.
  public static final class InstanceHolder {
    private static final PayoutItemMapper_Factory INSTANCE = new PayoutItemMapper_Factory();

    private InstanceHolder() {
    }
  }
}
