/*
 * Derives a PassageComponent from a StatementFragment. get() resolves the fragment from
 * fragmentProvider, passes it to the companion's providePassageComponent, and null-checks the
 * result. The fragment is an input, so this factory holds a provider field. It is built on each
 * create() call rather than shared.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvidePassageComponentFactory implements Factory<PassageComponent> {
  // Resolved again on each get(). The factory holds no fragment reference of its own.
  private final Provider<StatementFragment> fragmentProvider;

  public InteractorAndDataModule_Companion_ProvidePassageComponentFactory(
      Provider<StatementFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PassageComponent get() {
    // The fragment provider is resolved before the companion is called. If that provider fails,
    // the companion method is never reached.
    return providePassageComponent(fragmentProvider.get());
  }

  public static InteractorAndDataModule_Companion_ProvidePassageComponentFactory create(
      Provider<StatementFragment> fragmentProvider) {
    return new InteractorAndDataModule_Companion_ProvidePassageComponentFactory(fragmentProvider);
  }

  public static PassageComponent providePassageComponent(StatementFragment fragment) {
    // If the companion returns null for the given fragment, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.providePassageComponent(fragment));
  }
}
