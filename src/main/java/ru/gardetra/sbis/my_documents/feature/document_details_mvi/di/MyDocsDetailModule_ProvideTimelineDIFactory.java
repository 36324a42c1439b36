/*
 * Creates the TimelineDI for the detail screen by passing a MobileDocflowFactory to
 * MyDocsDetailModule. get() obtains the MobileDocflowFactory from its provider on every call and
 * delegates to the static provideTimelineDI. That method invokes the module and throws if it
 * returns null. The resulting TimelineDI is the type the TimelineComponent factory expects as its
 * last input.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  private final MyDocsDetailModule module;

  private final Provider<MobileDocflowFactory> mobileDocflowFactoryProvider;

  public MyDocsDetailModule_ProvideTimelineDIFactory(MyDocsDetailModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    this.module = module;
    this.mobileDocflowFactoryProvider = mobileDocflowFactoryProvider;
  }

  @Override
  public TimelineDI get() {
    // Nothing is cached here, so repeated calls repeat both the provider lookup and the module
    // call.
    return provideTimelineDI(module, mobileDocflowFactoryProvider.get());
  }

  public static MyDocsDetailModule_ProvideTimelineDIFactory create(MyDocsDetailModule module,
      Provider<MobileDocflowFactory> mobileDocflowFactoryProvider) {
    return new MyDocsDetailModule_ProvideTimelineDIFactory(module, mobileDocflowFactoryProvider);
  }

  public static TimelineDI provideTimelineDI(MyDocsDetailModule instance,
      MobileDocflowFactory mobileDocflowFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineDI(mobileDocflowFactory));
  }
}
