/*
 * A full-screen dialog container whose content sits in a sheet driven by
 * ContainerBottomSheetBehavior. onViewCreated attaches the behavior and opens the sheet expanded.
 * It also wires closing for two cases: the sheet being swiped hidden and a tap on the area around
 * it. Only then does it call the base class to add and reveal the content. onStart stretches the
 * window over the whole screen, clears its background and dims what lies behind it.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.gardetra.sbis.design_dialogs.R;
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment;

/**
 * Контейнер-шторка: содержимое выезжает снизу экрана и закрывается смахиванием вниз.
 */
public class ContainerBottomSheet extends BaseContainerDialogFragment {

    /**
     * Dims what lies behind the window to half strength.
     */
    private static final float DIM_AMOUNT = 0.5f;

    /** Поведение шторки. */
    protected ContainerBottomSheetBehavior<View> mBehavior = new ContainerBottomSheetBehavior<>();

    @LayoutRes
    @Override
    protected int getContainerLayoutRes() {
        // This layout must contain the sheet view, with design_dialogs_bottom_sheet as its id, as
        // a direct child of a CoordinatorLayout.
        return R.layout.design_dialogs_container_bottom_sheet;
    }

    @NonNull
    @Override
    protected Dialog createDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // If the sheet is not a child of a CoordinatorLayout, the cast of its layout params on the
        // next line throws.
        View sheet = view.findViewById(bottomSheetId());
        ((CoordinatorLayout.LayoutParams) sheet.getLayoutParams()).setBehavior(mBehavior);
        // Only a cancelable container can be swiped down to the hidden state.
        mBehavior.setHideable(isCancelable());
        // Skipping the collapsed state makes a swipe down go straight from expanded to hidden.
        mBehavior.setSkipCollapsed(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Reaching the hidden state closes the container, which notifies the content and
                // dismisses the dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeContainer();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Taps on the root outside the sheet close the container, but only when it is cancelable.
        view.setOnClickListener(v -> {
            if (isCancelOnTouchOutside()) closeContainer();
        });
        // A clickable sheet consumes taps inside it, so they do not reach the root's close
        // listener.
        sheet.setClickable(true);
        // The base call comes last, so the behavior is in place before the content is added and
        // revealed.
        super.onViewCreated(view, savedInstanceState);
    }

    @IdRes
    private int bottomSheetId() {
        return R.id.design_dialogs_bottom_sheet;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // The window fills the screen so the coordinator covers everything and the sheet can
            // slide from the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(DIM_AMOUNT);
        }
    }
}
