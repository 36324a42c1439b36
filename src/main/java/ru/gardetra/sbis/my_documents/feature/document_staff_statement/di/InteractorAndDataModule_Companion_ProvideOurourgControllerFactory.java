/*
 * Provides the DependencyProvider<OurorgController> that OrganizationControllerWrapper takes as
 * its second argument. It obtains that value from the companion's provideOurourgController(),
 * which takes no inputs. A single stateless instance is shared through InstanceHolder.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.ourorg.generated.OurorgController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideOurourgControllerFactory implements Factory<DependencyProvider<OurorgController>> {
  @Override
  public DependencyProvider<OurorgController> get() {
    // Delegates to the static method, so every get() makes a new call to the companion.
    return provideOurourgController();
  }

  public static InteractorAndDataModule_Companion_ProvideOurourgControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider<OurorgController> provideOurourgController() {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideOurourgController());
  }

  // The holder defers construction of INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    private static final InteractorAndDataModule_Companion_ProvideOurourgControllerFactory INSTANCE = new InteractorAndDataModule_Companion_ProvideOurourgControllerFactory();

    private InstanceHolder() {
    }
  }
}
