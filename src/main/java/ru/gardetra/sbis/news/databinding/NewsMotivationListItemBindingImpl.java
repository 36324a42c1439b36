/*
 * Binds the motivation news list item by mapping a ten-slot view hierarchy, copying view-model
 * values onto the views in executeBindings, and routing three click listeners through
 * _internalCallbackOnClick to the item action handler. Pending work is tracked as bits in
 * mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll set bits and request a
 * rebind, and executeBindings takes the bits, clears them, and then writes to the views. Slot 9
 * holds an included repost-comment layout nested in slot 1. That binding is kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and execution to it.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.generated.callback.OnClickListener;

public class NewsMotivationListItemBindingImpl extends NewsMotivationListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. The include declared inside slot 1 is assigned slot 9 and
        // comes from news_repost_comment_news_list_container, so bindings[9] holds that layout's
        // binding rather than a View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"news_repost_comment_news_list_container"},
            new int[] {9},
            new int[] {R.layout.news_repost_comment_news_list_container});
        // No views are mapped by id alone. Every slot is filled from binding tags or from the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsMotivationItemView mboundView1;
    @Nullable
    private final ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding mboundView11;
    @NonNull
    private final ru.gardetra.sbis.common_views.motivation.MotivationTopDivider mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public NewsMotivationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the ten-slot array, which the private constructor then
        // reads by index and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsMotivationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange has nothing to do.
        // Slot layout: 0 is the swipeable root, 3 the author container, 4 the content container, 5
        // the text widget, 6 the person container, 7 the collage, and 8 the reaction panel.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (ru.gardetra.sbis.news.view.NewsReactionLayout) bindings[8]
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout) bindings[5]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView1 = (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsMotivationItemView) bindings[1];
        // Clears the layout tag that mapBindings used to find this view, which frees the view's
        // tag for other use.
        this.mboundView1.setTag(null);
        this.mboundView11 = (ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding) bindings[9];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (ru.gardetra.sbis.common_views.motivation.MotivationTopDivider) bindings[2];
        this.mboundView2.setTag(null);
        this.newsAuthorContainer.setTag(null);
        this.newsContentContainer.setTag(null);
        this.newsPersonCollageContainer.setTag(null);
        this.newsPersonContainer.setTag(null);
        this.newsReactionLayout.setTag(null);
        this.newsTextWidgetContainer.setTag(null);
        this.swipeableLayout.setTag(null);
        // Tags the root with this binding so that a later bind or lookup on the root view returns
        // this same instance.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // This call must come last. It sets bit 0x4, so the first executeBindings also attaches
        // the listeners and display modes, which no setter triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 alone passes both the 0x6 check and the
                // 0x4 check in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so both layouts are fully rebound in the next pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so that a generic caller can tell the variable was not
        // accepted. A value of the wrong class for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else if (BR.MotivationListVM == variableId) {
            setMotivationListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask, so a new handler on its own rewrites no view. The
            // click callbacks read mItemActionHandler at click time and pick up the new handler
            // there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setMotivationListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM MotivationListVM) {
        this.mMotivationListVM = MotivationListVM;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every view-model value
            // and rewrites the bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.MotivationListVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. Changes inside the view model reach the views only
        // through setMotivationListVM or invalidateAll.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's bindings observe the same lifecycle owner as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // MotivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);

                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onItemClick(motivationListVM);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // MotivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);

                if (itemActionHandlerJavaLangObjectNull) {

                    // Only this branch forwards the clicked view to the handler.
                    itemActionHandler.onReactionPanelClick(motivationListVM, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // MotivationListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);

                if (itemActionHandlerJavaLangObjectNull) {

                    itemActionHandler.onCommentClick(motivationListVM);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so bits set by setters during the pass are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // MotivationListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM motivationListVM = mMotivationListVM;
        // MotivationListVM.caption
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM motivationListVMCaption = null;
        // MotivationListVM.repostComment
        android.text.Spannable motivationListVMRepostComment = null;
        // MotivationListVM.repostDividerColor
        java.lang.Integer motivationListVMRepostDividerColor = null;
        // MotivationListVM.repostDividerColor unboxed
        int motivationListVMRepostDividerColorUnboxed = 0;
        // MotivationListVM.reactionData
        ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData motivationListVMReactionData = null;
        // motivationListVM.contentData
        ru.gardetra.sbis.news.adapter.item.data.NewsContentData motivationListVMContentData = null;
        // motivationListVM.contentData.widgetBody
        ru.gardetra.sbis.news.util.NewsWidgetBody motivationListVMContentDataWidgetBody = null;
        // motivationListVM.zenColor
        ru.gardetra.sbis.design.theme.res.SbisColor motivationListVMZenColor = null;
        // motivationListVMContentDataWidgetBody != null
        boolean motivationListVMContentDataWidgetBodyJavaLangObjectNull = false;
        // motivationListVM.contentData.widgetBody != null ? VISIBLE : GONE
        int motivationListVMContentDataWidgetBodyVisibility = 0;
        // motivationListVM.zenAppearance
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsZenAppearance motivationListVMZenAppearance = null;
        // motivationListVM.counterData
        ru.gardetra.sbis.news.adapter.item.data.NewsCounterData motivationListVMCounterData = null;
        // motivationListVM.itemViewBackground
        int motivationListVMItemViewBackground = 0;
        // motivationListVM.positive
        boolean motivationListVMPositive = false;

         // 0x6 combines the view-model bit 0x2 and the full-invalidate bit 0x4. For example, after
         // only setItemActionHandler the value is 0x1, so this whole block is skipped.
         if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every read is skipped and each local keeps its default:
                // null references, 0 for ints and false for the flag. The views are then reset to
                // those values.
                if (motivationListVM != null) {
                    // read motivationListVM.caption
                    motivationListVMCaption = motivationListVM.caption;
                    // read motivationListVM.repostComment
                    motivationListVMRepostComment = motivationListVM.repostComment;
                    // read motivationListVM.zenAppearance
                    motivationListVMZenAppearance = motivationListVM.zenAppearance;
                    // read motivationListVM.repostDividerColor
                    motivationListVMRepostDividerColor = motivationListVM.repostDividerColor;
                    // read motivationListVM.reactionData
                    motivationListVMReactionData = motivationListVM.reactionData;
                    // read motivationListVM.zenColor
                    motivationListVMZenColor = motivationListVM.zenColor;
                    // read motivationListVM.counterData
                    motivationListVMCounterData = motivationListVM.counterData;
                    // read motivationListVM.positive
                    motivationListVMPositive = motivationListVM.isPositive();
                    // read motivationListVM.contentData
                    motivationListVMContentData = motivationListVM.contentData;
                    // read motivationListVM.itemViewBackground
                    motivationListVMItemViewBackground = motivationListVM.getItemViewBackground();
                }


                // read safeUnbox(motivationListVM.repostDividerColor)
                motivationListVMRepostDividerColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(motivationListVMRepostDividerColor);


                // This runs outside the null check above. With no view model, contentData stays
                // null, so widgetBody also stays null, and safeUnbox has already turned a null
                // divider color into 0 instead of throwing.
                if (motivationListVMContentData != null) {
                    // read motivationListVM.contentData.widgetBody
                    motivationListVMContentDataWidgetBody = motivationListVMContentData.getWidgetBody();
                }


                // For example, contentData present but getWidgetBody() returning null gives GONE
                // for the text widget, while any non-null body gives VISIBLE.
                motivationListVMContentDataWidgetBodyJavaLangObjectNull = (motivationListVMContentDataWidgetBody) != (null);
            // Records the chosen visibility branch in the local copy of the flags: 0x10 for a
            // non-null body and 0x8 for a null one.
            if((dirtyFlags & 0x6L) != 0) {
                if(motivationListVMContentDataWidgetBodyJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read motivationListVM.contentData.widgetBody != null ? VISIBLE : GONE
                motivationListVMContentDataWidgetBodyVisibility = (motivationListVMContentDataWidgetBodyJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Binding adapter functions apply the background and the zen styling. The included
            // layout only receives values through its setters here and applies them when
            // executeBindingsOn runs at the end.
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setCustomBackgroundDrawable(
                    this.mboundView1, motivationListVMItemViewBackground
            );
            this.mboundView11.setRepostComment(motivationListVMRepostComment);
            this.mboundView11.setRepostDividerColor(motivationListVMRepostDividerColorUnboxed);
            // The top divider gets isPositive() from the view model, or false when there is no
            // view model.
            this.mboundView2.setPositive(motivationListVMPositive);
            this.newsAuthorContainer.setCaptionVM(motivationListVMCaption);
            this.newsReactionLayout.setCommentAndViewCount(motivationListVMCounterData);
            this.newsReactionLayout.setReactionData(motivationListVMReactionData);
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setZenAppearance(this.newsReactionLayout, motivationListVMZenAppearance, motivationListVMZenColor);
            // Visibility and body come from the same widgetBody value, so the container is hidden
            // exactly when the body it receives is null.
            this.newsTextWidgetContainer.setVisibility(motivationListVMContentDataWidgetBodyVisibility);
            this.newsTextWidgetContainer.setWidgetBody(motivationListVMContentDataWidgetBody);
        }
        // These values are constant, so they are attached once per full pass and are not touched
        // when only the view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback21);
            this.newsReactionLayout.setOnCommentsIconClickListener(mCallback22);
            this.newsReactionLayout.setOnReactionClickListener(mCallback23);
            // The display modes are fixed for this item and do not depend on the view model.
            this.newsReactionLayout.setCommentDisplayMode(ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO);
            this.newsReactionLayout.setViewsDisplayMode(ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView.DisplayMode.HIDE);
        }
        // Executes the included layout's pending bindings in this same pass, after its values were
        // set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemActionHandler
        flag 1 (0x2L): MotivationListVM
        flag 2 (0x4L): null
        flag 3 (0x8L): motivationListVM.contentData.widgetBody != null ? VISIBLE : GONE
        flag 4 (0x10L): motivationListVM.contentData.widgetBody != null ? VISIBLE : GONE
    flag mapping end*/
}
