/*
 * Pushes a PersonItem view model onto a set of views: the person's name text, two description
 * lines that are each shown only when non-empty, and a PersonView that receives the person data
 * and an activity-status flag. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and, if either bit is
 * set, reads every view-model value once and applies them all together. No field is observed, so
 * changes inside a PersonItem appear only after setViewModel is called again or the binding is
 * invalidated.
 */
package ru.gardetra.sbis.meetings_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meetings_common.BR;

public class MeetingsCommonPersonBaseViewBindingImpl extends MeetingsCommonPersonBaseViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public MeetingsCommonPersonBaseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The root is a View array, so the layout has several top-level views; mapBindings
        // collects five bound views, indexed 0 to 4, which the private constructor casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetingsCommonPersonBaseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root, and the views come from indices 3, 4, 1 and 0; 0 is
        // the local field count because nothing observable is tracked.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[0]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.meetingsCommonOnPersonFirstText.setTag(null);
        this.meetingsCommonOnPersonSecondText.setTag(null);
        this.meetingsCommonPersonNameText.setTag(null);
        this.meetingsCommonPersonView.setTag(null);
        // Tags are cleared and the root views tagged before invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is assigned rather than ORed; it means everything must be rebound,
                // and the 0x3 mask in executeBindings treats it like a view-model change.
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
        // Only BR.ViewModel is accepted; any other id returns false and changes nothing, while a
        // matching id with a non-PersonItem value fails at the cast.
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meetings_common.vm.PersonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.meetings_common.vm.PersonItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit; e.g. flags 0x0 become 0x1, and executeBindings then
            // sees 0x1 & 0x3 != 0 and rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter racing with
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLineDescriptionOneJavaLangString = null;
        java.lang.String viewModelLineDescriptionTwoJavaLangString = null;
        java.lang.String viewModelName = null;
        boolean viewModelLineDescriptionTwoTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionTwoJavaLangString = false;
        boolean viewModelWithActivityStatus = false;
        ru.gardetra.sbis.meetings_common.vm.PersonItem viewModel = mViewModel;
        boolean viewModelLineDescriptionOneTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionOneJavaLangString = false;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: texts null, flags false,
                // person data null, so the views are cleared rather than left stale.
                if (viewModel != null) {
                    // read viewModel.lineDescriptionOne
                    viewModelLineDescriptionOneJavaLangString = viewModel.lineDescriptionOne();
                    // read viewModel.lineDescriptionTwo
                    viewModelLineDescriptionTwoJavaLangString = viewModel.lineDescriptionTwo();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.withActivityStatus
                    viewModelWithActivityStatus = viewModel.getWithActivityStatus();
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }


                // read TextUtils.isEmpty(viewModel.lineDescriptionOne)
                viewModelLineDescriptionOneTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionOneJavaLangString = android.text.TextUtils.isEmpty(viewModelLineDescriptionOneJavaLangString);
                // read TextUtils.isEmpty(viewModel.lineDescriptionTwo)
                viewModelLineDescriptionTwoTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionTwoJavaLangString = android.text.TextUtils.isEmpty(viewModelLineDescriptionTwoJavaLangString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonOnPersonFirstText, viewModelLineDescriptionOneJavaLangString);
            // Visibility gets the negation of isEmpty, so a null or empty description passes
            // false, while a description such as "Room 4" passes true.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingsCommonOnPersonFirstText, !viewModelLineDescriptionOneTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionOneJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonOnPersonSecondText, viewModelLineDescriptionTwoJavaLangString);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingsCommonOnPersonSecondText, !viewModelLineDescriptionTwoTextViewAndroidUtilPatternIsEmptyViewModelLineDescriptionTwoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingsCommonPersonNameText, viewModelName);
            ru.gardetra.sbis.meetings_common.BindingAttributesKt.setHasActivityStatus(this.meetingsCommonPersonView, viewModelWithActivityStatus);
            this.meetingsCommonPersonView.setData(viewModelPersonData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
