/*
 * Supplies DocsFolderRepository objects to a Dagger graph: get() reads the single controller
 * provider and passes its value to newInstance, which wraps it in a new repository each time.
 */
package ru.gardetra.sbis.my_documents.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.mydoc.generated.MyDocsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocsFolderRepository_Factory implements Factory<DocsFolderRepository> {
  private final Provider<DependencyProvider<MyDocsController>> controllerProvider;

  public DocsFolderRepository_Factory(
      Provider<DependencyProvider<MyDocsController>> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DocsFolderRepository get() {
    return newInstance(controllerProvider.get());
  }

  /**
   * Only wraps the provider. No dependency is resolved until get() runs, so creating the factory
   * itself does nothing beyond storing the reference.
   */
  public static DocsFolderRepository_Factory create(
      Provider<DependencyProvider<MyDocsController>> controllerProvider) {
    return new DocsFolderRepository_Factory(controllerProvider);
  }

  public static DocsFolderRepository newInstance(
      DependencyProvider<MyDocsController> controller) {
    return new DocsFolderRepository(controller);
  }
}
