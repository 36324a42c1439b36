/*
 * Binds one checkable person row in a news filter list. It fills a person icon, a name, a post
 * line and a toggle checkbox, and handles a click on the whole row. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views the set bits call for. The view model's showOnMainPage
 * ObservableBoolean is watched in local slot 0, so its changes arrive through onFieldChange. A row
 * click goes through mCallback5 to _internalCallbackOnClick, which hands the current view model to
 * the click handler.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsFilterCheckableListItemPersonBindingImpl extends NewsFilterCheckableListItemPersonBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have ids but no expressions, with their slots in the bindings
        // array: the info container at 5 and the checker container at 6. mapBindings finds these
        // by id and finds the bound views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_person_info_container, 5);
        sViewsWithIds.put(R.id.news_checker_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public NewsFilterCheckableListItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, so the count must stay above the highest index
        // used, which is 6 for the checker container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsFilterCheckableListItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can listen to; only slot 0 is used,
        // for showOnMainPage. The casts hand the array slots to the superclass fields in
        // declaration order, so the slot numbers here must match the ones used by mapBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags were needed only to locate the views; clearing them leaves the views free for
        // other uses of setTag.
        this.mboundView0.setTag(null);
        this.newsChecker.setTag(null);
        this.newsPersonIcon.setTag(null);
        this.newsPersonName.setTag(null);
        this.newsPersonPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with just bit 0x8, which is enough to run every
        // branch of the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks that executeBindings tests, 0xd and 0xc, so a full
                // invalidate refreshes every view. It is also the only bit that attaches the row
                // click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or observable change until executeBindings clears the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an unknown id leaves the binding untouched and returns false,
        // while a value of the wrong type fails on the cast.
        if (BR.PersonItemClickHandler == variableId) {
            setPersonItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.NewsPersonChannelListVM == variableId) {
            setNewsPersonChannelListVM((ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler PersonItemClickHandler) {
        this.mPersonItemClickHandler = PersonItemClickHandler;
        synchronized(this) {
            // Bit 0x2 is in neither 0xd nor 0xc, so a new handler changes no view; the click
            // callback reads mPersonItemClickHandler at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.PersonItemClickHandler);
        super.requestRebind();
    }
    @Override
    public void setNewsPersonChannelListVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM NewsPersonChannelListVM) {
        this.mNewsPersonChannelListVM = NewsPersonChannelListVM;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read name, description and personData and move the
            // observable registration to the new model's showOnMainPage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.NewsPersonChannelListVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot passed to updateRegistration for showOnMainPage, so this is
                // the only case that can arrive.
                return onChangeNewsPersonChannelListVMShowOnMainPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsPersonChannelListVMShowOnMainPage(androidx.databinding.ObservableBoolean NewsPersonChannelListVMShowOnMainPage, int fieldId) {
        // ObservableBoolean reports a change of its value with BR._all, so only that id marks bit
        // 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // personItemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler personItemClickHandler = mPersonItemClickHandler;
        // newsPersonChannelListVM
        ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM newsPersonChannelListVM = mNewsPersonChannelListVM;

        // With no handler the click is ignored; the view model passed on may be null if none was
        // set.
        if (personItemClickHandler != null) {
            personItemClickHandler.onItemClick(newsPersonChannelListVM);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsPersonChannelListVM
        ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.NewsPersonChannelListVM newsPersonChannelListVM = mNewsPersonChannelListVM;
        // inlined boolean for newsPersonChannelListVM.showOnMainPage
        // is newsPersonChannelListVM.showOnMainPage
        boolean newsPersonChannelListVMShowOnMainPageGet = false;
        // newsPersonChannelListVM.personData
        ru.gardetra.sbis.design.profile_decl.person.PersonData newsPersonChannelListVMPersonData = null;
        // newsPersonChannelListVM.personData.photoUrl
        java.lang.String newsPersonChannelListVMPersonDataPhotoUrl = null;
        // newsPersonChannelListVM.personData.initialsStubData
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData newsPersonChannelListVMPersonDataInitialsStubData = null;
        // newsPersonChannelListVM.name
        java.lang.String newsPersonChannelListVMName = null;
        // newsPersonChannelListVM.description
        java.lang.String newsPersonChannelListVMDescription = null;
        // newsPersonChannelListVM.showOnMainPage
        androidx.databinding.ObservableBoolean newsPersonChannelListVMShowOnMainPage = null;

        // Mask 0xd is bits 0, 2 and 3. For example, if only showOnMainPage flips, dirtyFlags is
        // 0x1, so 0x1 & 0xd is nonzero and the checkbox is updated. Then 0x1 & 0xc is zero, so the
        // text and icon are left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            // Mask 0xc is bits 2 and 3, a new view model or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (newsPersonChannelListVM != null) {
                        // read newsPersonChannelListVM.personData
                        newsPersonChannelListVMPersonData = newsPersonChannelListVM.personData;
                        // read newsPersonChannelListVM.name
                        newsPersonChannelListVMName = newsPersonChannelListVM.name;
                        // read newsPersonChannelListVM.description
                        newsPersonChannelListVMDescription = newsPersonChannelListVM.description;
                    }

                    // With no personData, photoUrl and the initials stub stay null and are passed
                    // to the icon as null.
                    if (newsPersonChannelListVMPersonData != null) {
                        // read newsPersonChannelListVM.personData.photoUrl
                        newsPersonChannelListVMPersonDataPhotoUrl = newsPersonChannelListVMPersonData.getPhotoUrl();
                        // read newsPersonChannelListVM.personData.initialsStubData
                        newsPersonChannelListVMPersonDataInitialsStubData = newsPersonChannelListVMPersonData.getInitialsStubData();
                    }
            }
            // read newsPersonChannelListVM.showOnMainPage

            newsPersonChannelListVMShowOnMainPage = newsPersonChannelListVM != null ? newsPersonChannelListVM.showOnMainPage : null;
            // Registering on each pass keeps slot 0 watching the current model's observable. When
            // there is no model, null is registered and nothing is watched.
            updateRegistration(0, newsPersonChannelListVMShowOnMainPage);


            if((dirtyFlags & 0xdL) != 0) {
                // With no model or no observable the checkbox is shown unchecked.
                if(newsPersonChannelListVMShowOnMainPage != null) {
                    // read newsPersonChannelListVM.showOnMainPage.get()
                    newsPersonChannelListVMShowOnMainPageGet = newsPersonChannelListVMShowOnMainPage.get();
                }
                else {
                    newsPersonChannelListVMShowOnMainPageGet = false;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback reads the current handler and model at click time, so it only has to be
            // attached once, on a full invalidate.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.newsChecker.setChecked(newsPersonChannelListVMShowOnMainPageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Photo url and initials stub come from personData; the other two arguments are always
            // passed as null here.
            ru.gardetra.sbis.design.profile.person.BindingKt.setPersonData(this.newsPersonIcon, newsPersonChannelListVMPersonDataPhotoUrl, null, newsPersonChannelListVMPersonDataInitialsStubData, null);
            // The name goes through TextViewBindingAdapter.setText, which skips the call when the
            // text is unchanged; the post line on the next line is set directly every time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsPersonName, newsPersonChannelListVMName);
            this.newsPersonPost.setText(newsPersonChannelListVMDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsPersonChannelListVM.showOnMainPage
        flag 1 (0x2L): personItemClickHandler
        flag 2 (0x4L): newsPersonChannelListVM
        flag 3 (0x8L): null
    flag mapping end*/
}
