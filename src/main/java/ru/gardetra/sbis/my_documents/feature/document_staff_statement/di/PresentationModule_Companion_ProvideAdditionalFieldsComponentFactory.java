/*
 * Provides the AdditionalFieldsComponent for the statement screen from the MyDocumentsDependency
 * and the StatementFragment. get() resolves both and delegates to the companion's
 * provideAdditionalFieldsComponent. The static method can be called directly when both objects are
 * already at hand.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideAdditionalFieldsComponentFactory implements Factory<AdditionalFieldsComponent> {
  /**
   * Resolved before the fragment provider in get(), because Java evaluates call arguments left to
   * right.
   */
  private final Provider<MyDocumentsDependency> dependencyProvider;

  private final Provider<StatementFragment> fragmentProvider;

  public PresentationModule_Companion_ProvideAdditionalFieldsComponentFactory(
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<StatementFragment> fragmentProvider) {
    this.dependencyProvider = dependencyProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AdditionalFieldsComponent get() {
    // Each get() builds the component anew through the module method, and this class keeps no
    // instance between calls.
    return provideAdditionalFieldsComponent(dependencyProvider.get(), fragmentProvider.get());
  }

  public static PresentationModule_Companion_ProvideAdditionalFieldsComponentFactory create(
      Provider<MyDocumentsDependency> dependencyProvider,
      Provider<StatementFragment> fragmentProvider) {
    return new PresentationModule_Companion_ProvideAdditionalFieldsComponentFactory(dependencyProvider, fragmentProvider);
  }

  public static AdditionalFieldsComponent provideAdditionalFieldsComponent(
      MyDocumentsDependency dependency, StatementFragment fragment) {
    // A null from the module method becomes a NullPointerException, so the binding is never null
    // at an injection site.
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideAdditionalFieldsComponent(dependency, fragment));
  }
}
