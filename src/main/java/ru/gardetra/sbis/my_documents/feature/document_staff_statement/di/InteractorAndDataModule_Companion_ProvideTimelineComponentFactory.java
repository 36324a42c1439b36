/*
 * Builds the timeline component for the statement screen, bound under a javax.inject.Named
 * qualifier as the metadata records. get() resolves the view type, the StatementFragment, a
 * TimelineComponentFactory and a TimelineDI, then hands all four to the companion's
 * provideTimelineComponent. The result is nullable and unchecked, so the module method may decline
 * to build a component and the injection site then receives null.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent;
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InteractorAndDataModule_Companion_ProvideTimelineComponentFactory implements Factory<TimelineComponent> {
  /**
   * Read on every get(), so the module method sees whatever ViewType the provider returns for that
   * particular call.
   */
  private final Provider<ViewType> viewTypeModelProvider;

  private final Provider<StatementFragment> fragmentProvider;

  private final Provider<TimelineComponentFactory> componentProvider;

  private final Provider<TimelineDI> timelineDIProvider;

  public InteractorAndDataModule_Companion_ProvideTimelineComponentFactory(
      Provider<ViewType> viewTypeModelProvider, Provider<StatementFragment> fragmentProvider,
      Provider<TimelineComponentFactory> componentProvider,
      Provider<TimelineDI> timelineDIProvider) {
    this.viewTypeModelProvider = viewTypeModelProvider;
    this.fragmentProvider = fragmentProvider;
    this.componentProvider = componentProvider;
    this.timelineDIProvider = timelineDIProvider;
  }

  @Override
  @Nullable
  public TimelineComponent get() {
    // Each call resolves the fragment again and builds through the module method anew, so repeated
    // get() calls are not guaranteed to return the same component.
    return provideTimelineComponent(viewTypeModelProvider.get(), fragmentProvider.get(), componentProvider.get(), timelineDIProvider.get());
  }

  public static InteractorAndDataModule_Companion_ProvideTimelineComponentFactory create(
      Provider<ViewType> viewTypeModelProvider, Provider<StatementFragment> fragmentProvider,
      Provider<TimelineComponentFactory> componentProvider,
      Provider<TimelineDI> timelineDIProvider) {
    return new InteractorAndDataModule_Companion_ProvideTimelineComponentFactory(viewTypeModelProvider, fragmentProvider, componentProvider, timelineDIProvider);
  }

  @Nullable
  public static TimelineComponent provideTimelineComponent(ViewType viewTypeModel,
      StatementFragment fragment, TimelineComponentFactory component, TimelineDI timelineDI) {
    // Passes the arguments on in the order received and applies no null check, unlike the
    // PassageDI and TimelineDI factories.
    return InteractorAndDataModule.Companion.provideTimelineComponent(viewTypeModel, fragment, component, timelineDI);
  }
}
