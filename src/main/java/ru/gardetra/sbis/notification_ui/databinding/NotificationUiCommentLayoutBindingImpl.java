package ru.gardetra.sbis.notification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment;

/**
 * Конкретная реализация обработчика привязки данных (binding).
 */
public class NotificationUiCommentLayoutBindingImpl extends NotificationUiCommentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * -1 sets every bit, so the binding counts as pending even before invalidateAll.
   */
  private long mDirtyFlags = -1L;

  /**
   * Конструктор.
   * Создает и возвращает новый экземпляр - обработчик привязки данных (binding) для макета.
   *
   * @param bindingComponent - singleton объект, инжектируемый в каждый binding обработчик. Используется
   *                         при маппинге вcюду по дереву binding обработчиков.
   * @param root - нужный для маппинга view.
   */
  public NotificationUiCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  /**
   * Конструктор.
   * Создает и возвращает новый экземпляр - обработчик привязки данных (binding) для макета.
   *
   * @param bindingComponent - singleton объект, инжектируемый в каждый binding обработчик. Используется
   *                         при маппинге вcюду по дереву binding обработчиков.
   * @param root - нужный для маппинга view.
   * @param bindings - массив видов, нуждающихся в привязки.
   */
  private NotificationUiCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is both the root and the comment text view. The count of 1 passed to mapBindings
    // covers only this view.
    super(bindingComponent, root, 0
        , (SbisTextView) bindings[0]
    );
    this.notificationUiComment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full pass. Together with 0x1 (the comment changed), it forms the 0x3 mask
      // tested in executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.CommentVM == variableId) {
        setCommentVM((NotificationComment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCommentVM(@Nullable NotificationComment CommentVM) {
    this.mCommentVM = CommentVM;
    synchronized(this) {
      // Bit 0x1 is enough to refresh text, color and visibility on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.CommentVM);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once after the lock is released, so one pass uses a single comment even if
    // setCommentVM runs meanwhile.
    NotificationComment commentVM = mCommentVM;
    String commentText = null;
    int commentTextColor = 0;
    int commentVisibility = 0;
    boolean commentVMNotNull;

    // Either a comment change (0x1) or a full invalidation (0x2) recomputes all three view values
    // from the same comment.
    if ((dirtyFlags & 0x3L) != 0) {

        if (commentVM != null) {
          // чтение commentVM.text
          commentText = commentVM.getText();
          // чтение commentVM.textColor
          commentTextColor = commentVM.getTextColor();
        }

        // чтение CommentVM != null
        commentVMNotNull = (commentVM) != (null);
        if((dirtyFlags & 0x3L) != 0) {
          if(commentVMNotNull) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // чтение CommentVM != null ? View.VISIBLE : View.GONE
        commentVisibility = ((commentVMNotNull) ? (View.VISIBLE) : (View.GONE));
    }
    // With a null comment the text is cleared, the color becomes 0 and the view is GONE. As an
    // ARGB value, 0 is fully transparent.
    if ((dirtyFlags & 0x3L) != 0) {
      this.notificationUiComment.setText(commentText);
      this.notificationUiComment.setTextColor(commentTextColor);
      this.notificationUiComment.setVisibility(commentVisibility);
    }
  }

}
