/*
 * Supplies a StatementModel.Factory for PersonalInfoStatement by delegating to
 * StatementModule.providePersonalInfoModelFactory. The two constructor providers stay unresolved
 * until get(). get() then asks for a PersonalInfoEditor and a PersonalInfoCellFactory and hands
 * both, with the stored module, to the static helper. That helper can also be called directly with
 * ready instances.
 */
package ru.gardetra.sbis.statement_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement;
import ru.gardetra.sbis.statement_documents.presentation.StatementModel;
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor;
import ru.gardetra.sbis.statement_documents.presentation.factories.PersonalInfoCellFactory;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatementModule_ProvidePersonalInfoModelFactoryFactory implements Factory<StatementModel.Factory<PersonalInfoStatement>> {
  private final StatementModule module;

  private final Provider<PersonalInfoEditor> editorProvider;

  private final Provider<PersonalInfoCellFactory> factoryProvider;

  // The module and both providers are stored as given. Construction never triggers creation of an
  // editor or cell factory, because nothing is resolved until get().
  public StatementModule_ProvidePersonalInfoModelFactoryFactory(StatementModule module,
      Provider<PersonalInfoEditor> editorProvider,
      Provider<PersonalInfoCellFactory> factoryProvider) {
    this.module = module;
    this.editorProvider = editorProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StatementModel.Factory<PersonalInfoStatement> get() {
    // The editor is fetched before the cell factory, and both are requested again on each call.
    return providePersonalInfoModelFactory(module, editorProvider.get(), factoryProvider.get());
  }

  public static StatementModule_ProvidePersonalInfoModelFactoryFactory create(
      StatementModule module, Provider<PersonalInfoEditor> editorProvider,
      Provider<PersonalInfoCellFactory> factoryProvider) {
    return new StatementModule_ProvidePersonalInfoModelFactoryFactory(module, editorProvider, factoryProvider);
  }

  public static StatementModel.Factory<PersonalInfoStatement> providePersonalInfoModelFactory(
      StatementModule instance, PersonalInfoEditor editor, PersonalInfoCellFactory factory) {
    // Fails with a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalInfoModelFactory(editor, factory));
  }
}
