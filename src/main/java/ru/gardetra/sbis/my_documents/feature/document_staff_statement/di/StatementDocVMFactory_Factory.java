/*
 * Builds StatementDocVMFactory instances for the fragment-scoped component. Six of its eight
 * dependencies are resolved to values each time get() runs. The interactor and the coroutine scope
 * are passed on as providers, so StatementDocVMFactory decides when, and how often, to obtain
 * them. The class keeps no instance between calls.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.StatementInteractor;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.BaseStatementDocumentFactory;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.view_model.ViewModelInterfacesImpl;

/**
 * The Named qualifier recorded here applies to at least one injected dependency; scoping itself is
 * handled by the component, not by this class.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StatementDocVMFactory_Factory implements Factory<StatementDocVMFactory> {
    /**
     * Passed through unresolved, so get() never calls it; the interactor is created only when
     * StatementDocVMFactory asks this provider for one.
     */
    private final Provider<StatementInteractor> interactorProvider;

    private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

    private final Provider<ClipboardManager> clipboardManagerProvider;

    private final Provider<BaseStatementDocumentFactory> factoryProvider;

    private final Provider<PassageComponent> passageComponentProvider;

    /**
     * Named initialData on the StatementDocVMFactory side, but it is the same ViewType binding
     * that the document-factory provider also reads.
     */
    private final Provider<ViewType> initialDataProvider;

    private final Provider<ViewModelInterfacesImpl> documentInterfacesImplProvider;

    /**
     * Like interactorProvider, handed on as a Provider rather than a CoroutineScope, so each read
     * by StatementDocVMFactory may yield a different scope, depending on the binding behind it.
     */
    private final Provider<CoroutineScope> scopeProvider;

    public StatementDocVMFactory_Factory(Provider<StatementInteractor> interactorProvider,
            Provider<AttachmentCardListViewer> attachmentsViewerProvider,
            Provider<ClipboardManager> clipboardManagerProvider,
            Provider<BaseStatementDocumentFactory> factoryProvider,
            Provider<PassageComponent> passageComponentProvider,
            Provider<ViewType> initialDataProvider,
            Provider<ViewModelInterfacesImpl> documentInterfacesImplProvider,
            Provider<CoroutineScope> scopeProvider) {
        this.interactorProvider = interactorProvider;
        this.attachmentsViewerProvider = attachmentsViewerProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
        this.factoryProvider = factoryProvider;
        this.passageComponentProvider = passageComponentProvider;
        this.initialDataProvider = initialDataProvider;
        this.documentInterfacesImplProvider = documentInterfacesImplProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public StatementDocVMFactory get() {
        // Argument order matters: interactorProvider first and scopeProvider last stay providers,
        // while the six in between are read with get() right now. Any of those six that fails to
        // build makes this call fail before StatementDocVMFactory is constructed.
        return newInstance(interactorProvider, attachmentsViewerProvider.get(), clipboardManagerProvider.get(), factoryProvider.get(), passageComponentProvider.get(), initialDataProvider.get(), documentInterfacesImplProvider.get(), scopeProvider);
    }

    public static StatementDocVMFactory_Factory create(
            Provider<StatementInteractor> interactorProvider,
            Provider<AttachmentCardListViewer> attachmentsViewerProvider,
            Provider<ClipboardManager> clipboardManagerProvider,
            Provider<BaseStatementDocumentFactory> factoryProvider,
            Provider<PassageComponent> passageComponentProvider,
            Provider<ViewType> initialDataProvider,
            Provider<ViewModelInterfacesImpl> documentInterfacesImplProvider,
            Provider<CoroutineScope> scopeProvider) {
        return new StatementDocVMFactory_Factory(interactorProvider, attachmentsViewerProvider, clipboardManagerProvider, factoryProvider, passageComponentProvider, initialDataProvider, documentInterfacesImplProvider, scopeProvider);
    }

    public static StatementDocVMFactory newInstance(
            Provider<StatementInteractor> interactorProvider,
            AttachmentCardListViewer attachmentsViewer, ClipboardManager clipboardManager,
            BaseStatementDocumentFactory factory, PassageComponent passageComponent,
            ViewType initialData, ViewModelInterfacesImpl documentInterfacesImpl,
            Provider<CoroutineScope> scopeProvider) {
        // Unlike the provides methods in this package, this calls a constructor directly, so no
        // null check is needed on the result.
        return new StatementDocVMFactory(interactorProvider, attachmentsViewer, clipboardManager, factory, passageComponent, initialData, documentInterfacesImpl, scopeProvider);
    }
}
