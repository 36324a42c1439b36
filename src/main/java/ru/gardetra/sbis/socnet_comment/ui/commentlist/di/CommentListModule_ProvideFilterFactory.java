/*
 * Supplies the CommentListUiFilter for the comment list by calling CommentListModule.provideFilter
 * each time get() runs; it needs no other dependencies and keeps no filter between calls.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideFilterFactory implements Factory<CommentListUiFilter> {
  // The module whose provideFilter method does the actual construction.
  private final CommentListModule module;

  public CommentListModule_ProvideFilterFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListUiFilter get() {
    return provideFilter(module);
  }

  public static CommentListModule_ProvideFilterFactory create(CommentListModule module) {
    return new CommentListModule_ProvideFilterFactory(module);
  }

  public static CommentListUiFilter provideFilter(CommentListModule instance) {
    // A null from provideFilter ends in NullPointerException rather than an empty filter slot.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter());
  }
}
