/*
 * Binds an interview notification view model onto a list item made of a swipeable root, a header
 * view, a start-time text and a person view. Setting the model, through setVariable or
 * setInterviewNotificationVM, marks a dirty bit and requests a rebind. executeBindings then takes
 * and clears the dirty bits under the lock, reads three values from the model and pushes them into
 * the views. The person view is shown or hidden depending on whether the model supplies person
 * data. The dirty-flag field is the shared state, and every read or write of it synchronizes on
 * the binding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemRecruitmentInterviewBindingImpl extends NotificationUiListItemRecruitmentInterviewBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views located by id alone,
     * so mapBindings fills the array from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.common_views.notification.NotificationHeaderView mboundView1;

    public NotificationUiListItemRecruitmentInterviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3 hold the root, the header, the
        // start-time text and the person view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemRecruitmentInterviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.notification_ui.view.person.PersonView) bindings[3]
            );
        this.mboundView0 = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find each view, so they don't
        // stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationEventStartTime.setTag(null);
        this.notificationPerson.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first executeBindings push state into every view even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the model bit. executeBindings tests
                // both through the mask 0x3, so either one triggers a full rebind.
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
        // Only the interview model's BR id is accepted. For any other id it returns false, so the
        // caller can tell that the variable is not part of this layout.
        if (BR.InterviewNotificationVM == variableId) {
            setInterviewNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment.InterviewNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterviewNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment.InterviewNotificationVM InterviewNotificationVM) {
        // The field is written outside the lock, and only the flag update is synchronized. The
        // rebind request after it makes sure the new model reaches the views.
        this.mInterviewNotificationVM = InterviewNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.InterviewNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable fields are tracked here
        // and every change callback reports false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a model set while binding is in
            // progress raises new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interviewNotificationVMStartTimeTitle = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM interviewNotificationVMHeaderModel = null;
        ru.gardetra.sbis.notification_ui.view.person.PersonVM interviewNotificationVMPersonData = null;
        ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment.InterviewNotificationVM interviewNotificationVM = mInterviewNotificationVM;
        boolean interviewNotificationVMPersonDataNonempty = false;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null, so the views are cleared and the
                // person view ends up GONE.
                if (interviewNotificationVM != null) {
                    // read interviewNotificationVM.startTimeTitle
                    interviewNotificationVMStartTimeTitle = interviewNotificationVM.getStartTimeTitle();
                    // read interviewNotificationVM.headerModel
                    interviewNotificationVMHeaderModel = interviewNotificationVM.getHeaderModel();
                    // read interviewNotificationVM.personData
                    interviewNotificationVMPersonData = interviewNotificationVM.getPersonData();
                }


                // read (interviewNotificationVM?.personData) != (null)
                interviewNotificationVMPersonDataNonempty = (interviewNotificationVMPersonData) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(interviewNotificationVMPersonDataNonempty) {
                        // 0x8 and 0x4 record which branch of the visibility choice was taken. They
                        // live in the local copy and are not read again in this method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (interviewNotificationVM?.personData) != (null) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((interviewNotificationVMPersonDataNonempty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a model whose personData is null gives View.GONE here, and setData below
            // receives null.
            notificationPerson.setVisibility(viewVISIBLEViewGONE);

            this.mboundView1.setHeaderVM(interviewNotificationVMHeaderModel);
            this.notificationEventStartTime.setText(interviewNotificationVMStartTimeTitle);
            this.notificationPerson.setData(interviewNotificationVMPersonData);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
