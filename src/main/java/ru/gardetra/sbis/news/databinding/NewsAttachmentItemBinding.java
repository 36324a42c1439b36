/*
 * Holds the attachment list view of a news attachment row and one bindable variable, the
 * NewsAttachmentVM. The setter is abstract, and the getter only returns what has been stored in
 * mNewsAttachmentVM, which is null until then.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Абстрактная привязка разметки; поля - виды с идентификаторами, переменные задаёт NewsAttachmentItemBindingImpl.
 */
public abstract class NewsAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView newsImageList;

  @Bindable
  protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM mNewsAttachmentVM;

  /**
   * The view is passed in and fixed here, because the field is final; the component, root and
   * local field count go to the superclass unchanged.
   */
  protected NewsAttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView newsImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImageList = newsImageList;
  }

  public abstract void setNewsAttachmentVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM newsAttachmentVM);

  @Nullable
  public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsAttachmentVM getNewsAttachmentVM() {
    return mNewsAttachmentVM;
  }
}
