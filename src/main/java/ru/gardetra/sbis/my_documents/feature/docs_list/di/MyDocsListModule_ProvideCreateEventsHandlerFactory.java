/*
 * Supplies the stub update handler by passing the screen's view model to the module's
 * provideCreateEventsHandler and rejecting a null result. The view model is pulled from its
 * provider only when get runs, which lets the component pass a delegate provider that is filled in
 * later. The metadata marks the binding as fragment-scoped, and the component wraps it in
 * DoubleCheck so one handler exists per component.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel;
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsListModule_ProvideCreateEventsHandlerFactory implements Factory<StubDocsUpdateHandler> {
  private final MyDocsListModule module;

  private final Provider<MyDocsViewModel> modelProvider;

  public MyDocsListModule_ProvideCreateEventsHandlerFactory(MyDocsListModule module,
      Provider<MyDocsViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // Each call asks the module again and gets the view model at that moment; caching is left to the
  // wrapping provider.
  @Override
  public StubDocsUpdateHandler get() {
    return provideCreateEventsHandler(module, modelProvider.get());
  }

  public static MyDocsListModule_ProvideCreateEventsHandlerFactory create(MyDocsListModule module,
      Provider<MyDocsViewModel> modelProvider) {
    return new MyDocsListModule_ProvideCreateEventsHandlerFactory(module, modelProvider);
  }

  public static StubDocsUpdateHandler provideCreateEventsHandler(MyDocsListModule instance,
      MyDocsViewModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateEventsHandler(model));
  }
}
