/*
 * Supplies the ResultHelper that ties ContentItemAnchor to list results of ContentItem with
 * string-to-string maps, built by ArticleContentsModule with no inputs. Both get and direct
 * callers reach the module through the static provideResultHelper. The component wraps this
 * factory in DoubleCheck, so the entity shares one helper per component.
 */
package ru.gardetra.sbis.knowledge.articlecontents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import ru.gardetra.sbis.list.base.data.ResultHelper;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.wiki.generated.ContentItem;
import ru.gardetra.sbis.wiki.generated.ContentItemAnchor;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlecontents.di.ArticleContentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleContentsModule_ProvideResultHelperFactory implements Factory<ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>>> {
  private final ArticleContentsModule module;

  public ArticleContentsModule_ProvideResultHelperFactory(ArticleContentsModule module) {
    this.module = module;
  }

  @Override
  public ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>> get() {
    // Each call asks the module again; sharing comes only from the DoubleCheck wrapper.
    return provideResultHelper(module);
  }

  public static ArticleContentsModule_ProvideResultHelperFactory create(
      ArticleContentsModule module) {
    return new ArticleContentsModule_ProvideResultHelperFactory(module);
  }

  public static ResultHelper<ContentItemAnchor, ListResult<ContentItem, HashMap<String, String>>> provideResultHelper(
      ArticleContentsModule instance) {
    // A null from the module fails here with NullPointerException rather than inside the entity
    // that consumes the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideResultHelper());
  }
}
