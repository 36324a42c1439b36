/*
 * Fills a swipeable notification list row with a header, a content block with logo and title,
 * detail text and an optional top divider, all from one SimpleImageNotificationVM. Calling
 * setSimpleImageNotificationVM or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock. It reads every property
 * once, derives the visibilities, the header model and the bottom padding attribute, then pushes
 * them into the child views. Bit 0x1 marks a new view model and 0x2 a full invalidation; higher
 * bits are set only on a local copy during one pass, to pick which branch values to read.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.R;
import ru.gardetra.sbis.notification_ui.BR;

public class NotificationUiListItemSimpleImageNotificationBindingImpl extends NotificationUiListItemSimpleImageNotificationBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no extra id-mapped
     * views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the row's views into an array sized for five entries, indexes 0 to 4, and hands it to
     * the private constructor.
     */
    public NotificationUiListItemSimpleImageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationUiListItemSimpleImageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inherited view fields come from fixed indexes: 3 is the content layout, 2 the
        // header, 4 the text and 1 the top line, while 0 is the swipeable root kept privately
        // here. Zero local observable fields are passed, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout) bindings[3]
            , (ru.gardetra.sbis.common_views.notification.NotificationHeaderView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.swipeableLayout = (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0];
        // Every mapped view gets a null tag once the array is filled; setRootTag then ties this
        // binding to root so it can be looked up from the view later.
        this.swipeableLayout.setTag(null);
        this.notificationContent.setTag(null);
        this.notificationHeader.setTag(null);
        this.notificationText.setTag(null);
        this.notificationTopLine.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so a first pass runs even if no view model is ever
        // set, binding the defaults: empty text, hidden details and a hidden divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the starting -1L (all bits) with just 0x2,
                // which is enough because every view update is gated on the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the starting -1L, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only when the id matches the single bindable variable; the cast throws
        // ClassCastException if an object of another type is passed under that id.
        if (BR.SimpleImageNotificationVM == variableId) {
            setSimpleImageNotificationVM((ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSimpleImageNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM SimpleImageNotificationVM) {
        // The field is written before the dirty bit, so a pass triggered by this change reads the
        // new object. notifyPropertyChanged informs listeners of the getter, and requestRebind
        // schedules executeBindings instead of binding at once.
        this.mSimpleImageNotificationVM = SimpleImageNotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SimpleImageNotificationVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing marks this binding dirty through field
        // callbacks.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views update
            // sets fresh bits and triggers a further pass rather than being lost. The field is
            // then copied to a local so that the null checks and the reads below see one object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM simpleImageNotificationVM = mSimpleImageNotificationVM;
        // These defaults are what gets bound when the view model is null: zero resources and
        // colours, null text and models, false flags.
        int simpleImageNotificationVMDetailsMaxLinesRes = 0;
        java.lang.String simpleImageNotificationVMMainText = null;
        int simpleImageNotificationVMIconColor = 0;
        java.lang.Integer simpleImageNotificationVMIconBackgroundColor = null;
        java.lang.String simpleImageNotificationVMIconUrl = null;
        boolean simpleImageNotificationVMWithTopDivider = false;
        int simpleImageNotificationVMDetailsVisibility = 0;
        java.lang.CharSequence simpleImageNotificationVMDetails = null;
        ru.gardetra.sbis.common_views.notification.NotificationHeaderVM simpleImageNotificationVMHeaderModel = null;
        ru.gardetra.sbis.design.theme.global_variables.ImageSize simpleImageNotificationVMLogoSize = null;
        int simpleImageNotificationVMTopDividerBackground = 0;
        boolean simpleImageNotificationVMWithTitle = false;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon simpleImageNotificationVMIcon = null;
        int simpleImageNotificationVMMainTextMaxLinesRes = 0;
        int simpleImageNotificationVMTitleOffset = 0;
        int simpleImageNotificationVMTopLineVisibility = 0;

        // 0x3 covers a new view model or a full invalidation; only then are properties read and
        // views touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass; with a null view model the defaults above
                // stand.
                if (simpleImageNotificationVM != null) {
                    // read simpleImageNotificationVM.detailsMaxLinesRes
                    simpleImageNotificationVMDetailsMaxLinesRes = simpleImageNotificationVM.getDetailsMaxLinesRes();
                    // read simpleImageNotificationVM.mainText
                    simpleImageNotificationVMMainText = simpleImageNotificationVM.getMainText();
                    // read simpleImageNotificationVM.iconColor
                    simpleImageNotificationVMIconColor = simpleImageNotificationVM.getIconColor();
                    // read simpleImageNotificationVM.iconBackgroundColor
                    simpleImageNotificationVMIconBackgroundColor = simpleImageNotificationVM.getIconBackgroundColor();
                    // read simpleImageNotificationVM.iconUrl
                    simpleImageNotificationVMIconUrl = simpleImageNotificationVM.getIconUrl();
                    // read simpleImageNotificationVM.logoSize
                    simpleImageNotificationVMLogoSize = simpleImageNotificationVM.getLogoSize();
                    // read simpleImageNotificationVM.withTitle
                    simpleImageNotificationVMWithTitle = simpleImageNotificationVM.getWithTitle();
                    // read simpleImageNotificationVM.topDividerBackground
                    simpleImageNotificationVMTopDividerBackground = simpleImageNotificationVM.getTopDividerBackground();
                    // read simpleImageNotificationVM.icon
                    simpleImageNotificationVMIcon = simpleImageNotificationVM.getIcon();
                    // read simpleImageNotificationVM.mainTextMaxLinesRes
                    simpleImageNotificationVMMainTextMaxLinesRes = simpleImageNotificationVM.getMainTextMaxLinesRes();
                    // read simpleImageNotificationVM.withTopDivider
                    simpleImageNotificationVMWithTopDivider = simpleImageNotificationVM.getWithTopDivider();
                    // read simpleImageNotificationVM.details
                    simpleImageNotificationVMDetails = simpleImageNotificationVM.getDetails();
                }
                // The branch bits record which side of withTitle holds: 0x8 later triggers reading
                // the header model, and 0x100 triggers loading the offset attribute.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(simpleImageNotificationVMWithTitle) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4L;
                    }
                }

                // The divider branch is recorded in 0x20 or 0x10, but the visibility just below is
                // computed straight from the flag.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(simpleImageNotificationVMWithTopDivider) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (simpleImageNotificationVM.withTopDivider) ? View.VISIBLE : View.GONE
                simpleImageNotificationVMTopLineVisibility = (simpleImageNotificationVMWithTopDivider) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (simpleImageNotificationVM.details != null)
                boolean simpleImageNotificationVMDetailsJavaLangObjectNull = (simpleImageNotificationVMDetails) != (null);


                // Details visibility follows null-ness only, so an empty but non-null CharSequence
                // still leaves the text view VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(simpleImageNotificationVMDetailsJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (simpleImageNotificationVM.details != null) ? View.VISIBLE : View.GONE
                simpleImageNotificationVMDetailsVisibility = ((simpleImageNotificationVMDetailsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when withTitle was true in this pass, so the header model is read just for
        // titled rows.
        if ((dirtyFlags & 0x8L) != 0) {
                // read simpleImageNotificationVM.getHeaderModel()
                simpleImageNotificationVMHeaderModel = ((simpleImageNotificationVM) != null) ? simpleImageNotificationVM.getHeaderModel() : null;
        }
        // Untitled rows get the offset_m theme attribute id, not a pixel size;
        // setBottomPaddingAttr receives that id.
        if ((dirtyFlags & 0x100L) != 0) {

                // read @attr/offset_m
                simpleImageNotificationVMTitleOffset = R.attr.offset_m;
        }

        // Example: withTitle true adds 0x208, so the offset stays 0; withTitle false adds 0x104,
        // so the offset becomes R.attr.offset_m.
        if ((dirtyFlags & 0x3L) != 0) {
            // no bottom padding when the header with title is shown
            if(simpleImageNotificationVMWithTitle) {
                simpleImageNotificationVMTitleOffset = 0;
            }
        }
        // Forcing null for untitled rows makes setHeaderVM replace any header model bound in an
        // earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (simpleImageNotificationVMWithTitle == false) {
                    simpleImageNotificationVMHeaderModel = null;
            }
        }

        // All views are updated in one block. The date adapter receives the whole view model
        // together with withTitle, and the top line background is a ColorDrawable built from the
        // colour int, so 0 from a null view model still produces a drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.notificationContent.setTitleMaxLinesRes(simpleImageNotificationVMMainTextMaxLinesRes);
            this.notificationContent.setLogoBackgroundColor(simpleImageNotificationVMIconBackgroundColor);
            this.notificationContent.setNotificationTitle(simpleImageNotificationVMMainText);
            this.notificationContent.setNotificationLogoSize(simpleImageNotificationVMLogoSize);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setNotificationIconData(this.notificationContent, simpleImageNotificationVMIconUrl, simpleImageNotificationVMIcon, simpleImageNotificationVMIconColor);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setNotificationDateFrom(this.notificationContent, simpleImageNotificationVM, simpleImageNotificationVMWithTitle);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setBottomPaddingAttr(this.notificationContent, simpleImageNotificationVMTitleOffset, null, null, null);
            this.notificationHeader.setHeaderVM(simpleImageNotificationVMHeaderModel);
            this.notificationText.setText(simpleImageNotificationVMDetails);
            this.notificationText.setVisibility(simpleImageNotificationVMDetailsVisibility);
            ru.gardetra.sbis.notification_ui.view.NotificationBindingAdapter.setMaxLinesRes(this.notificationText, simpleImageNotificationVMDetailsMaxLinesRes);
            this.notificationTopLine.setVisibility(simpleImageNotificationVMTopLineVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.notificationTopLine, androidx.databinding.adapters.Converters.convertColorToDrawable(simpleImageNotificationVMTopDividerBackground));
        }
    }
}
