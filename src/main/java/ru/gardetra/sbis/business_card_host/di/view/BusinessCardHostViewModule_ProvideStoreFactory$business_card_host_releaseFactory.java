/*
 * Supplies the MVIKotlin StoreFactory for the host screen by asking the module for it, with no
 * other inputs. It holds only the module, and every get() goes through the static method. That
 * method calls the module again and passes the result through Dagger's non-null check, so a null
 * StoreFactory fails with a NullPointerException. Any reuse of one StoreFactory across calls
 * depends on the scope wrapping this factory, not on this class.
 */
package ru.gardetra.sbis.business_card_host.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.business_card_host.di.view.BusinessCardHostViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardHostViewModule_ProvideStoreFactory$business_card_host_releaseFactory implements Factory<StoreFactory> {
  private final BusinessCardHostViewModule module;

  public BusinessCardHostViewModule_ProvideStoreFactory$business_card_host_releaseFactory(
      BusinessCardHostViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory$business_card_host_release(module);
  }

  public static BusinessCardHostViewModule_ProvideStoreFactory$business_card_host_releaseFactory create(
      BusinessCardHostViewModule module) {
    return new BusinessCardHostViewModule_ProvideStoreFactory$business_card_host_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$business_card_host_release(
      BusinessCardHostViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$business_card_host_release());
  }
}
