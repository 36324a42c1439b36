/*
 * Binds one person row of a rating list: from a rating details item view model it fills an avatar,
 * a name and a secondary text line, and it sends root clicks to an item click handler. Each setter
 * stores its input, sets a bit in a dirty mask under the object's lock and requests a rebind.
 * executeBindings then takes and clears the mask and updates only the views that depend on the
 * bits it found. The click callback reads the current handler and view model at click time, so a
 * new handler works without any view update.
 */
package ru.gardetra.sbis.socnet_rating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.socnet_rating.BR;

/**
 * Implementing the Function0 listener makes mCallback5 call back into _internalCallbackInvoke with
 * source id 1 when the root's click action runs.
 */
public class SocnetRatingListItemPersonBindingImpl extends SocnetRatingListItemPersonBinding implements ru.gardetra.sbis.socnet_rating.generated.callback.Function0.Listener {

    /**
     * Both static tables are null, which tells mapBindings that this layout has no included
     * layouts and no extra views to find by id.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;

    public SocnetRatingListItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array: index 0 is the root layout and 1 to 3 are
        // the avatar, name and position views, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocnetRatingListItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // The root layout is not passed to the superclass like the other three views, so it is
        // kept here for the click action.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.personAvatar.setTag(null);
        this.personName.setTag(null);
        this.personPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.socnet_rating.generated.callback.Function0(this, 1);
        // invalidateAll sets the full-refresh bit and requests the first rebind, so the click
        // action is attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone both attaches the click action and, through
                // the 0x6 mask in executeBindings, rereads every value taken from the view model.
                mDirtyFlags = 0x4L;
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

    /**
     * Sends a variable id to its typed setter. Any id this layout does not declare returns false
     * and changes nothing, and a value of the wrong type for a known id fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ClickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.RatingDetailsVM == variableId) {
            setRatingDetailsVM((ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 falls outside every mask that executeBindings tests, so a new handler causes
            // no view update; the click callback reads mClickHandler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ClickHandler);
        super.requestRebind();
    }
    public void setRatingDetailsVM(@Nullable ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM RatingDetailsVM) {
        this.mRatingDetailsVM = RatingDetailsVM;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the comment, name,
            // department and person data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.RatingDetailsVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets 0 observable fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // callback impl
        // localize variables for thread safety
        // ratingDetailsVM
        ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM ratingDetailsVM = mRatingDetailsVM;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler clickHandler = mClickHandler;

        // With no handler the click does nothing. A null view model is still passed to the handler
        // as it is.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onItemClick(ratingDetailsVM);
        }
        // Returns null as the Unit result of the Function0 call.
        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means that a setter running at the same
        // time sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ratingDetailsVM
        ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM ratingDetailsVM = mRatingDetailsVM;
        // ratingDetailsVM.comment
        java.lang.String ratingDetailsVMComment = null;
        // ratingDetailsVM.comment != null
        boolean ratingDetailsVMCommentJavaLangObjectNull = false;
        // ratingDetailsVM.personName
        java.lang.String ratingDetailsVMPersonName = null;
        // ratingDetailsVM.personData.uuid
        java.util.UUID ratingDetailsVMPersonDataUuid = null;
        // ratingDetailsVM.personData.photoUrl
        java.lang.String ratingDetailsVMPersonDataPhotoUrl = null;
        // ratingDetailsVM.personData
        ru.gardetra.sbis.design.profile_decl.person.PersonData ratingDetailsVMPersonData = null;
        // ratingDetailsVM.personDepartment
        java.lang.String ratingDetailsVMPersonDepartment = null;
        // ratingDetailsVM.personData.initialsStubData
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData ratingDetailsVMPersonDataInitialsStubData = null;
        // ratingDetailsVM.comment != null ? Integer.MAX_VALUE : 1
        int maxLines = 0;
        // ratingDetailsVM.comment == null
        boolean singleLine = false;
        // ratingDetailsVM.comment != null ? ratingDetailsVM.comment : ratingDetailsVM.personDepartment
        java.lang.String positionText = null;
        // ratingDetailsVM.comment != null ? @color/text_color_black_2 : @color/text_color_black_3
        int positionTextColor = 0;
        // @color/text_color_black_2
        int colorTextColorBlack2 = 0;
        // @color/text_color_black_3
        int colorTextColorBlack3 = 0;

        // Only a new view model or a full refresh rereads the model. A null model leaves every
        // string null, and a null comment counts as no comment.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ratingDetailsVM != null) {
                    // read ratingDetailsVM.comment
                    ratingDetailsVMComment = ratingDetailsVM.getComment();
                    // read ratingDetailsVM.personName
                    ratingDetailsVMPersonName = ratingDetailsVM.getPersonName();
                    // read ratingDetailsVM.personData
                    ratingDetailsVMPersonData = ratingDetailsVM.getPersonData();
                }

                // read ratingDetailsVM.comment != null
                ratingDetailsVMCommentJavaLangObjectNull = (ratingDetailsVMComment) != (null);
            // Records the comment branch as extra bits for the steps below: 0x40 (comment present)
            // loads black_2, 0x20 (no comment) loads black_3, and 0x8 (no comment) reads the
            // department.
            if((dirtyFlags & 0x6L) != 0) {
                if(ratingDetailsVMCommentJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                if (ratingDetailsVMPersonData != null) {
                    // read ratingDetailsVM.personData.initialsStubData
                    ratingDetailsVMPersonDataInitialsStubData = ratingDetailsVMPersonData.getInitialsStubData();
                    // read ratingDetailsVM.personData.uuid
                    ratingDetailsVMPersonDataUuid = ratingDetailsVMPersonData.getUuid();
                    // read ratingDetailsVM.personData.photoUrl
                    ratingDetailsVMPersonDataPhotoUrl = ratingDetailsVMPersonData.getPhotoUrl();
                }

                // read ratingDetailsVM.comment != null ? Integer.MAX_VALUE : 1 (maxLines)
                maxLines = ((ratingDetailsVMCommentJavaLangObjectNull) ? Integer.MAX_VALUE : 1);
                // read ratingDetailsVM.comment == null (singleLine)
                singleLine = !ratingDetailsVMCommentJavaLangObjectNull;
        }
        // The department is read only when there is no comment, because only then is it shown.
        if((dirtyFlags & 0x8L) != 0) {

                if (ratingDetailsVM != null) {
                    // read ratingDetailsVM.personDepartment
                    ratingDetailsVMPersonDepartment = ratingDetailsVM.getPersonDepartment();
                }
        }
        // Stores the color resource id rather than a resolved color; setTextColorRes below takes
        // the id.
        if((dirtyFlags & 0x40L) != 0) {

                // read @color/text_color_black_2
                colorTextColorBlack2 = R.color.text_color_black_2;
        }
        if((dirtyFlags & 0x20L) != 0) {

                // read @color/text_color_black_3
                colorTextColorBlack3 = R.color.text_color_black_3;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Example: the comment "Thanks" gives position text "Thanks" in black_2, while a
                // null comment with department "Sales" gives "Sales" in black_3.
                positionText = ((ratingDetailsVMCommentJavaLangObjectNull) ? ratingDetailsVMComment : ratingDetailsVMPersonDepartment);
                positionTextColor = ((ratingDetailsVMCommentJavaLangObjectNull) ? colorTextColorBlack2 : colorTextColorBlack3);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because mCallback5 never changes and reads its
            // inputs when it runs.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Photo url, uuid and initials stub are all null when the model or its personData is
            // null.
            ru.gardetra.sbis.design.profile.person.BindingKt.setPersonData(this.personAvatar, ratingDetailsVMPersonDataPhotoUrl, ratingDetailsVMPersonDataUuid, ratingDetailsVMPersonDataInitialsStubData, null);
            this.personName.setText(ratingDetailsVMPersonName);
            this.personPosition.setMaxLines(maxLines);
            this.personPosition.setSingleLine(singleLine);
            this.personPosition.setText(positionText);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextColorRes(this.personPosition, positionTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
