/*
 * Supplies the MVIKotlin StoreFactory for the detail screen straight from MyDocsDetailModule, with
 * no other dependencies. get() and the static provideStoreFactory both end in the module's
 * provideStoreFactory call. That call is wrapped in a check that throws if it returns null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MyDocsDetailModule module;

  public MyDocsDetailModule_ProvideStoreFactoryFactory(MyDocsDetailModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  // Takes only the module, since the module's provideStoreFactory has no parameters to resolve.
  public static MyDocsDetailModule_ProvideStoreFactoryFactory create(MyDocsDetailModule module) {
    return new MyDocsDetailModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(MyDocsDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
