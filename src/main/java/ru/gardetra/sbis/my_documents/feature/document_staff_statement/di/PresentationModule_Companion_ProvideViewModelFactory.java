/*
 * Supplies the StatementViewModel by taking the fragment and a StatementDocVMFactory from their
 * providers and passing both to PresentationModule.Companion.provideViewModel. The empty qualifier
 * metadata means neither dependency is qualified.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.StatementViewModel;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PresentationModule_Companion_ProvideViewModelFactory implements Factory<StatementViewModel> {
    private final Provider<StatementFragment> fragmentProvider;

    private final Provider<StatementDocVMFactory> factoryProvider;

    public PresentationModule_Companion_ProvideViewModelFactory(
            Provider<StatementFragment> fragmentProvider,
            Provider<StatementDocVMFactory> factoryProvider) {
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public StatementViewModel get() {
        // Both providers are read on every get(), so each call may yield a new
        // StatementDocVMFactory, depending on how that provider is scoped.
        return provideViewModel(fragmentProvider.get(), factoryProvider.get());
    }

    public static PresentationModule_Companion_ProvideViewModelFactory create(
            Provider<StatementFragment> fragmentProvider,
            Provider<StatementDocVMFactory> factoryProvider) {
        return new PresentationModule_Companion_ProvideViewModelFactory(fragmentProvider, factoryProvider);
    }

    public static StatementViewModel provideViewModel(StatementFragment fragment,
            StatementDocVMFactory factory) {
        // A null return from the module method is turned into a NullPointerException here instead
        // of being passed on.
        return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideViewModel(fragment, factory));
    }
}
