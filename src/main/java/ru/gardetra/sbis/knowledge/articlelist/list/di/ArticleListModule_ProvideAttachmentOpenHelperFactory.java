/*
 * Supplies the article list's AttachmentOpenHelper. Each get() reads the KnowledgeDependency from
 * its provider and passes it to the module's provideAttachmentOpenHelper, rejecting a null result.
 * The factory caches nothing, so any reuse of one helper depends on how the component wraps it.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
public final class ArticleListModule_ProvideAttachmentOpenHelperFactory implements Factory<AttachmentOpenHelper> {
  private final ArticleListModule module;

  private final Provider<KnowledgeDependency> dependencyProvider;

  public ArticleListModule_ProvideAttachmentOpenHelperFactory(ArticleListModule module,
      Provider<KnowledgeDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AttachmentOpenHelper get() {
    // The dependency is read again on every call, and whether it is the same object each time
    // depends on the provider passed in.
    return provideAttachmentOpenHelper(module, dependencyProvider.get());
  }

  public static ArticleListModule_ProvideAttachmentOpenHelperFactory create(ArticleListModule module,
      Provider<KnowledgeDependency> dependencyProvider) {
    return new ArticleListModule_ProvideAttachmentOpenHelperFactory(module, dependencyProvider);
  }

  public static AttachmentOpenHelper provideAttachmentOpenHelper(ArticleListModule instance,
      KnowledgeDependency dependency) {
    // A null return from the module ends in a NullPointerException, not a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentOpenHelper(dependency));
  }
}
