/*
 * Builds an OpenCloseCommand for the document detail screen by delegating to
 * MyDocumentsDetailModule.provideOpenCloseCommand. The entity and view model reach the module as
 * Provider objects, not instances, so the module decides when to resolve them. The fragment is
 * resolved on each call. The scope annotation is metadata only: this class stores no command, so
 * every get() asks the module again.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailViewModel;

/**
 * Фабрика для {@link OpenCloseCommand}
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvideOpenCloseCommandFactory implements Factory<OpenCloseCommand> {
    // Module instance whose provides method does the actual construction; the same instance serves
    // every call of get().
    private final MyDocumentsDetailModule module;

    private final Provider<MyDocumentsDetailEntity> entityProvider;

    private final Provider<MyDocumentsDetailViewModel> viewModelProvider;

    private final Provider<MyDocumentsDetailFragment> fragmentProvider;

    public MyDocumentsDetailModule_ProvideOpenCloseCommandFactory(MyDocumentsDetailModule module,
            Provider<MyDocumentsDetailEntity> entityProvider,
            Provider<MyDocumentsDetailViewModel> viewModelProvider,
            Provider<MyDocumentsDetailFragment> fragmentProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
        this.viewModelProvider = viewModelProvider;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public OpenCloseCommand get() {
        // Only the fragment is resolved here; entityProvider and viewModelProvider pass through
        // unresolved, and each call yields whatever the module builds anew.
        return provideOpenCloseCommand(module, entityProvider, viewModelProvider, fragmentProvider.get());
    }

    public static MyDocumentsDetailModule_ProvideOpenCloseCommandFactory create(MyDocumentsDetailModule module,
            Provider<MyDocumentsDetailEntity> entityProvider,
            Provider<MyDocumentsDetailViewModel> viewModelProvider,
            Provider<MyDocumentsDetailFragment> fragmentProvider) {
        return new MyDocumentsDetailModule_ProvideOpenCloseCommandFactory(module, entityProvider, viewModelProvider, fragmentProvider);
    }

    public static OpenCloseCommand provideOpenCloseCommand(MyDocumentsDetailModule module,
            Provider<MyDocumentsDetailEntity> entityProvider,
            Provider<MyDocumentsDetailViewModel> viewModelProvider,
            MyDocumentsDetailFragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null command.
        return Preconditions.checkNotNullFromProvides(module.provideOpenCloseCommand(entityProvider, viewModelProvider, fragment));
    }
}
