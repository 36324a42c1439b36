/*
 * Obtains the MyDocumentsAttachmentsHolder by handing the MyDocumentsComponent from its provider
 * to the module's provideAttachmentsHolder. Unlike the filter and additional-fields bindings, it
 * takes no fragment, only the component. Each get() calls the module anew, and this class caches
 * nothing itself even though its metadata names FragmentScope.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideAttachmentsHolderFactory implements Factory<MyDocumentsAttachmentsHolder> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  public MyDocumentsDetailModule_ProvideAttachmentsHolderFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public MyDocumentsAttachmentsHolder get() {
    return provideAttachmentsHolder(module, componentProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideAttachmentsHolderFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsComponent> componentProvider) {
    return new MyDocumentsDetailModule_ProvideAttachmentsHolderFactory(module, componentProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, which
   * guarantees a non-null holder to every consumer.
   */
  public static MyDocumentsAttachmentsHolder provideAttachmentsHolder(MyDocumentsDetailModule instance,
      MyDocumentsComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsHolder(component));
  }
}
