/*
 * Dagger factory that builds a ReceiveDocumentsEditor from a ResourceProvider, a
 * StatementActionsHandler and a BaseStatementEditor. Each is pulled from its Provider only when
 * get runs.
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
public final class ReceiveDocumentsEditor_Factory implements Factory<ReceiveDocumentsEditor> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<StatementActionsHandler> actionsHandlerProvider;

    private final Provider<BaseStatementEditor> baseEditorProvider;

    /**
     * Stores the three Providers without resolving any of them, so creating the factory never
     * triggers its dependencies.
     */
    public ReceiveDocumentsEditor_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        this.resourceProvider = resourceProvider;
        this.actionsHandlerProvider = actionsHandlerProvider;
        this.baseEditorProvider = baseEditorProvider;
    }

    public static ReceiveDocumentsEditor_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        return new ReceiveDocumentsEditor_Factory(resourceProvider, actionsHandlerProvider, baseEditorProvider);
    }

    /**
     * Constructs the editor from values the caller has already resolved. The order is resources,
     * actions handler, base editor, matching the ReceiveDocumentsEditor constructor.
     */
    public static ReceiveDocumentsEditor newInstance(ResourceProvider resourceProvider,
            StatementActionsHandler actionsHandler, BaseStatementEditor baseEditor) {
        return new ReceiveDocumentsEditor(resourceProvider, actionsHandler, baseEditor);
    }

    /**
     * Returns a new ReceiveDocumentsEditor on every call, querying the Providers in argument
     * order. Whether the handler and base editor are shared between editors depends on how their
     * Providers are bound.
     */
    @Override
    public ReceiveDocumentsEditor get() {
        return newInstance(resourceProvider.get(), actionsHandlerProvider.get(), baseEditorProvider.get());
    }
}
