/*
 * Binds a ProblemEmployeeVM onto a swipeable list item with a header, a main text line and two
 * string lists, one for problem names and one for company names. setProblemEmployeeVM and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object lock; if either bit was set, it reads four values from the view
 * model and writes all views at once. The main text and each of the two lists are shown only when
 * their value is non-null and set to GONE otherwise.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM;
import ru.gardetra.sbis.notification_ui.BR;
import ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee.ProblemEmployeeVM;
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListViewManager;

public class NotificationUiListItemProblemEmployeeBindingImpl extends NotificationUiListItemProblemEmployeeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout rootLayout;
    /**
     * Every bit is set at creation, so a binding is reported pending; the constructor replaces
     * this with 0x2. Bit 0x1 marks a new view model, and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NotificationUiListItemProblemEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected. The root is at index 0, then the header at 1, the main text at
        // 2, the problem list at 3 and the company list at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemProblemEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListView) bindings[4]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListView) bindings[3]
            );
        this.rootLayout = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationCompanyNameList.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationMainText.setTag(null);
        this.notificationProblemNameList.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first pass, so the views are hidden or filled even before a view model
        // arrives.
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

    /**
     * Accepts only BR.ProblemEmployeeVM and returns false for any other id; a value of the wrong
     * class fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ProblemEmployeeVM == variableId) {
            setProblemEmployeeVM((ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee.ProblemEmployeeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProblemEmployeeVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.problememployee.ProblemEmployeeVM ProblemEmployeeVM) {
        // The reference is stored before the lock is taken; only the flag update is guarded.
        this.mProblemEmployeeVM = ProblemEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ProblemEmployeeVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there are no observable changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter call made during this pass
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProblemEmployeeVM problemEmployeeVM = mProblemEmployeeVM;
        LimitedStringListViewManager problemEmployeeVMCompanyListManager = null;
        String problemEmployeeVMMainText = null;
        LimitedStringListViewManager problemEmployeeVMProblemListManager = null;
        NotificationHeaderVM problemEmployeeVMHeaderModel = null;
        int notificationCompanyNameListVisibility = 0;
        int notificationMainTextVisibility = 0;
        int notificationProblemNameListVisibility = 0;

        // Example: a null view model leaves all four locals null, so both lists and the main text
        // become GONE and the header receives a null model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (problemEmployeeVM != null) {
                problemEmployeeVMCompanyListManager = problemEmployeeVM.getCompanyListManager();
                problemEmployeeVMMainText = problemEmployeeVM.getMainText();
                problemEmployeeVMProblemListManager = problemEmployeeVM.getProblemListManager();
                problemEmployeeVMHeaderModel = problemEmployeeVM.getHeaderModel();
            }

            boolean problemEmployeeVMCompanyListManagerNotNull = problemEmployeeVMCompanyListManager != null;
            boolean problemEmployeeVMMainTextNotNull = problemEmployeeVMMainText != null;
            boolean problemEmployeeVMProblemListManagerNotNull = problemEmployeeVMProblemListManager != null;

            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeVMCompanyListManagerNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeVMMainTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(problemEmployeeVMProblemListManagerNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // A non-null manager shows its list even if it holds no entries; only null hides it.
            notificationCompanyNameListVisibility = problemEmployeeVMCompanyListManagerNotNull ? View.VISIBLE : View.GONE;
            notificationMainTextVisibility = problemEmployeeVMMainTextNotNull ? View.VISIBLE : View.GONE;
            notificationProblemNameListVisibility = problemEmployeeVMProblemListManagerNotNull ? View.VISIBLE : View.GONE;
        }

        // When neither bit is set nothing is written, so the views keep what they last showed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationCompanyNameList.setVisibility(notificationCompanyNameListVisibility);
            this.notificationCompanyNameList.setManager(problemEmployeeVMCompanyListManager);
            this.notificationHeader.setHeaderVM(problemEmployeeVMHeaderModel);
            this.notificationMainText.setText(problemEmployeeVMMainText);
            this.notificationMainText.setVisibility(notificationMainTextVisibility);
            this.notificationProblemNameList.setVisibility(notificationProblemNameListVisibility);
            this.notificationProblemNameList.setManager(problemEmployeeVMProblemListManager);
        }
    }
}
