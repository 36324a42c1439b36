/*
 * Supplies the AdditionalFieldsComponent binding. It passes the parent MyDocumentsComponent and
 * the screen fragment to MyDocsDetailModule.provideAdditionalFieldsComponent. get() reads both
 * providers on each call, and the static method rejects a null result from the module.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  // The module instance comes from the component. The factory delegates to the module's method
  // rather than constructing the result itself.
  private final MyDocsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  private final Provider<MyDocsDetailFragment> fragmentProvider;

  public MyDocsDetailModule_ProvideAdditionalFieldsComponentFactory(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // There is no caching here: each get() asks the module again. The component adds DoubleCheck
    // so that only one instance is kept.
    return provideAdditionalFieldsComponent(module, componentProvider.get(), fragmentProvider.get());
  }

  public static MyDocsDetailModule_ProvideAdditionalFieldsComponentFactory create(
      MyDocsDetailModule module, Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocsDetailFragment> fragmentProvider) {
    return new MyDocsDetailModule_ProvideAdditionalFieldsComponentFactory(module, componentProvider, fragmentProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      MyDocsDetailModule instance, MyDocumentsComponent component, MyDocsDetailFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since this binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(component, fragment));
  }
}
