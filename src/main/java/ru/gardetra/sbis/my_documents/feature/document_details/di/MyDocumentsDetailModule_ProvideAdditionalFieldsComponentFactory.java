/*
 * Supplies the AdditionalFieldsComponent for the detail screen. It passes the shared
 * MyDocumentsComponent and the MyDocumentsDetailFragment to the module's
 * provideAdditionalFieldsComponent. get() resolves both providers and forwards the results, while
 * create() only stores them. The metadata names FragmentScope, but this class keeps no instance
 * itself, so each get() asks the module for a new result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  private final Provider<MyDocumentsDetailFragment> fragmentProvider;

  public MyDocumentsDetailModule_ProvideAdditionalFieldsComponentFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailFragment> fragmentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // The component provider is resolved before the fragment provider because of left-to-right
    // argument evaluation.
    return provideAdditionalFieldsComponent(module, componentProvider.get(), fragmentProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideAdditionalFieldsComponentFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailFragment> fragmentProvider) {
    return new MyDocumentsDetailModule_ProvideAdditionalFieldsComponentFactory(module, componentProvider, fragmentProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null component surfaces as a
   * NullPointerException here instead of later at an injection site.
   */
  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      MyDocumentsDetailModule instance, MyDocumentsComponent component,
      MyDocumentsDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalFieldsComponent(component, fragment));
  }
}
