/*
 * Supplies a DependencyProvider wrapping MyDocsController, taken straight from the module's
 * provideMyDocumentsController. The factory hands out the wrapper, not the controller, so
 * obtaining the controller itself is left to whoever calls into that DependencyProvider.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsRegistryModule_ProvideMyDocumentsControllerFactory implements Factory<DependencyProvider<MyDocsController>> {
  // The only state; get() and create() both route through it.
  private final MyDocsRegistryModule module;

  public MyDocsRegistryModule_ProvideMyDocumentsControllerFactory(MyDocsRegistryModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MyDocsController> get() {
    return provideMyDocumentsController(module);
  }

  public static MyDocsRegistryModule_ProvideMyDocumentsControllerFactory create(MyDocsRegistryModule module) {
    return new MyDocsRegistryModule_ProvideMyDocumentsControllerFactory(module);
  }

  public static DependencyProvider<MyDocsController> provideMyDocumentsController(
      MyDocsRegistryModule instance) {
    // Only the wrapper is null-checked here; what it later yields is not inspected by this class.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDocumentsController());
  }
}
