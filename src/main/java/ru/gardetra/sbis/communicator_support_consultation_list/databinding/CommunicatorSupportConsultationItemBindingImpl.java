/*
 * Binds the item layout by finding its views once and recording in a bit mask which parts need
 * refreshing. Values are written only when executeBindings runs. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under
 * the object's lock, reads each view model getter once, and then sets texts, visibilities, the
 * person photo and the unread counter. Bit 0x1 marks a new view model and bit 0x2 a full
 * invalidation; the higher bits record which side of a condition was taken.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_consultation_list.BR;
import ru.gardetra.sbis.communicator_support_consultation_list.R;

public class CommunicatorSupportConsultationItemBindingImpl extends CommunicatorSupportConsultationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that carry no binding expression to their slots in the
        // bindings array: the start guideline to 8, the end guideline to 9 and the send task icon
        // to 10; slots 0 to 7 hold the views that are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communicator_support_consultation_list_guideline_start, 8);
        sViewsWithIds.put(R.id.communicator_support_consultation_list_guideline_vertical_support_end, 9);
        sViewsWithIds.put(R.id.communicator_support_consultation_list_channel_send_task_icon, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings walks the root and fills an array of 11 slots, which the private constructor
     * then unpacks.
     */
    public CommunicatorSupportConsultationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunicatorSupportConsultationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the view that mapBindings placed there; for example, slot 1
        // is the channel message text and slot 4 is the group.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter) bindings[7]
            );
        // Clears the tag each bound view carried so that mapBindings could find it; the three
        // views found by id had no such tag and are skipped.
        this.communicatorSupportConsultationListChannelGroup.setTag(null);
        this.communicatorSupportConsultationListChannelMessage.setTag(null);
        this.communicatorSupportConsultationListChannelMessageDateSent.setTag(null);
        this.communicatorSupportConsultationListChannelPersonPhoto.setTag(null);
        this.communicatorSupportConsultationListPersonText.setTag(null);
        this.communicatorSupportConsultationListSuccessText.setTag(null);
        this.communicatorSupportConsultationListUnreadCounter.setTag(null);
        // Slot 0 is the root CardView, which has no public field.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes every bound view, even while the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2; since 0x2 & 0x3 is non-zero, the next pass
                // updates every view.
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
        // Only BR.viewModel is accepted; any other id returns false, and an object of the wrong
        // type for that id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.communicator_support_consultation_list.mapper.ConsultationViewModelBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.communicator_support_consultation_list.mapper.ConsultationViewModelBindingModel ViewModel) {
        // The model is assigned before the flag is set, so a pass triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the view model shows only after
        // setViewModel is called again or all is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setViewModel made during the
            // pass sets fresh bits and a new rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: null texts, a counter of 0 after
        // unboxing, and isClosed false.
        java.lang.Integer viewModelUnreadCounter = null;
        java.lang.String viewModelName = null;
        int viewModelText3Visibility = 0;
        int viewModelIsClosedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelText = null;
        ru.gardetra.sbis.communicator_support_consultation_list.mapper.ConsultationViewModelBindingModel viewModel = mViewModel;
        java.lang.String viewModelDate = null;
        boolean viewModelText3IsEmpty = false;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;
        boolean viewModelIsClosed = false;
        int viewModelUnreadCounterJavaLangObjectNull = 0;

        // Mask 0x3 matches either a new view model (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the getters are skipped, so the group becomes GONE because the
                // text is empty, the success text becomes INVISIBLE and the counter shows 0.
                if (viewModel != null) {
                    // read viewModel.unreadCounter
                    viewModelUnreadCounter = viewModel.getUnreadCounter();
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.isClosed
                    viewModelIsClosed = viewModel.isClosed();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // Records the isClosed branch in bits 0x20 or 0x10 of the local copy; nothing later in
            // this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsClosed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(viewModel.unreadCounter)
                viewModelUnreadCounterJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnreadCounter);

                // read TextUtils.isEmpty(viewModel.text)
                viewModelText3IsEmpty = android.text.TextUtils.isEmpty(viewModelText);
            // viewModel.isClosed ? View.VISIBLE : View.INVISIBLE
            viewModelIsClosedViewVISIBLEViewINVISIBLE = ((viewModelIsClosed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Records the empty-text branch in bits 0x8 or 0x4, which are likewise not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelText3IsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(viewModel.text) ? View.GONE : View.VISIBLE
            viewModelText3Visibility = ((viewModelText3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All seven views are written together whenever either low bit was set; no single view is
        // updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a text of "" or null hides the group as GONE, while "Hi" makes it
                // VISIBLE.
                this.communicatorSupportConsultationListChannelGroup.setVisibility(viewModelText3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportConsultationListChannelMessage, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportConsultationListChannelMessageDateSent, viewModelDate);
            // Passes the person data, possibly null, to the PersonView binding adapter.
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.communicatorSupportConsultationListChannelPersonPhoto, viewModelPersonData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicatorSupportConsultationListPersonText, viewModelText);
            this.communicatorSupportConsultationListSuccessText.setVisibility(viewModelIsClosedViewVISIBLEViewINVISIBLE);
            // A null unread count reaches the counter as 0 through safeUnbox.
            this.communicatorSupportConsultationListUnreadCounter.setCounter(viewModelUnreadCounterJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
