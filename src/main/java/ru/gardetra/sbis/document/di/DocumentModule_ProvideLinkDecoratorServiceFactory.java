/*
 * Supplies a DependencyProvider of LinkDecoratorService straight from DocumentModule, which takes
 * no inputs. The component memoizes it and passes the same object into every DetailItemFactory it
 * builds.
 */
package ru.gardetra.sbis.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerActivity")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentModule_ProvideLinkDecoratorServiceFactory implements Factory<DependencyProvider<LinkDecoratorService>> {
  private final DocumentModule module;

  public DocumentModule_ProvideLinkDecoratorServiceFactory(DocumentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<LinkDecoratorService> get() {
    // Each get calls the module again; reuse depends on the DoubleCheck wrapper added by the
    // component, not on this class.
    return provideLinkDecoratorService(module);
  }

  public static DocumentModule_ProvideLinkDecoratorServiceFactory create(DocumentModule module) {
    return new DocumentModule_ProvideLinkDecoratorServiceFactory(module);
  }

  public static DependencyProvider<LinkDecoratorService> provideLinkDecoratorService(
      DocumentModule instance) {
    // A null from the module method throws NullPointerException here rather than being passed on
    // to DetailItemFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkDecoratorService());
  }
}
