/*
 * Fills the approval header views from an EventHeaderItemVM.Approval. setViewModel or
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later consumes that
 * bit and copies the model's title, icon, comment, author, attachments and click handler into the
 * views. The flags are shared under a lock on this object. A setter that runs before the snapshot
 * is consumed by the current pass, and one that runs after it leaves the flags set for another
 * pass. Views are located once in the constructor from the inflated tree and held in final fields.
 */
package ru.gardetra.sbis.edo.timeline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.edo.timeline.BR;
import ru.gardetra.sbis.edo.timeline.R;
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM;

public class EdotimelineEventApprovalHeaderItemBindingImpl extends EdotimelineEventApprovalHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Tagged views are found by their binding tag; only event_author_preposition is found by its
    // id, and it goes into slot 7 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_author_preposition, 7);
  }

  public EdotimelineEventApprovalHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the ConstraintLayout root and 1 to 7 are the child views, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EdotimelineEventApprovalHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView) bindings[6]
        , (ru.gardetra.sbis.edo.common.ExpandableRichTextView) bindings[5]
        , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[3]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
        , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
        );
    // Clears the binding tags mapBindings used to find these views; the preposition view, found by
    // id, has no such tag and is skipped here and in executeBindings.
    this.approvalEventAttachments.setTag(null);
    this.approvalEventComment.setTag(null);
    this.eventAuthorAvatar.setTag(null);
    this.eventAuthorName.setTag(null);
    this.eventContainer.setTag(null);
    this.eventIcon.setTag(null);
    this.eventTitle.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the views receive the null-model values before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3 test in
        // executeBindings, so nothing is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True whenever either bit is set; this binding has no child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is handled and any other id returns false; a value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((EventHeaderItemVM.Approval) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EventHeaderItemVM.Approval ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 records a model change; the field is written before the lock, and executeBindings
      // reads mViewModel only after taking the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving during the pass sets the flags
      // again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence viewModelName = null;
    java.lang.CharSequence viewModelIcon = null;
    android.text.Spannable viewModelApprovalComment = null;
    java.lang.CharSequence viewModelAuthorName = null;
    boolean viewModelHasAttachments = false;
    ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelAuthorAvatarData = null;
    java.util.List<ru.gardetra.sbis.attachments.models.AttachmentRegisterModel> viewModelAttachments = null;
    ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM.Approval viewModel = mViewModel;
    ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener viewModelAttachmentsActionListener = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every local at null or false, so the block below still runs and
        // pushes those defaults into every bound view.
        if (viewModel != null) {
          // read viewModel['title']
          viewModelName = viewModel.getTitle();
          // read viewModel['icon']
          viewModelIcon = viewModel.getIcon();
          // read viewModel['approvalComment']
          viewModelApprovalComment = viewModel.getApprovalComment();
          // read viewModel['authorName']
          viewModelAuthorName = viewModel.getAuthorName();
          // read viewModel['hasAttachments']
          viewModelHasAttachments = viewModel.getHasAttachments();
          // read viewModel['authorAvatarData']
          viewModelAuthorAvatarData = viewModel.getAuthorAvatarData();
          // read viewModel['attachments']
          viewModelAttachments = viewModel.getAttachments();
          // read viewModel['attachmentsActionListener']
          viewModelAttachmentsActionListener = viewModel.getAttachmentsActionListener();
          // read viewModel['onClick']
          viewModelOnClick = viewModel.getOnClick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.approvalEventAttachments.setActionListener(viewModelAttachmentsActionListener);
      // hasAttachments goes to setNotGone while the list is submitted either way, so the two
      // values are applied independently.
      BindingUtilsKtKt.setNotGone(this.approvalEventAttachments, viewModelHasAttachments);
      this.approvalEventAttachments.submitList(viewModelAttachments);
      this.approvalEventComment.setRichText(viewModelApprovalComment);
      this.eventAuthorAvatar.setData(viewModelAuthorAvatarData);
      this.eventAuthorName.setText(viewModelAuthorName);
      // onClick is handed to setClickHandler with the whole container as target; for a null model
      // it receives null.
      ru.gardetra.sbis.edo.timeline.presentation.view.BindingAdaptersKt.setClickHandler(this.eventContainer, viewModelOnClick);
      // The icon goes through setTextAndVisibility, unlike the title, which uses plain setText.
      ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.eventIcon, viewModelIcon);
      this.eventTitle.setText(viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
