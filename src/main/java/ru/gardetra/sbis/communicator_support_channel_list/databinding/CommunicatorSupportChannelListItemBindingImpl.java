/*
 * Maps the inflated row views into the base class fields and copies view model values into them.
 * Pending work is a dirty bit mask: setting the model or invalidating sets a bit and requests a
 * rebind, and executeBindings later takes and clears the mask under the object's lock before
 * writing. Each rebind rereads all getters and writes every bound view; the model itself is not
 * observed, so changes inside it show only after another setViewModel or invalidateAll.
 */
package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.communicator_support_channel_list.BR;
import ru.gardetra.sbis.communicator_support_channel_list.R;

public class CommunicatorSupportChannelListItemBindingImpl extends CommunicatorSupportChannelListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that has no binding expression to its slot in the bindings array: 10 to 12
     * are the guidelines and 13 the send task icon.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communicator_support_channel_list_guideline_vertical_support, 10);
        sViewsWithIds.put(R.id.communicator_support_channel_list_guideline_vertical_support_end, 11);
        sViewsWithIds.put(R.id.communicator_support_channel_list_guideline_horizontal_support_photo, 12);
        sViewsWithIds.put(R.id.communicator_support_channel_list_send_task_icon, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * 14 is the slot count, one more than the highest index 13 used below.
     */
    public CommunicatorSupportChannelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Base constructor parameters come in a different order from the slots, for example slot 2 is
     * the chat icon and slot 1 the group; slot 0, the root CardView, is kept only here.
     */
    private CommunicatorSupportChannelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout-assigned tags on the bound views now that each has been matched to its
        // slot.
        this.communicatorSupportChannelListChatIcon.setTag(null);
        this.communicatorSupportChannelListChatName.setTag(null);
        this.communicatorSupportChannelListClientMessage.setTag(null);
        this.communicatorSupportChannelListCounter.setTag(null);
        this.communicatorSupportChannelListGroup.setTag(null);
        this.communicatorSupportChannelListMessageDateSent.setTag(null);
        this.communicatorSupportChannelListOperatorMessage.setTag(null);
        this.communicatorSupportChannelListPersonPhoto.setTag(null);
        this.communicatorSupportChannelListSuccessText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first bind; with no model yet, texts are null, the counter is 0, and the
        // success text, group and client message are all GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChatsViewDataBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChatsViewDataBindingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setViewModel during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRelevantMessagePhotoIcon = null;
        java.lang.String viewModelRelevantMessageText = null;
        ru.gardetra.sbis.communicator_support_channel_list.mapper.SupportChatsViewDataBindingModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDate = null;
        java.lang.Integer viewModelUnreadCount = null;
        int viewModelClosedViewVisibleViewGone = 0;
        boolean viewModelClosed = false;
        java.lang.String viewModelRelevantMessageTitle = null;
        boolean viewModelRelevantMessageTextJavaLangObjectNull = false;
        boolean viewModelRelevantMessageTitleJavaLangObjectNull = false;
        int viewModelRelevantMessageTextJavaLangObjectNullViewGoneViewVisible = 0;
        int viewModelRelevantMessageTitleJavaLangObjectNullViewGoneViewVisible = 0;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;

        // Bit 0x1 (new model) and bit 0x2 (invalidate all) both cause a full reread; with a null
        // model every local keeps its default, null strings and count and closed false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.relevantMessagePhotoIcon
                    viewModelRelevantMessagePhotoIcon = viewModel.getRelevantMessagePhotoIcon();
                    // read viewModel.relevantMessageText
                    viewModelRelevantMessageText = viewModel.getRelevantMessageText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.unreadCount
                    viewModelUnreadCount = viewModel.getUnreadCount();
                    // read viewModel.closed
                    viewModelClosed = viewModel.isClosed();
                    // read viewModel.relevantMessageTitle
                    viewModelRelevantMessageTitle = viewModel.getRelevantMessageTitle();
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelClosed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                //read viewModel.closed ? View.VISIBLE : View.GONE
                viewModelClosedViewVisibleViewGone = ((viewModelClosed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                //read viewModel.relevantMessageText == null
                viewModelRelevantMessageTextJavaLangObjectNull = (viewModelRelevantMessageText) == (null);
                //read viewModel.relevantMessageTitle == null
                viewModelRelevantMessageTitleJavaLangObjectNull = (viewModelRelevantMessageTitle) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelRelevantMessageTextJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelRelevantMessageTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                //read viewModel.relevantMessageText == null ? View.GONE : View.VISIBLE
                viewModelRelevantMessageTextJavaLangObjectNullViewGoneViewVisible = ((viewModelRelevantMessageTextJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                //read viewModel.relevantMessageTitle == null ? View.GONE : View.VISIBLE
                viewModelRelevantMessageTitleJavaLangObjectNullViewGoneViewVisible = ((viewModelRelevantMessageTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes every bound view on each pass, whatever changed; the guidelines and the send task
        // icon have no expressions and are never touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportChannelListChatIcon, viewModelRelevantMessagePhotoIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportChannelListChatName, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportChannelListClientMessage, viewModelRelevantMessageTitle);
            // Hidden only when relevantMessageTitle is null, so an empty but non-null title is
            // still VISIBLE.
            this.communicatorSupportChannelListClientMessage.setVisibility(viewModelRelevantMessageTitleJavaLangObjectNullViewGoneViewVisible);
            // safeUnbox turns a null unread count, including the null-model case, into 0 instead
            // of throwing.
            this.communicatorSupportChannelListCounter.setCounter(androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCount));
            // The group follows relevantMessageText, not the title: null text makes the group
            // GONE, while the operator message below still receives that null text.
            this.communicatorSupportChannelListGroup.setVisibility(viewModelRelevantMessageTextJavaLangObjectNullViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportChannelListMessageDateSent, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportChannelListOperatorMessage, viewModelRelevantMessageText);
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.communicatorSupportChannelListPersonPhoto, viewModelPersonData);
            // A closed chat gives VISIBLE; an open chat or a null model gives GONE.
            this.communicatorSupportChannelListSuccessText.setVisibility(viewModelClosedViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.closed ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.closed ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.relevantMessageText == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.relevantMessageText == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.relevantMessageTitle == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.relevantMessageTitle == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
