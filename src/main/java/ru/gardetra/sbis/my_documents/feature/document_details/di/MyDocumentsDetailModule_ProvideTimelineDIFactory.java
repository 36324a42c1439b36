/*
 * Creates the TimelineDI from a MobileDocflowFactory. get() resolves that factory, and the static
 * provideTimelineDI hands it to the module, rejecting a null result. The TimelineDI produced here
 * has the type that the timeline component factory takes as input.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

/**
 * Фабрика для {@link TimelineDI}.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  private final MyDocumentsDetailModule module;

  // Only dependency besides the module; it is looked up anew on every get().
  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public MyDocumentsDetailModule_ProvideTimelineDIFactory(MyDocumentsDetailModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.module = module;
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public TimelineDI get() {
    // No caching: the module is called once per get().
    return provideTimelineDI(module, mobileDocflowFactoryProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideTimelineDIFactory create(
      MyDocumentsDetailModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new MyDocumentsDetailModule_ProvideTimelineDIFactory(module, mobileDocflowFactoryProvider);
  }

  public static TimelineDI provideTimelineDI(MyDocumentsDetailModule module,
      MobileDocflowFactory mobileDocflowFactory) {
    // checkNotNullFromProvides throws NullPointerException when provideTimelineDI returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTimelineDI(mobileDocflowFactory));
  }
}
