/*
 * Base binding for the rich-text cell layout, holding its single RichTextView and the bound
 * RichTextCell. Instances come from inflate, which builds the layout, or from bind, which wraps a
 * view already inflated from it. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones that name the layout resource. The implementation provides
 * setViewModel and writes the field that getViewModel returns.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.RichTextCell;
import ru.gardetra.sbis.richtext.view.RichTextView;

public abstract class CadresDocumentsCellRichTextBinding extends ViewDataBinding {
  /**
   * The whole cell view; the implementation sets both its text and its padding from the cell.
   */
  @NonNull
  public final RichTextView richTextView;

  /**
   * Null until setViewModel runs, and it may be reset to null.
   */
  @Bindable
  protected RichTextCell mViewModel;

  public CadresDocumentsCellRichTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichTextView richTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richTextView = richTextView;
  }

  public abstract void setViewModel(@Nullable RichTextCell viewModel);

  @Nullable
  public RichTextCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CadresDocumentsCellRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so every inflate path ends in an overload that names the
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CadresDocumentsCellRichTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CadresDocumentsCellRichTextBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_rich_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CadresDocumentsCellRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CadresDocumentsCellRichTextBinding>inflateInternal(inflater, R.layout.cadres_documents_cell_rich_text, null, false, component);
  }

  @Deprecated
  public static CadresDocumentsCellRichTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind choose the binding class, and the result is cast to this type.
    return (CadresDocumentsCellRichTextBinding)bind(component, view, R.layout.cadres_documents_cell_rich_text);
  }
}
