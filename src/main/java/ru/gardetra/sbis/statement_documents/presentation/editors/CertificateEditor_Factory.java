/*
 * Dagger factory that builds a CertificateEditor from a ResourceProvider, a
 * StatementActionsHandler and a BaseStatementEditor. Each is resolved through its Provider only
 * when get is called.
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
public final class CertificateEditor_Factory implements Factory<CertificateEditor> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<StatementActionsHandler> actionsHandlerProvider;

    private final Provider<BaseStatementEditor> baseEditorProvider;

    /**
     * Only stores the three Providers and resolves nothing, so creating the factory never builds
     * any dependency.
     */
    public CertificateEditor_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        this.resourceProvider = resourceProvider;
        this.actionsHandlerProvider = actionsHandlerProvider;
        this.baseEditorProvider = baseEditorProvider;
    }

    public static CertificateEditor_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<StatementActionsHandler> actionsHandlerProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        return new CertificateEditor_Factory(resourceProvider, actionsHandlerProvider, baseEditorProvider);
    }

    /**
     * Constructs the editor from already-resolved values. The argument order is resources, actions
     * handler, base editor, matching the CertificateEditor constructor.
     */
    public static CertificateEditor newInstance(ResourceProvider resourceProvider,
            StatementActionsHandler actionsHandler, BaseStatementEditor baseEditor) {
        return new CertificateEditor(resourceProvider, actionsHandler, baseEditor);
    }

    /**
     * Each call yields a new CertificateEditor, asking the Providers in argument order. Whether
     * the handler and the base editor are shared across editors depends on how their Providers are
     * bound.
     */
    @Override
    public CertificateEditor get() {
        return newInstance(resourceProvider.get(), actionsHandlerProvider.get(), baseEditorProvider.get());
    }
}
