/*
 * Assembles the TimelineComponent for the detail screen from three inputs: a MyDocumentsComponent,
 * the MyDocsDetailFragment and a TimelineDI. get() resolves all three providers and hands them,
 * with the module, to the static provideTimeLineComponent. That method calls the module and
 * rejects a null result. Its TimelineDI input has the type produced by
 * MyDocsDetailModule_ProvideTimelineDIFactory.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyDocsDetailModule_ProvideTimeLineComponentFactory implements Factory<TimelineComponent> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  private final Provider<MyDocsDetailFragment> fragmentProvider;

  private final Provider<TimelineDI> timelineDIProvider;

  public MyDocsDetailModule_ProvideTimeLineComponentFactory(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocsDetailFragment> fragmentProvider, Provider<TimelineDI> timelineDIProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.fragmentProvider = fragmentProvider;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  public TimelineComponent get() {
    // Java evaluates arguments left to right, so the component provider is asked first, then the
    // fragment provider, then the TimelineDI provider. A provider that throws stops the later ones
    // from being reached.
    return provideTimeLineComponent(module, componentProvider.get(), fragmentProvider.get(), timelineDIProvider.get());
  }

  public static MyDocsDetailModule_ProvideTimeLineComponentFactory create(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocsDetailFragment> fragmentProvider, Provider<TimelineDI> timelineDIProvider) {
    return new MyDocsDetailModule_ProvideTimeLineComponentFactory(module, componentProvider, fragmentProvider, timelineDIProvider);
  }

  public static TimelineComponent provideTimeLineComponent(MyDocsDetailModule instance,
      MyDocumentsComponent component, MyDocsDetailFragment fragment, TimelineDI timelineDI) {
    // The three values are passed in the order the module method declares them; a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeLineComponent(component, fragment, timelineDI));
  }
}
