/*
 * Builds AchievementExtensions from four parts: the main, header, body and comment-field
 * extensions, each taken from its own Provider. create() wraps the providers in a new factory.
 * get() resolves all four in a fixed order and passes the results to newInstance(), which calls
 * the constructor directly. The factory keeps only the providers and no built object, so each
 * get() asks them again. Whether a part is shared between calls depends on the provider that
 * supplies it.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.CommentFieldExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.HeaderExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.body.BodyExtension;
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.main.MainExtension;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievementExtensions_Factory implements Factory<AchievementExtensions> {
  /**
   * The four provider fields are final and set once in the constructor; they hold suppliers, not
   * extensions, so resolution waits until get().
   */
  private final Provider<MainExtension> mainProvider;

  private final Provider<HeaderExtension> headerProvider;

  private final Provider<BodyExtension> bodyProvider;

  private final Provider<CommentFieldExtension> commentProvider;

  public AchievementExtensions_Factory(Provider<MainExtension> mainProvider,
      Provider<HeaderExtension> headerProvider, Provider<BodyExtension> bodyProvider,
      Provider<CommentFieldExtension> commentProvider) {
    this.mainProvider = mainProvider;
    this.headerProvider = headerProvider;
    this.bodyProvider = bodyProvider;
    this.commentProvider = commentProvider;
  }

  @Override
  public AchievementExtensions get() {
    // Providers are called left to right: main, header, body, comment. If one throws, the later
    // ones are not asked and nothing is built.
    return newInstance(mainProvider.get(), headerProvider.get(), bodyProvider.get(), commentProvider.get());
  }

  public static AchievementExtensions_Factory create(Provider<MainExtension> mainProvider,
      Provider<HeaderExtension> headerProvider, Provider<BodyExtension> bodyProvider,
      Provider<CommentFieldExtension> commentProvider) {
    // Each call allocates a separate factory, unlike the dependency-free factories that share one
    // instance, because each factory holds its own providers.
    return new AchievementExtensions_Factory(mainProvider, headerProvider, bodyProvider, commentProvider);
  }

  public static AchievementExtensions newInstance(MainExtension main, HeaderExtension header,
      BodyExtension body, CommentFieldExtension comment) {
    // Callers that already hold the four parts can use this to skip the providers. The parameter
    // order matches the constructor call.
    return new AchievementExtensions(main, header, body, comment);
  }
}
