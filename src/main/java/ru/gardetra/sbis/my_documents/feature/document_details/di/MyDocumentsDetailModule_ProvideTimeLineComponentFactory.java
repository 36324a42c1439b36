/*
 * Builds the timeline status component for the document detail screen out of a
 * MyDocumentsComponent, the detail fragment and a TimelineDI. get() resolves all three providers
 * and passes them to the module's provideTimeLineComponent, and the result is null-checked. The
 * TimelineDI consumed here is the type that the module's provideTimelineDI returns.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;

/**
 * Фабрика компонента с таймлайном статусом.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvideTimeLineComponentFactory implements Factory<TimelineComponent> {
  private final MyDocumentsDetailModule module;

  // Provider of the MyDocumentsComponent that is handed to the module together with the fragment.
  private final Provider<MyDocumentsComponent> componentProvider;

  private final Provider<MyDocumentsDetailFragment> fragmentProvider;

  private final Provider<TimelineDI> timelineDIProvider;

  public MyDocumentsDetailModule_ProvideTimeLineComponentFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<TimelineDI> timelineDIProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.fragmentProvider = fragmentProvider;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  public TimelineComponent get() {
    // Resolution order is component, then fragment, then TimelineDI. This class stores no result,
    // so every call produces a component through the module again.
    return provideTimeLineComponent(module, componentProvider.get(), fragmentProvider.get(), timelineDIProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideTimeLineComponentFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<TimelineDI> timelineDIProvider) {
    return new MyDocumentsDetailModule_ProvideTimeLineComponentFactory(module, componentProvider, fragmentProvider, timelineDIProvider);
  }

  public static TimelineComponent provideTimeLineComponent(MyDocumentsDetailModule module,
      MyDocumentsComponent component, MyDocumentsDetailFragment fragment, TimelineDI timelineDI) {
    // Throws NullPointerException if the module yields null, so injection fails at once instead of
    // later.
    return Preconditions.checkNotNullFromProvides(module.provideTimeLineComponent(component, fragment, timelineDI));
  }
}
