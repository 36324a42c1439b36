/*
 * Drives the answer-header row: it shows either a loading indicator or the show-answer text,
 * depending on whether the row's branch is loading, and forwards taps on that text to a click
 * handler. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock and updates only
 * the views whose inputs changed. Visibility comes from asking the LoadingBranchProvider about the
 * rootUuid of the view model's anchor, and the two views always get opposite visibility.
 */
package ru.gardetra.sbis.socnet_comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.socnet_comment.BR;

public class SocnetCommentAnswerHeaderItemBindingImpl extends SocnetCommentAnswerHeaderItemBinding implements ru.gardetra.sbis.socnet_comment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the bindings array from
        // the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SocnetCommentAnswerHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 sizes the bindings array for the root, the indicator and the text view, in
        // that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocnetCommentAnswerHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clearing the tags removes the layout markers used during view lookup, and setRootTag
        // records this binding on the root so it can be found from the view later.
        this.socnetCommentAnswerHeaderRoot.setTag(null);
        this.socnetCommentProgressAnswer.setTag(null);
        this.socnetCommentShowAnswer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.socnet_comment.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only the full-refresh bit 0x10, so the first executeBindings both
        // attaches the click listener and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs: pending per-variable bits are
                // replaced by 0x10, which already covers every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a generic adapter can offer any
        // variable without knowing the row type.
        if (BR.LoadingBranchProvider == variableId) {
            setLoadingBranchProvider((ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider) variable);
        }
        else if (BR.AnswerLoadMoreVM == variableId) {
            setAnswerLoadMoreVM((ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM) variable);
        }
        else if (BR.AnswerLoadMoreClickHandler == variableId) {
            setAnswerLoadMoreClickHandler((ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler) variable);
        }
        else if (BR.CommentAnchor == variableId) {
            setCommentAnchor((ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x13 mask, so a new provider recomputes both visibilities; for
     * example 0x1 & 0x10 == 0, so the listener is not reattached.
     */
    public void setLoadingBranchProvider(@Nullable ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider LoadingBranchProvider) {
        this.mLoadingBranchProvider = LoadingBranchProvider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.LoadingBranchProvider);
        super.requestRebind();
    }
    /**
     * Bit 0x2 also falls inside 0x13, because the anchor and its rootUuid are read from this view
     * model.
     */
    public void setAnswerLoadMoreVM(@Nullable ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM AnswerLoadMoreVM) {
        this.mAnswerLoadMoreVM = AnswerLoadMoreVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.AnswerLoadMoreVM);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask executeBindings checks, so this only schedules an empty
     * rebind; the new handler takes effect because the click callback reads the field on each tap.
     */
    public void setAnswerLoadMoreClickHandler(@Nullable ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler AnswerLoadMoreClickHandler) {
        this.mAnswerLoadMoreClickHandler = AnswerLoadMoreClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.AnswerLoadMoreClickHandler);
        super.requestRebind();
    }
    public void setCommentAnchor(@Nullable ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor CommentAnchor) {
        this.mCommentAnchor = CommentAnchor;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this method keeps its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoadingAndroidViewViewGONE = 0;
        int androidViewViewGONE = 0;
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider loadingBranchProvider = mLoadingBranchProvider;
        // The view model is held as BaseCommentVM because only the inherited anchor field is read.
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.BaseCommentVM answerLoadMoreVM = mAnswerLoadMoreVM;

        if ((dirtyFlags & 0x13L) != 0) {
                java.util.UUID bindingsCommentVMAnchorRootUuid = null;
                ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentAnchor answerLoadMoreVMAnchor = null;

                // A null view model or anchor leaves the uuid null, and a null provider counts as
                // not loading, so the default result is indicator GONE and text VISIBLE.
                if (answerLoadMoreVM != null) {
                    // read CommentVM.anchor
                    answerLoadMoreVMAnchor = answerLoadMoreVM.anchor;
                }
                if (answerLoadMoreVMAnchor != null) {
                    // read CommentVM.anchor.rootUuid
                    bindingsCommentVMAnchorRootUuid = answerLoadMoreVMAnchor.getRootUuid();
                }
                // read LoadingBranchProvider.isBranchLoading(CommentVM.anchor.rootUuid)
                boolean bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoading = (loadingBranchProvider) != (null) ? loadingBranchProvider.isBranchLoading(bindingsCommentVMAnchorRootUuid) : false;

                if ((dirtyFlags & 0x13L) != 0) {
                    if(bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read LoadingBranchProvider.isBranchLoading(CommentVM.anchor.rootUuid) ? View.VISIBLE : View.GONE
                bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoadingAndroidViewViewGONE = ((bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x13L) != 0) {
                    if(bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read LoadingBranchProvider.isBranchLoading(CommentVM.anchor.rootUuid) ? View.GONE : View.VISIBLE
                    androidViewViewGONE = ((bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full refresh: the listener object never changes, so per-variable rebinds
        // skip it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.socnetCommentShowAnswer.setOnClickListener(mCallback1);
        }
        // For example, if the provider reports the anchor's rootUuid as loading, the indicator
        // becomes VISIBLE and the show-answer text GONE; otherwise it is the reverse.
        if ((dirtyFlags & 0x13L) != 0) {

            this.socnetCommentProgressAnswer.setVisibility(bindingsCommentVMAnchorRootUuidLoadingBranchProviderIsBranchLoadingAndroidViewViewGONE);
            this.socnetCommentShowAnswer.setVisibility(androidViewViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // AnswerLoadMoreVM
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM AnswerLoadMoreVM = mAnswerLoadMoreVM;
        // AnswerLoadMoreClickHandler
        ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler AnswerLoadMoreClickHandler = mAnswerLoadMoreClickHandler;

        // AnswerLoadMoreClickHandler != null
        boolean AnswerLoadMoreClickHandlerJavaLangObjectNull = false;
        // AnswerLoadMoreClickHandler
        AnswerLoadMoreClickHandlerJavaLangObjectNull = (AnswerLoadMoreClickHandler) != (null);
        // A null handler turns the tap into a no-op; when a handler is set, the view model is
        // passed through even if it is null.
        if (AnswerLoadMoreClickHandlerJavaLangObjectNull) {




            AnswerLoadMoreClickHandler.onAnswerLoadMoreClick(AnswerLoadMoreVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoadingBranchProvider
        flag 1 (0x2L): AnswerLoadMoreVM
        flag 2 (0x4L): AnswerLoadMoreClickHandler
    flag mapping end*/
}
