/*
 * A dialog container that places its window by the VisualParams stored in its arguments: either by
 * plain gravity or next to an anchor view found in the parent fragment or the activity. Each
 * setter override only narrows the return type, so chained calls keep this class. onStart finds
 * the anchor, optionally subscribes to its layout changes, and computes the window size and
 * position. onStop unsubscribes and drops the anchor reference. A soft input mode of 0 or more in
 * VisualParams takes priority over the base option.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.tablet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.gardetra.sbis.design_dialogs.R;
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment;
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator;
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext;

/**
 * Контейнер-окно для планшета: располагается по {@link VisualParams} - по центру экрана или
 * рядом с вью-якорем.
 */
public class TabletContainerDialogFragment extends BaseContainerDialogFragment {

    /**
     * This is the argument key for VisualParams. Storing them in the arguments lets them survive
     * recreation.
     */
    private static final String ARG_VISUAL_PARAMS = "TabletContainerDialogFragment.VISUAL_PARAMS";

    /**
     * This field is set in onStart and cleared in onStop, so it holds the anchor only while the
     * fragment is started.
     */
    @Nullable
    private View anchorView;
    /**
     * Recomputes the window position on every layout change of the anchor, so the window follows
     * the anchor when it moves or resizes.
     */
    private final View.OnLayoutChangeListener anchorLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> applyWindowParams();

    @NonNull
    private Bundle arguments() {
        // Creates the arguments on demand, so requireArguments can no longer throw.
        if (getArguments() == null) setArguments(new Bundle());
        return requireArguments();
    }

    /** Задать параметры окна. */
    @NonNull
    public TabletContainerDialogFragment setVisualParams(@NonNull VisualParams visualParams) {
        arguments().putParcelable(ARG_VISUAL_PARAMS, visualParams);
        return this;
    }

    /** Параметры окна. */
    @NonNull
    public VisualParams getVisualParams() {
        VisualParams params = arguments().getParcelable(ARG_VISUAL_PARAMS);
        // Falls back to default parameters when none were set.
        return params != null ? params : new VisualParams();
    }

