/*
 * Supplies the person photo size as a boxed Integer, computed by DocumentExecutorsListModule from
 * the fragment. get() fetches the fragment and passes it to the static helper, which returns the
 * module's int unchanged.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory implements Factory<Integer> {
  private final DocumentExecutorsListModule module;

  private final Provider<DocumentExecutorsListFragment> fragmentProvider;

  public DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Integer get() {
    // The int from the helper is autoboxed to Integer here. For example, a size of 48 comes back
    // as Integer 48.
    return providePersonPhotoSize(module, fragmentProvider.get());
  }

  public static DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory create(
      DocumentExecutorsListModule module,
      Provider<DocumentExecutorsListFragment> fragmentProvider) {
    return new DocumentExecutorsListModule_ProvidePersonPhotoSizeFactory(module, fragmentProvider);
  }

  // Unlike the other helpers, this one makes no null check, because a primitive int cannot be
  // null.
  public static int providePersonPhotoSize(DocumentExecutorsListModule instance,
      DocumentExecutorsListFragment fragment) {
    return instance.providePersonPhotoSize(fragment);
  }
}
