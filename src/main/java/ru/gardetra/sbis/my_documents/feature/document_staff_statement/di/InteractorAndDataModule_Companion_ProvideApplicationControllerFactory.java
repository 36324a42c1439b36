/*
 * Exposes the result of the companion's provideApplicationController() as a Factory for
 * DependencyProvider<ApplicationController>. The provider method takes no arguments, so the
 * factory holds no state, and create() always returns the one shared instance from InstanceHolder.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.staffdoc.generated.ApplicationController;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorAndDataModule_Companion_ProvideApplicationControllerFactory implements Factory<DependencyProvider<ApplicationController>> {
  @Override
  public DependencyProvider<ApplicationController> get() {
    return provideApplicationController();
  }

  public static InteractorAndDataModule_Companion_ProvideApplicationControllerFactory create() {
    // Returns the shared instance instead of constructing one. This works because the factory has
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static DependencyProvider<ApplicationController> provideApplicationController() {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideApplicationController());
  }

  // The holder class is initialized on first use. INSTANCE is therefore built lazily and exactly
  // once, with thread safety coming from class initialization rules.
  public static final class InstanceHolder {
    private static final InteractorAndDataModule_Companion_ProvideApplicationControllerFactory INSTANCE = new InteractorAndDataModule_Companion_ProvideApplicationControllerFactory();

    private InstanceHolder() {
    }
  }
}
