/*
 * Assembles the news-section dependency graph for one fragment. The factory validates the parent
 * achievements component, the fragment and the init mode, then builds a component that links a
 * fresh Module's provider factories into a lazy graph ending in AchievementSection. Two small
 * adapters pull the dependency object and the themed context from the parent component. Every
 * module-backed binding, the content builder and the section are wrapped in DoubleCheck, so each
 * is built once per component, on demand, starting with the first `getSection` call.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import androidx.fragment.app.Fragment;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements.di.AchievementsComponent;
import ru.gardetra.sbis.achievements.feature.document.domain.read.AchievementReadRecipientsUseCase;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.recipients.RecipientsFactory;
import ru.gardetra.sbis.achievements.feature.news_section.AchievementSection;
import ru.gardetra.sbis.achievements.feature.news_section.AchievementSection_Factory;
import ru.gardetra.sbis.achievements.feature.news_section.domain.AchievementNewsSectionReadUseCase;
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStore;
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStoreFactory;
import ru.gardetra.sbis.achievements.feature.news_section.ui.SectionContentBuilder;
import ru.gardetra.sbis.achievements.feature.news_section.ui.SectionContentBuilder_Factory;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAchievementSectionComponent {
  private DaggerAchievementSectionComponent() {
  }

  public static AchievementSectionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AchievementSectionComponent.Factory {
    private Factory() {
    }

    @Override
    public AchievementSectionComponent create(AchievementsComponent achievementsComponent,
        Fragment fragment, AchievementSectionInitMode initMode) {
      // All three inputs are required; a null here throws at creation instead of deep inside a
      // later `getSection` call.
      Preconditions.checkNotNull(achievementsComponent);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(initMode);
      // A new Module is made for each component, so no Module instance is shared between two
      // section components.
      return new AchievementSectionComponentImpl(new Module(), achievementsComponent, fragment, initMode);
    }
  }

  public static final class AchievementSectionComponentImpl implements AchievementSectionComponent {
    private final AchievementSectionComponentImpl achievementSectionComponentImpl = this;

    private Provider<Fragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<AchievementReadRecipientsUseCase> provideReadEmployeesUseCaseProvider;

    private Provider<AchievementNewsSectionReadUseCase> provideNewsSectionReadUseCaseProvider;

    private Provider<AchievementSectionStoreFactory> provideAchievementStoreFactoryProvider;

    private Provider<AchievementSectionStore> provideStoreProvider;

    private Provider<AchievementsDependency> getDependencyProvider;

    private Provider<AttachmentCardListViewer> provideAttachmentsViewerProvider;

    private Provider<SbisThemedContext> getThemedContextProvider;

    private Provider<HeaderFactory> provideHeaderFactoryProvider;

    private Provider<JsonRichTextConverter> provideRichTextConverterProvider;

    private Provider<WidgetConverter> provideFrameConverterProvider;

    private Provider<CommentCellsFactory> provideCommentCellsFactoryProvider;

    private Provider<BodyFactory> provideBodyFactoryProvider;

    private Provider<RecipientsFactory> provideEmployeesFactoryProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<SectionContentBuilder> sectionContentBuilderProvider;

    private Provider<AchievementSectionInitMode> initModeProvider;

    private Provider<AchievementSection> achievementSectionProvider;

    private AchievementSectionComponentImpl(Module moduleParam,
        AchievementsComponent achievementsComponentParam, Fragment fragmentParam,
        AchievementSectionInitMode initModeParam) {

      initialize(moduleParam, achievementsComponentParam, fragmentParam, initModeParam);

    }

    /**
     * Wires the providers in dependency order. Each `create` call captures the provider fields it
     * needs, so a field must be assigned before any line that passes it. Moving a line earlier
     * would hand a still-null provider to a factory, and the failure would only appear when that
     * provider is resolved.
     */
    private void initialize(final Module moduleParam,
        final AchievementsComponent achievementsComponentParam, final Fragment fragmentParam,
        final AchievementSectionInitMode initModeParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck memoizes the first result in a thread-safe way, making the MVI store factory a
      // single instance for this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(Module_ProvideStoreFactoryFactory.create(moduleParam));
      this.provideReadEmployeesUseCaseProvider = DoubleCheck.provider(Module_ProvideReadEmployeesUseCaseFactory.create(moduleParam));
      this.provideNewsSectionReadUseCaseProvider = DoubleCheck.provider(Module_ProvideNewsSectionReadUseCaseFactory.create(moduleParam));
      // Takes the three providers assigned just above; the store factory, the recipients reader
      // and the section reader are resolved only when this binding is first requested.
      this.provideAchievementStoreFactoryProvider = DoubleCheck.provider(Module_ProvideAchievementStoreFactoryFactory.create(moduleParam, provideStoreFactoryProvider, provideReadEmployeesUseCaseProvider, provideNewsSectionReadUseCaseProvider));
      // The store depends on the fragment as well as on the store factory, so one store exists per
      // component, and therefore per fragment passed to `create`.
      this.provideStoreProvider = DoubleCheck.provider(Module_ProvideStoreFactory.create(moduleParam, fragmentProvider, provideAchievementStoreFactoryProvider));
      // Not memoized, so every `get` asks the parent component again; its only consumer here is
      // the memoized viewer binding, so that path calls it at most once.
      this.getDependencyProvider = new GetDependencyProvider(achievementsComponentParam);
      this.provideAttachmentsViewerProvider = DoubleCheck.provider(Module_ProvideAttachmentsViewerFactory.create(moduleParam, getDependencyProvider));
      this.provideHeaderFactoryProvider = DoubleCheck.provider(Module_ProvideHeaderFactoryFactory.create(moduleParam));
      // Also not memoized; four memoized bindings below (rich text converter, body factory,
      // employees factory, resource provider) each read it once, when they are first built.
      this.getThemedContextProvider = new GetThemedContextProvider(achievementsComponentParam);
      this.provideRichTextConverterProvider = DoubleCheck.provider(Module_ProvideRichTextConverterFactory.create(moduleParam, getThemedContextProvider));
      this.provideFrameConverterProvider = DoubleCheck.provider(Module_ProvideFrameConverterFactory.create(moduleParam));
      // Comment cells need both converters, so the rich text converter and frame converter lines
      // must stay above this one.
      this.provideCommentCellsFactoryProvider = DoubleCheck.provider(Module_ProvideCommentCellsFactoryFactory.create(moduleParam, provideRichTextConverterProvider, provideFrameConverterProvider));
      this.provideBodyFactoryProvider = DoubleCheck.provider(Module_ProvideBodyFactoryFactory.create(moduleParam, getThemedContextProvider, provideCommentCellsFactoryProvider));
      this.provideEmployeesFactoryProvider = DoubleCheck.provider(Module_ProvideEmployeesFactoryFactory.create(moduleParam, getThemedContextProvider));
      this.provideResourceProvider = DoubleCheck.provider(Module_ProvideResourceProviderFactory.create(moduleParam, getThemedContextProvider));
      // The content builder combines the header, body, employees and resource providers; memoizing
      // it here means every consumer in this component shares one builder.
      this.sectionContentBuilderProvider = DoubleCheck.provider(SectionContentBuilder_Factory.create(provideHeaderFactoryProvider, provideBodyFactoryProvider, provideEmployeesFactoryProvider, provideResourceProvider));
      this.initModeProvider = InstanceFactory.create(initModeParam);
      // Comes last because it uses the fragment, store, viewer, content builder and init mode
      // providers built above; DoubleCheck makes it the single section this component returns.
      this.achievementSectionProvider = DoubleCheck.provider(AchievementSection_Factory.create(fragmentProvider, provideStoreProvider, provideAttachmentsViewerProvider, sectionContentBuilderProvider, initModeProvider));
    }

    @Override
    public AchievementSection getSection() {
      // The first call constructs the section and, through its providers, every dependency not yet
      // built; later calls return that same object.
      return achievementSectionProvider.get();
    }

    public static final class GetDependencyProvider implements Provider<AchievementsDependency> {
      private final AchievementsComponent achievementsComponent;

      public GetDependencyProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public AchievementsDependency get() {
        // `checkNotNullFromComponent` throws a NullPointerException if the parent component
        // returns null, so the fault is reported at the component boundary.
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getDependency());
      }
    }

    public static final class GetThemedContextProvider implements Provider<SbisThemedContext> {
      private final AchievementsComponent achievementsComponent;

      public GetThemedContextProvider(AchievementsComponent achievementsComponent) {
        this.achievementsComponent = achievementsComponent;
      }

      @Override
      public SbisThemedContext get() {
        // The same null check applies to the themed context; a null here surfaces while building
        // whichever of the four dependent bindings is resolved first.
        return Preconditions.checkNotNullFromComponent(achievementsComponent.getThemedContext());
      }
    }
  }
}
