/*
 * Supplies AchievementSection objects to Dagger from five providers: the fragment, the section
 * store, the attachment card viewer, the content builder and the init mode. `get` resolves each
 * provider and hands the values to `newInstance`, which calls the constructor; `create` only
 * stores the providers. The component in this module wraps this factory in DoubleCheck, and that
 * wrapping is what keeps one section per component.
 */
package ru.gardetra.sbis.achievements.feature.news_section;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStore;
import ru.gardetra.sbis.achievements.feature.news_section.ui.SectionContentBuilder;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementSection_Factory implements Factory<AchievementSection> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AchievementSectionStore> storeProvider;

  private final Provider<AttachmentCardListViewer> viewerProvider;

  private final Provider<SectionContentBuilder> contentBuilderProvider;

  private final Provider<AchievementSectionInitMode> initModeProvider;

  // Only stores the providers and resolves nothing until `get`, so building the factory is cheap
  // and does not depend on the order in which providers are built.
  public AchievementSection_Factory(Provider<Fragment> fragmentProvider,
      Provider<AchievementSectionStore> storeProvider,
      Provider<AttachmentCardListViewer> viewerProvider,
      Provider<SectionContentBuilder> contentBuilderProvider,
      Provider<AchievementSectionInitMode> initModeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeProvider = storeProvider;
    this.viewerProvider = viewerProvider;
    this.contentBuilderProvider = contentBuilderProvider;
    this.initModeProvider = initModeProvider;
  }

  @Override
  public AchievementSection get() {
    // In the component these providers are memoized and still empty on the first call, so the
    // first `get` also builds the store, viewer and content builder chains.
    return newInstance(fragmentProvider.get(), storeProvider.get(), viewerProvider.get(), contentBuilderProvider.get(), initModeProvider.get());
  }

  public static AchievementSection_Factory create(Provider<Fragment> fragmentProvider,
      Provider<AchievementSectionStore> storeProvider,
      Provider<AttachmentCardListViewer> viewerProvider,
      Provider<SectionContentBuilder> contentBuilderProvider,
      Provider<AchievementSectionInitMode> initModeProvider) {
    return new AchievementSection_Factory(fragmentProvider, storeProvider, viewerProvider, contentBuilderProvider, initModeProvider);
  }

  public static AchievementSection newInstance(Fragment fragment,
      AchievementSectionStore store, AttachmentCardListViewer viewer,
      SectionContentBuilder contentBuilder, AchievementSectionInitMode initMode) {
    // Arguments go straight to the constructor in the order given, with no null checks here,
    // unlike the module-backed factories.
    return new AchievementSection(fragment, store, viewer, contentBuilder, initMode);
  }
}
