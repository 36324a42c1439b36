/*
 * Exposes the PassageFactory returned by the companion's argument-free providePassageApiFactory()
 * as a FragmentScope binding. The factory itself keeps no state, so create() returns one shared
 * instance.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents_utils.di.PassageFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvidePassageApiFactoryFactory implements Factory<PassageFactory> {
  @Override
  public PassageFactory get() {
    // Goes through the static method, so the companion is invoked again on each get().
    return providePassageApiFactory();
  }

  public static InteractorAndDataModule_Companion_ProvidePassageApiFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassageFactory providePassageApiFactory() {
    // checkNotNullFromProvides makes a null result throw instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.providePassageApiFactory());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, at the first create() call, and reused after
     * that.
     */
    private static final InteractorAndDataModule_Companion_ProvidePassageApiFactoryFactory INSTANCE = new InteractorAndDataModule_Companion_ProvidePassageApiFactoryFactory();

    private InstanceHolder() {
    }
  }
}
