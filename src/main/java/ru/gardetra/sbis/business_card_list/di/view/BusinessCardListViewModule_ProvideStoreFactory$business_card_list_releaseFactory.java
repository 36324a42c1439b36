/*
 * Dagger factory that exposes the MVIKotlin StoreFactory for the list screen's view scope and
 * needs only the module. get() calls the static helper, which calls the module's
 * provideStoreFactory$business_card_list_release and throws NullPointerException if that returns
 * null. The factory keeps no instance between calls, so each get() runs the module method again.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

@ScopeMetadata("ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessCardListViewModule_ProvideStoreFactory$business_card_list_releaseFactory implements Factory<StoreFactory> {
  private final BusinessCardListViewModule module;

  public BusinessCardListViewModule_ProvideStoreFactory$business_card_list_releaseFactory(BusinessCardListViewModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // Always passes the module held since construction, so every call goes to the same module
    // object.
    return provideStoreFactory$business_card_list_release(module);
  }

  public static BusinessCardListViewModule_ProvideStoreFactory$business_card_list_releaseFactory create(BusinessCardListViewModule module) {
    return new BusinessCardListViewModule_ProvideStoreFactory$business_card_list_releaseFactory(module);
  }

  public static StoreFactory provideStoreFactory$business_card_list_release(BusinessCardListViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory$business_card_list_release());
  }
}
