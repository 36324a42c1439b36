/*
 * Supplies PassageDI by pulling a PassageFactory from its provider and handing it to the
 * companion's providePassageDI, with a non-null check on the result.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorAndDataModule_Companion_ProvidePassageDIFactory implements Factory<PassageDI>
{
    /**
     * This provider is read only in get(), so the PassageFactory is fetched only when a PassageDI
     * is actually requested, and it is fetched again on each request.
     */
    private final Provider<PassageFactory> passageFactoryProvider;

    public InteractorAndDataModule_Companion_ProvidePassageDIFactory(
            Provider<PassageFactory> passageFactoryProvider) {
        this.passageFactoryProvider = passageFactoryProvider;
    }

    @Override
    public PassageDI get() {
        return providePassageDI(passageFactoryProvider.get());
    }

    public static InteractorAndDataModule_Companion_ProvidePassageDIFactory create(
            Provider<PassageFactory> passageFactoryProvider) {
        return new InteractorAndDataModule_Companion_ProvidePassageDIFactory(passageFactoryProvider);
    }

    public static PassageDI providePassageDI(PassageFactory passageFactory) {
        // If the module method returns null, this throws a NullPointerException instead of passing
        // null on to the injector.
        return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.providePassageDI(passageFactory));
    }
}
