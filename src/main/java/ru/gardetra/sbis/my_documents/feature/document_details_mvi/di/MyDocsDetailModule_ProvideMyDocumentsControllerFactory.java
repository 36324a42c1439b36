/*
 * Supplies a DependencyProvider wrapping MyDocumentsController, obtained from the module's
 * no-argument provideMyDocumentsController. The bound type is the wrapper, not the controller, so
 * injection sites receive the DependencyProvider itself. get() delegates to the static method,
 * which refuses null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideMyDocumentsControllerFactory implements Factory<DependencyProvider<MyDocumentsController>> {
  private final MyDocsDetailModule module;

  public MyDocsDetailModule_ProvideMyDocumentsControllerFactory(MyDocsDetailModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<MyDocumentsController> get() {
    // No inputs are resolved; each call goes straight to the module.
    return provideMyDocumentsController(module);
  }

  public static MyDocsDetailModule_ProvideMyDocumentsControllerFactory create(
      MyDocsDetailModule module) {
    return new MyDocsDetailModule_ProvideMyDocumentsControllerFactory(module);
  }

  public static DependencyProvider<MyDocumentsController> provideMyDocumentsController(
      MyDocsDetailModule instance) {
    // Only the wrapper is checked for null here; what it later yields is outside this check.
    return Preconditions.checkNotNullFromProvides(instance.provideMyDocumentsController());
  }
}
