/*
 * Produces PersonalInfoCellFactory objects for Dagger. The constructor captures Providers for a
 * PersonalInfoEditor and a StatementActionsHandler without calling them. get() calls each, editor
 * then handler, and forwards the two results through newInstance to the cell factory's
 * constructor, returning a new object every time.
 */
package ru.gardetra.sbis.statement_documents.presentation.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;
import ru.gardetra.sbis.statement_documents.presentation.editors.PersonalInfoEditor;

@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalInfoCellFactory_Factory implements Factory<PersonalInfoCellFactory> {
  private final Provider<PersonalInfoEditor> editorProvider;

  private final Provider<StatementActionsHandler> actionsHandlerProvider;

  // The Providers are stored, not resolved, so creating this factory does not yet require an
  // editor or handler to be buildable.
  public PersonalInfoCellFactory_Factory(Provider<PersonalInfoEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    this.editorProvider = editorProvider;
    this.actionsHandlerProvider = actionsHandlerProvider;
  }

  @Override
  public PersonalInfoCellFactory get() {
    return newInstance(editorProvider.get(), actionsHandlerProvider.get());
  }

  // Static form of the constructor for wiring code.
  public static PersonalInfoCellFactory_Factory create(
      Provider<PersonalInfoEditor> editorProvider,
      Provider<StatementActionsHandler> actionsHandlerProvider) {
    return new PersonalInfoCellFactory_Factory(editorProvider, actionsHandlerProvider);
  }

  public static PersonalInfoCellFactory newInstance(PersonalInfoEditor editor,
      StatementActionsHandler actionsHandler) {
    return new PersonalInfoCellFactory(editor, actionsHandler);
  }
}
