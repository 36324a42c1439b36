/*
 * Obtains the PassageComponent for the card draft screen from
 * CardDraftModule.providePassageComponent, giving it the fragment and the tasks-create dependency.
 * get() reads both providers on each call. The component wraps this factory in DoubleCheck, so the
 * PassageComponent is built once per component, and that instance is what getPassageComponent
 * hands out.
 */
package ru.gardetra.sbis.tasks.create.draft;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.tasks.create.TasksCreateDependency;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardDraftModule_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  private final CardDraftModule module;

  private final Provider<CardDraftFragment> fragmentProvider;

  // In the component this is backed by GetTasksCreateDependencyProvider, which asks
  // TasksCreateComponent on each call and rejects null.
  private final Provider<TasksCreateDependency> dependencyProvider;

  public CardDraftModule_ProvidePassageComponentFactory(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<TasksCreateDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PassageComponent get() {
    return providePassageComponent(module, fragmentProvider.get(), dependencyProvider.get());
  }

  public static CardDraftModule_ProvidePassageComponentFactory create(CardDraftModule module,
      Provider<CardDraftFragment> fragmentProvider,
      Provider<TasksCreateDependency> dependencyProvider) {
    return new CardDraftModule_ProvidePassageComponentFactory(module, fragmentProvider, dependencyProvider);
  }

  // Static form used by get(); a null returned by the module raises a NullPointerException.
  public static PassageComponent providePassageComponent(CardDraftModule instance,
      CardDraftFragment fragment, TasksCreateDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.providePassageComponent(fragment, dependency));
  }
}
