/*
 * Creates AdditionalFieldsComponentImpl from a ViewModelStoreOwner, a SavedStateHandle and an
 * AdditionalFieldsFactoryDIComponent. Every get call reads each of the three providers once and
 * builds a new component from the results. The Reusable scope annotation is metadata that Dagger
 * may use to reuse instances, but this factory itself never caches anything. create wires up the
 * providers, while newInstance builds a component from values the caller already has.
 */
package ru.gardetra.sbis.edo.additional_fields;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.di.AdditionalFieldsFactoryDIComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.Reusable")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdditionalFieldsComponentImpl_Factory implements Factory<AdditionalFieldsComponentImpl> {
  private final Provider<ViewModelStoreOwner> storeOwnerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AdditionalFieldsFactoryDIComponent> diProvider;

  public AdditionalFieldsComponentImpl_Factory(
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdditionalFieldsFactoryDIComponent> diProvider) {
    this.storeOwnerProvider = storeOwnerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.diProvider = diProvider;
  }

  @Override
  public AdditionalFieldsComponentImpl get() {
    // Java evaluates these arguments left to right, so storeOwnerProvider is called first and
    // diProvider last. If an earlier provider throws, the later ones are never called.
    return newInstance(storeOwnerProvider.get(), savedStateHandleProvider.get(), diProvider.get());
  }

  public static AdditionalFieldsComponentImpl_Factory create(
      Provider<ViewModelStoreOwner> storeOwnerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdditionalFieldsFactoryDIComponent> diProvider) {
    return new AdditionalFieldsComponentImpl_Factory(storeOwnerProvider, savedStateHandleProvider, diProvider);
  }

  public static AdditionalFieldsComponentImpl newInstance(
      ViewModelStoreOwner storeOwner, SavedStateHandle savedStateHandle,
      AdditionalFieldsFactoryDIComponent di) {
    return new AdditionalFieldsComponentImpl(storeOwner, savedStateHandle, di);
  }
}
