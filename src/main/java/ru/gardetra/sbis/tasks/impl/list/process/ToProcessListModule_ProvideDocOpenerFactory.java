/*
 * Supplies the DocOpener binding for the to-process list screen. get resolves TasksDependency and
 * lets ToProcessListModule.provideDocOpener build the opener from it. Nothing is cached here;
 * DaggerToProcessListComponent wraps this factory in DoubleCheck, which keeps one opener per
 * component.
 */
package ru.gardetra.sbis.tasks.impl.list.process;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.tasks.impl.TasksDependency;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ToProcessListModule_ProvideDocOpenerFactory implements Factory<DocOpener> {
  private final ToProcessListModule module;

  private final Provider<TasksDependency> dependencyProvider;

  public ToProcessListModule_ProvideDocOpenerFactory(ToProcessListModule module,
      Provider<TasksDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DocOpener get() {
    return provideDocOpener(module, dependencyProvider.get());
  }

  public static ToProcessListModule_ProvideDocOpenerFactory create(ToProcessListModule module,
      Provider<TasksDependency> dependencyProvider) {
    return new ToProcessListModule_ProvideDocOpenerFactory(module, dependencyProvider);
  }

  public static DocOpener provideDocOpener(ToProcessListModule instance,
      TasksDependency dependency) {
    // A null DocOpener from the module throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideDocOpener(dependency));
  }
}