    /**
     * This override and the ones after it only return the narrower type for chained calls.
     */
    @NonNull
    @Override
    public TabletContainerDialogFragment setContentCreator(@NonNull BaseContentCreator creator) {
        super.setContentCreator(creator);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment setContentCreator(@NonNull ContentCreatorWithContext creator) {
        super.setContentCreator(creator);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment instant(boolean instant) {
        super.instant(instant);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment setInstant(boolean instant) {
        super.setInstant(instant);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment softInputMode(int softInputMode) {
        super.softInputMode(softInputMode);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment progressMode(int progressMode) {
        super.progressMode(progressMode);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment cancelable(boolean cancelable) {
        super.cancelable(cancelable);
        return this;
    }

    @NonNull
    @Override
    public TabletContainerDialogFragment setCancelableContainer(boolean cancelable) {
        super.setCancelableContainer(cancelable);
        return this;
    }

    @Override
    protected int getSoftInputMode() {
        // A negative mode in VisualParams falls back to the value set with softInputMode.
        int mode = getVisualParams().getSoftInputMode();
        return mode >= 0 ? mode : super.getSoftInputMode();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // A transparent window background leaves all drawing to the container layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        VisualParams params = getVisualParams();
        // The anchor is searched again on every start, because the views may have changed while
        // the fragment was stopped.
        anchorView = params.getAnchor() != null ? findAnchorView(params.getAnchor(), params) : null;
        // Without listenAnchorLayoutAlways, the position is computed only once per start.
        if (anchorView != null && params.getListenAnchorLayoutAlways()) {
            anchorView.addOnLayoutChangeListener(anchorLayoutListener);
        }
        applyWindowParams();
    }

    @Override
    public void onStop() {
        if (anchorView != null) {
            anchorView.removeOnLayoutChangeListener(anchorLayoutListener);
            anchorView = null;
        }
        super.onStop();
    }

    @Nullable
    private View findAnchorView(@NonNull Anchor anchor, @NonNull VisualParams params) {
        View root = null;
        Fragment parent = getParentFragment();
        // The search starts from the parent fragment's view when boundingRectFromParentFragment is
        // set. Otherwise, or when that view is missing, it starts from the activity's decor view.
        if (params.getBoundingRectFromParentFragment() && parent != null) {
            root = parent.getView();
        }
        if (root == null && getActivity() != null) {
            root = getActivity().getWindow().getDecorView();
        }
        if (root == null) return null;
        // A view id takes priority over the tags.
        if (anchor.getViewId() != View.NO_ID) {
            return root.findViewById(anchor.getViewId());
        }
        if (anchor.getParentTag() != null) {
            View parentView = root.findViewWithTag(anchor.getParentTag());
            // If no view has the parent tag, the search for the tag covers the whole root.
            if (parentView != null) root = parentView;
        }
        return anchor.getTag() != null ? root.findViewWithTag(anchor.getTag()) : null;
    }

    /** Задать размер и положение окна по параметрам и якорю. */
    private void applyWindowParams() {
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) return;
        VisualParams params = getVisualParams();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The horizontal margin applies only when needHorizontalMargin is set.
        int margin = params.getNeedHorizontalMargin()
                ? getResources().getDimensionPixelSize(R.dimen.design_dialogs_tablet_container_horizontal_margin) : 0;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // The width is a fixed dimension resource, wrap content, or the screen width minus both
        // margins. For example, a 1200-pixel screen with a 24-pixel margin gives 1152.
        if (params.getFixedWidth() != 0) {
            attributes.width = getResources().getDimensionPixelSize(params.getFixedWidth());
        } else if (params.getWrapWidth()) {
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            attributes.width = screenWidth - 2 * margin;
        }
        attributes.height = params.getWrapHeight() ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

        Anchor anchor = params.getAnchor();
        // With no anchor, or an anchor no longer attached to a window, the window is placed by the
        // plain gravity.
        if (anchor == null || anchorView == null || !anchorView.isAttachedToWindow()) {
            attributes.gravity = params.getGravity();
            attributes.x = 0;
            attributes.y = params.getBelowActionBar() ? actionBarSize() : 0;
            // Placing the window below the action bar forces top vertical gravity and keeps only
            // the horizontal part of the requested gravity.
            if (params.getBelowActionBar()) attributes.gravity = Gravity.TOP | (params.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        } else {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            Rect visibleFrame = new Rect();
            anchorView.getWindowVisibleDisplayFrame(visibleFrame);
            int anchorLeft = location[0];
            // Converts the anchor's screen y into the coordinates of the visible display frame,
            // measured from its top.
            int anchorTop = location[1] - visibleFrame.top;
            int anchorRight = anchorLeft + anchorView.getWidth();
            int anchorBottom = anchorTop + anchorView.getHeight();

            int horizontalGravity = Gravity.LEFT;
            // For END with a pixel width, the window's left edge is anchorRight minus the width
            // minus the margin, but never less than the margin. For example, 900 - 400 - 24 gives
            // 476.
            if (anchor.getGravity() == AnchorGravity.END && attributes.width > 0) {
                attributes.x = Math.max(margin, anchorRight - attributes.width - margin);
            } else if (anchor.getGravity() == AnchorGravity.END) {
                horizontalGravity = Gravity.RIGHT;
                attributes.x = Math.max(margin, screenWidth - anchorRight + margin);
            } else {
                // For START, the window begins at the anchor's left edge plus the margin, and
                // never less than the margin.
                attributes.x = Math.max(margin, anchorLeft + margin);
            }
            // AUTO types are resolved into a concrete side before the switch.
            AnchorType type = resolveAutoType(anchor.getType(), anchorTop, anchorBottom, visibleFrame.height());
            switch (type) {
                case BOTTOM:
                    attributes.gravity = Gravity.BOTTOM | horizontalGravity;
                    // With BOTTOM gravity, y is the distance from the frame's bottom. For
                    // AUTO_WITH_OVERLAY the window's bottom meets the anchor's bottom; otherwise
                    // it meets the anchor's top. For example, a height of 800 and an anchorTop of
                    // 600 give 200.
                    attributes.y = visibleFrame.height()
                            - (anchor.getType() == AnchorType.AUTO_WITH_OVERLAY ? anchorBottom : anchorTop);
                    break;
                case TOP_WITH_OVERLAY:
                    attributes.gravity = Gravity.TOP | horizontalGravity;
                    // The window's top edge meets the anchor's top edge, so the window covers the
                    // anchor.
                    attributes.y = anchorTop;
                    break;
                case TOP:
                default:
                    attributes.gravity = Gravity.TOP | horizontalGravity;
                    // The window's top edge meets the anchor's bottom edge, so the window opens
                    // below the anchor.
                    attributes.y = anchorBottom;
                    break;
            }
        }
        window.setAttributes(attributes);
    }

    /** Для AUTO-якорей - сторона, где больше места: под якорем или над ним. */
    @NonNull
    private static AnchorType resolveAutoType(@NonNull AnchorType type, int anchorTop, int anchorBottom, int height) {
        // Ties go below. For example, with a height of 800, anchorTop 300 and anchorBottom 350,
        // the space below is 450, which is at least 300, so AUTO resolves to TOP.
        boolean moreSpaceBelow = height - anchorBottom >= anchorTop;
        switch (type) {
            case AUTO:
                return moreSpaceBelow ? AnchorType.TOP : AnchorType.BOTTOM;
            case AUTO_WITH_OVERLAY:
                return moreSpaceBelow ? AnchorType.TOP_WITH_OVERLAY : AnchorType.BOTTOM;
            default:
                return type;
        }
    }

    private int actionBarSize() {
        TypedValue value = new TypedValue();
        // Returns 0 when the theme does not define actionBarSize.
        if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return 0;
    }
}
