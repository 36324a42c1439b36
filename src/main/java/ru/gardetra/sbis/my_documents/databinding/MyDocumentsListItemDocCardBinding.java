/*
 * Typed access to the document card list item: final references to the card's views, three nested
 * bindings for the additional-info rows, and the current MyDocVM. The static inflate and bind
 * methods create an instance from the my_documents_list_item_doc_card layout or attach one to an
 * already inflated view. The subclass in this package supplies setViewModel and the code that
 * copies model values into the views. Callers inflate or bind first and then set a view model, and
 * the data binding library applies the values on its next binding pass.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.MyDocVM;

public abstract class MyDocumentsListItemDocCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull public final SbisButton myDocsItemActionButton;
  @NonNull public final View myDocsItemActionFrame;
  @NonNull public final TextView myDocsItemActionIcon;
  @NonNull public final AttachmentsView myDocsItemAttachmentFrame;
  @NonNull public final TextView myDocsItemDate;
  @NonNull public final TextView myDocsItemDateComment;
  @NonNull public final TextView myDocsItemFirstDesc;
  @NonNull public final TextView myDocsItemMessageIcon;
  @NonNull public final TextView myDocsItemMoney;
  @NonNull public final TextView myDocsItemName;
  @NonNull public final TextView myDocsItemPassageDesc;
  @NonNull public final TextView myDocumentsListAddInfoDots;
  /**
   * All three additional-info fields are bindings of the same included layout, and each one is
   * driven by its own AdditionalDocInfoVM.
   */
  @NonNull public final MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoFirst;
  @NonNull public final MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoSecond;
  @NonNull public final MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoThird;
  @Bindable
  public MyDocVM mViewModel;

  /**
   * Takes views the subclass has already found in the inflated hierarchy; _localFieldCount tells
   * the base class how many local observable fields it tracks, and the subclass passes 3, one for
   * each nested binding.
   */
  public MyDocumentsListItemDocCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisButton myDocsItemActionButton, View myDocsItemActionFrame,
      TextView myDocsItemActionIcon, AttachmentsView myDocsItemAttachmentFrame,
      TextView myDocsItemDate, TextView myDocsItemDateComment, TextView myDocsItemFirstDesc,
      TextView myDocsItemMessageIcon, TextView myDocsItemMoney, TextView myDocsItemName,
      TextView myDocsItemPassageDesc, TextView myDocumentsListAddInfoDots,
      MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoFirst,
      MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoSecond,
      MyDocumentsListItemDocCardAddInfoBinding myDocumentsListAddInfoThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myDocsItemActionButton = myDocsItemActionButton;
    this.myDocsItemActionFrame = myDocsItemActionFrame;
    this.myDocsItemActionIcon = myDocsItemActionIcon;
    this.myDocsItemAttachmentFrame = myDocsItemAttachmentFrame;
    this.myDocsItemDate = myDocsItemDate;
    this.myDocsItemDateComment = myDocsItemDateComment;
    this.myDocsItemFirstDesc = myDocsItemFirstDesc;
    this.myDocsItemMessageIcon = myDocsItemMessageIcon;
    this.myDocsItemMoney = myDocsItemMoney;
    this.myDocsItemName = myDocsItemName;
    this.myDocsItemPassageDesc = myDocsItemPassageDesc;
    this.myDocumentsListAddInfoDots = myDocumentsListAddInfoDots;
    this.myDocumentsListAddInfoFirst = myDocumentsListAddInfoFirst;
    this.myDocumentsListAddInfoSecond = myDocumentsListAddInfoSecond;
    this.myDocumentsListAddInfoThird = myDocumentsListAddInfoThird;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; with null, every view
   * receives default values (false, null or 0) on the next pass.
   */
  public abstract void setViewModel(@Nullable MyDocVM viewModel);

  @Nullable
  public MyDocVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyDocumentsListItemDocCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsListItemDocCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and returns the binding mapped to it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MyDocumentsListItemDocCardBinding>inflateInternal(inflater, R.layout.my_documents_list_item_doc_card, root, attachToRoot, component);
  }

  @NonNull
  public static MyDocumentsListItemDocCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDocumentsListItemDocCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MyDocumentsListItemDocCardBinding>inflateInternal(inflater, R.layout.my_documents_list_item_doc_card, null, false, component);
  }

  public static MyDocumentsListItemDocCardBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDocumentsListItemDocCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is my_documents_list_item_doc_card; the layout id tells
    // the library which binding class to build.
    return (MyDocumentsListItemDocCardBinding)bind(component, view, R.layout.my_documents_list_item_doc_card);
  }
}
