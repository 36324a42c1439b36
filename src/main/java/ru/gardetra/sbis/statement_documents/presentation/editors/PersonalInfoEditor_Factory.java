/*
 * Dagger factory that builds a PersonalInfoEditor from a ResourceProvider, a
 * StatementActionsHandler and a BaseStatementEditor. All three are resolved from their Providers
 * only when get is called.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class PersonalInfoEditor_Factory implements Factory<PersonalInfoEditor> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<StatementActionsHandler> actionsHandlerProvider;

    private final Provider<BaseStatementEditor> baseEditorProvider;

    /**
     * Keeps the three Providers without calling them, so building the factory does not build its
     * dependencies.
     */
    public PersonalInfoEditor_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        this.resourceProvider = resourceProvider;
        this.actionsHandlerProvider = actionsHandlerProvider;
        this.baseEditorProvider = baseEditorProvider;
    }

    public static PersonalInfoEditor_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        return new PersonalInfoEditor_Factory(resourceProvider, actionsHandlerProvider, baseEditorProvider);
    }

    /**
     * Constructs the editor directly from resolved values, ordered as resources, actions handler,
     * base editor, as the PersonalInfoEditor constructor expects.
     */
    public static PersonalInfoEditor newInstance(ResourceProvider resourceProvider,
            StatementActionsHandler actionsHandler, BaseStatementEditor baseEditor) {
        return new PersonalInfoEditor(resourceProvider, actionsHandler, baseEditor);
    }

    /**
     * Each call produces a new PersonalInfoEditor after asking the three Providers in argument
     * order. Whether the handler or base editor is shared depends on each Provider's binding.
     */
    @Override
    public PersonalInfoEditor get() {
        return newInstance(resourceProvider.get(), actionsHandlerProvider.get(), baseEditorProvider.get());
    }
}
