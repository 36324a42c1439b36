/*
 * Supplies the MobileDocflowFactory bound in FragmentScope by calling the companion's
 * argument-free provideMobileDocflowFactory(), with no dependencies of its own. create() hands out
 * the single stateless instance kept in InstanceHolder. get() defers to the static provider
 * method, so each get() asks the companion again.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideMobileDocflowFactoryFactory implements Factory<MobileDocflowFactory> {
  @Override
  public MobileDocflowFactory get() {
    return provideMobileDocflowFactory();
  }

  public static InteractorAndDataModule_Companion_ProvideMobileDocflowFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileDocflowFactory provideMobileDocflowFactory() {
    // The companion's result is null-checked. A null makes this call throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideMobileDocflowFactory());
  }

  // Loaded on first access to INSTANCE, and within this class only create() performs that access.
  public static final class InstanceHolder {
    private static final InteractorAndDataModule_Companion_ProvideMobileDocflowFactoryFactory INSTANCE = new InteractorAndDataModule_Companion_ProvideMobileDocflowFactoryFactory();

    private InstanceHolder() {
    }
  }
}
