/*
 * Obtains the PlainListVM over MyDocumentsDetailEntity from the module's
 * providePlainListVM$my_documents_release method. That method takes no dependencies, so the
 * factory holds only the module instance. Both get() and the static method end in the module call
 * with a null check.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;

/**
 * Фабрика для {@link PlainListVM}.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvidePlainListVM$my_documents_releaseFactory implements Factory<PlainListVM<MyDocumentsDetailEntity>> {
  private final MyDocumentsDetailModule module;

  public MyDocumentsDetailModule_ProvidePlainListVM$my_documents_releaseFactory(
      MyDocumentsDetailModule module) {
    this.module = module;
  }

  @Override
  public PlainListVM<MyDocumentsDetailEntity> get() {
    // Each call goes straight to the module; no other bindings are resolved on the way.
    return providePlainListVM$my_documents_release(module);
  }

  public static MyDocumentsDetailModule_ProvidePlainListVM$my_documents_releaseFactory create(
      MyDocumentsDetailModule module) {
    return new MyDocumentsDetailModule_ProvidePlainListVM$my_documents_releaseFactory(module);
  }

  public static PlainListVM<MyDocumentsDetailEntity> providePlainListVM$my_documents_release(
      MyDocumentsDetailModule module) {
    // checkNotNullFromProvides turns a null view model into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(module.providePlainListVM$my_documents_release());
  }
}
