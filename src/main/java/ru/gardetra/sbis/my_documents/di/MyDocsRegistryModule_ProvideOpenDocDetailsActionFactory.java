/*
 * Builds the OpenDocDetailsAction for the my-documents list from the MyDocumentsFragment. get()
 * resolves the fragment, passes it to the module's provideOpenDocDetailsAction, and the static
 * helper rejects a null action.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.MyDocumentsFragment;
import ru.gardetra.sbis.my_documents.collection.mapper.OpenDocDetailsAction;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideOpenDocDetailsActionFactory implements Factory<OpenDocDetailsAction> {
  private final MyDocsRegistryModule module;

  // Resolved on every get(), so each new action is built with whatever fragment the provider
  // returns at that moment.
  private final Provider<MyDocumentsFragment> fragmentProvider;

  public MyDocsRegistryModule_ProvideOpenDocDetailsActionFactory(MyDocsRegistryModule module,
      Provider<MyDocumentsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OpenDocDetailsAction get() {
    return provideOpenDocDetailsAction(module, fragmentProvider.get());
  }

  public static MyDocsRegistryModule_ProvideOpenDocDetailsActionFactory create(
      MyDocsRegistryModule module, Provider<MyDocumentsFragment> fragmentProvider) {
    // Equivalent to the constructor; kept static so callers need no instance.
    return new MyDocsRegistryModule_ProvideOpenDocDetailsActionFactory(module, fragmentProvider);
  }

  public static OpenDocDetailsAction provideOpenDocDetailsAction(MyDocsRegistryModule instance,
      MyDocumentsFragment fragment) {
    // Throws NullPointerException for a null action; the fragment argument itself is not checked
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenDocDetailsAction(fragment));
  }
}
