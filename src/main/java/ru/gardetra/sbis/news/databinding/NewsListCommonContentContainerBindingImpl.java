/*
 * Binds the shared content block of a news list item to a NewsListVM and an ItemActionHandler. The
 * constructor finds the views in the inflated roots, creates three click callbacks and marks
 * everything dirty. Each setter records which input changed as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads the view model and pushes text, visibility, counters and
 * reaction data into the views. Clicks come back through _internalCallbackOnClick, which reads the
 * current view model and handler when the click arrives and forwards the click to the handler. The
 * included invitation-actions binding shares this binding's lifecycle owner, invalidation and
 * binding pass.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * Dirty bits used below: 0x1 means the included invitation-actions binding reported a whole
 * change, 0x2 means ListVM was set, 0x4 means ItemActionHandler was set and 0x8 means full
 * invalidation. The masks combine these bits, so 0xa selects work needed when the view model
 * changed or everything was invalidated.
 */
public class NewsListCommonContentContainerBindingImpl extends NewsListCommonContentContainerBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count passed to mapBindings. Slot 6 is the container
        // that hosts the included news_invitation_actions_container layout, and that layout's
        // binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, 
            new String[] {"news_invitation_actions_container"},
            new int[] {8},
            new int[] {R.layout.news_invitation_actions_container});
        // The collage view has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_collage_view, 9);
    }
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback13;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback14;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Entry point for a layout with several top-level views. The slot array is built first and
     * handed to the private constructor so the final view fields can be assigned from it.
     */
    public NewsListCommonContentContainerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private NewsListCommonContentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes this binding's root view. The 1 is the number of locally observed
        // fields; the only one is the included binding, handled as field 0 in onFieldChange. The
        // casts fix which slot feeds which view field, so a slot change in the static block must
        // be mirrored here.
        super(bindingComponent, roots[0], 1
            , (ru.gardetra.sbis.news.view.NewsCollageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (ru.gardetra.sbis.news.view.NewsReactionLayout) bindings[7]
            , (ru.gardetra.sbis.richtext.view.RichViewLayout) bindings[3]
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view, leaving the view tags
        // free afterwards.
        this.newsContentBodyContainer.setTag(null);
        this.newsContentContainer.setTag(null);
        this.newsHeaderContainer.setTag(null);
        this.newsInterviewContainer.setTag(null);
        // Links the included binding to this one as its container. Its pending work is also
        // checked in hasPendingBindings and run through executeBindingsOn.
        setContainedBinding(this.newsInvitationActionsContainer);
        this.newsInvitationContainer.setTag(null);
        this.newsReactionLayout.setTag(null);
        this.newsText.setTag(null);
        this.newsTextWidgetContainer.setTag(null);
        // Associates every root with this binding, so the binding can be looked up from any of
        // them.
        setRootTag(roots);
        // listeners
        mCallback13 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 2);
        mCallback14 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 3);
        mCallback12 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces
        // that with 0x8. The first pass therefore applies both the view-model values and the
        // one-time listener setup.
        invalidateAll();
    }

    /**
     * Assigns exactly 0x8 instead of OR-ing it in, because 0x8 alone already selects every update
     * block in executeBindings (0xa contains it). The child is invalidated too, so both bindings
     * refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        newsInvitationActionsContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending if this binding has any dirty bit or the included binding still has
     * work. The lock only covers reading the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsInvitationActionsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ListVM == variableId) {
            setListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM) variable);
        }
        else if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 and requests a rebind but does not touch the views. Several setter calls
     * before the next executeBindings pass collapse into one update.
     */
    public void setListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM ListVM) {
        this.mListVM = ListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ListVM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsInvitationActionsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsInvitationActionsContainer((ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsInvitationActionsContainer(ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBinding NewsInvitationActionsContainer, int fieldId) {
        // Only a whole-binding change (BR._all) from the child sets bit 0x1. Property-level
        // changes are left to the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. A setter that runs during this pass then
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listVMContentDataHasContentData = false;
        android.text.Spannable listVMContentDataTextGetValue = null;
        ru.gardetra.sbis.news.adapter.item.data.NewsContentData listVMContentData = null;
        ru.gardetra.sbis.news.util.NewsWidgetBody listVMContentDataWidgetBodyGetValue = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsZenAppearance listVMZenAppearance = null;
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel listVMWebViewButtonDataModel = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;
        ru.gardetra.sbis.design.theme.res.SbisColor listVMZenColor = null;
        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData listVMWebViewButtonData = null;
        ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData listVMReactionData = null;
        ru.gardetra.sbis.news.adapter.item.data.NewsCounterData listVMCounterData = null;
        boolean booleanListVMContentDataTextNull = false;
        boolean booleanListVMContentDataWidgetBodyNull = false;
        int ContentBodyContainerandroidVisibilityContentListVMContentDataHasContentDataViewVISIBLEViewGONE = 0;
        int newsTextandroidVisibilityContentListVMContentDataTextNullViewVISIBLEViewGONE = 0;
        int newsTextWidgetContainerandroidVisibilityContentListVMContentDataWidgetBodyNullViewVISIBLEViewGONE = 0;

        // Everything derived from the view model is computed only when bit 0x2 or 0x8 is set. With
        // a null ListVM, the locals keep their defaults: the reaction layout gets null counters,
        // reactions and button model, and all three containers get GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (listVM != null) {
                    // read listVM.contentData
                    listVMContentData = listVM.contentData;
                    // read listVM.counterData
                    listVMCounterData = listVM.counterData;
                    // read listVM.webViewButtonData
                    listVMWebViewButtonData = listVM.webViewButtonData;
                    // read listVM.zenColor
                    listVMZenColor = listVM.zenColor;
                    // read listVM.zenAppearance
                    listVMZenAppearance = listVM.zenAppearance;
                        // read ListVM.reactionData
                        listVMReactionData = listVM.reactionData;
                }


                // hasContentData, text and widget body are read only when contentData exists. A
                // view model without content data therefore hides the body, text and widget
                // containers.
                if (listVMContentData != null) {
                    // read listVM.contentData.hasContentData()
                    listVMContentDataHasContentData = listVMContentData.hasContentData();
                    // read listVM.contentData.text
                    listVMContentDataTextGetValue = listVMContentData.getText();
                    // read listVM.contentData.widgetBody
                    listVMContentDataWidgetBodyGetValue = listVMContentData.getWidgetBody();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(listVMContentDataHasContentData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The button model is read only when webViewButtonData exists; otherwise the
                // reaction layout receives a null model.
                if(listVMWebViewButtonData != null) {
                    // read listVM.webViewButtonData.getModel()
                    listVMWebViewButtonDataModel = listVMWebViewButtonData.getModel();
                }


                // read (ListVM.contentData.hasContentData()) ? View.VISIBLE : View.GONE
                ContentBodyContainerandroidVisibilityContentListVMContentDataHasContentDataViewVISIBLEViewGONE = ((listVMContentDataHasContentData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (ListVM.contentData.getText() != null)
                booleanListVMContentDataTextNull = (listVMContentDataTextGetValue) != (null);


                // read (ListVM.contentData.getWidgetBody() != null)
                booleanListVMContentDataWidgetBodyNull = (listVMContentDataWidgetBodyGetValue) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanListVMContentDataTextNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanListVMContentDataWidgetBodyNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ((ListVM.contentData.getWidgetBody() != null) ? View.VISIBLE : View.GONE)
                newsTextWidgetContainerandroidVisibilityContentListVMContentDataWidgetBodyNullViewVISIBLEViewGONE = ((booleanListVMContentDataWidgetBodyNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ((ListVM.contentData.getText() != null) ? View.VISIBLE : View.GONE)
                newsTextandroidVisibilityContentListVMContentDataTextNullViewVISIBLEViewGONE = ((booleanListVMContentDataTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: contentData with a non-null text, a null widget body and hasContentData()
            // true gives the body container VISIBLE, the text VISIBLE and the widget container
            // GONE. Text and widget body are still passed to their views even when null.
            this.newsContentBodyContainer.setVisibility(ContentBodyContainerandroidVisibilityContentListVMContentDataHasContentDataViewVISIBLEViewGONE);
            this.newsReactionLayout.setCommentAndViewCount(listVMCounterData);
            this.newsReactionLayout.setReactionData(listVMReactionData);
            this.newsReactionLayout.setSbisButtonModel(listVMWebViewButtonDataModel);
            // Zen appearance and zen color go through one static binding adapter, so a change to
            // either one re-applies both.
            ru.gardetra.sbis.news.adapter.binding.NewsBindingAdapterKt.setZenAppearance(this.newsReactionLayout, listVMZenAppearance, listVMZenColor);
            this.newsText.setText(listVMContentDataTextGetValue);
            this.newsText.setVisibility(newsTextandroidVisibilityContentListVMContentDataTextNullViewVISIBLEViewGONE);
            this.newsTextWidgetContainer.setVisibility(newsTextWidgetContainerandroidVisibilityContentListVMContentDataWidgetBodyNullViewVISIBLEViewGONE);
            this.newsTextWidgetContainer.setWidgetBody(listVMContentDataWidgetBodyGetValue);
        }
        // The display modes and the three click listeners do not depend on the view model. They
        // are installed only on full invalidation, not on every ListVM change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.newsReactionLayout.setCommentDisplayMode(ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO);
            this.newsReactionLayout.setOnCommentsIconClickListener(mCallback12);
            this.newsReactionLayout.setOnReactionClickListener(mCallback13);
            this.newsReactionLayout.setOnSbisButtonClickListener(mCallback14);
            this.newsReactionLayout.setViewsDisplayMode(ru.gardetra.sbis.news.view.reaction_panel.ViewsAndCommentsView.DisplayMode.HIDE);
        }
        // Runs the included binding's pending pass right after this one, so both are up to date
        // when this call returns.
        executeBindingsOn(newsInvitationActionsContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each callback in the constructor. The handler and view
        // model are read when the click arrives, so the handler set last receives it. With no
        // handler set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;



                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {




                    // The reaction-panel click passes the clicked view and the view model, even
                    // when the view model is null.
                    itemActionHandler.onReactionPanelClick(listVM, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;
                // ListVM != null
                boolean listVMJavaLangObjectNull = false;
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
                // ListVM.webViewButtonData
                ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData listVMWebViewButtonData = null;



                listVMJavaLangObjectNull = (listVM) != (null);
                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                // The button click needs both a view model and a handler, because
                // webViewButtonData is read from the view model before the handler is called.
                if ((listVMJavaLangObjectNull) && (itemActionHandlerJavaLangObjectNull)) {




                        // read ListVM.webViewButtonData
                        listVMWebViewButtonData = listVM.webViewButtonData;


                    itemActionHandler.onWebViewButtonClick(listVMWebViewButtonData);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ItemActionHandler != null
                boolean itemActionHandlerJavaLangObjectNull = false;
                // ListVM
                ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM listVM = mListVM;
                // ItemActionHandler
                ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;



                itemActionHandlerJavaLangObjectNull = (itemActionHandler) != (null);
                if (itemActionHandlerJavaLangObjectNull) {




                    // The comment click passes only the view model, which may be null here.
                    itemActionHandler.onCommentClick(listVM);
                }
                break;
            }
        }
    }
    // setters
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        // executeBindings tests no mask that holds bit 0x4, because the handler is read only in
        // _internalCallbackOnClick. The bit still makes hasPendingBindings report true until the
        // next pass clears it.
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
