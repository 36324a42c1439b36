/*
 * Supplies TimelineDI by fetching a MobileDocflowFactory and delegating to the companion's
 * provideTimelineDI, which must not return null. It produces the same type that the timeline
 * component factory in this package consumes.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class InteractorAndDataModule_Companion_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public InteractorAndDataModule_Companion_ProvideTimelineDIFactory(
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public TimelineDI get() {
    // The docflow factory is fetched on every call and nothing is cached here, so each get()
    // returns whatever the module method produces afresh.
    return provideTimelineDI(mobileDocflowFactoryProvider.get());
  }

  public static InteractorAndDataModule_Companion_ProvideTimelineDIFactory create(
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new InteractorAndDataModule_Companion_ProvideTimelineDIFactory(mobileDocflowFactoryProvider);
  }

  public static TimelineDI provideTimelineDI(MobileDocflowFactory mobileDocflowFactory) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InteractorAndDataModule.Companion.provideTimelineDI(mobileDocflowFactory));
  }
}
