/*
 * Shows a BottomSheetOption in an item made of an icon text view and a title text view. The layout
 * and both views come from an OptionSheetItemViewProvider, by default
 * ModalWindowsOptionSheetItemViewProvider. The icon color of the freshly inflated layout is kept,
 * so an option with no color falls back to it. Clicks reach the listener through
 * BottomSheetOptionHolder.
 */
package ru.gardetra.sbis.modalwindows.bottomsheet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.ModalWindowsOptionSheetItemViewProvider;
import ru.gardetra.sbis.modalwindows.bottomsheet.resourceprovider.OptionSheetItemViewProvider;

/**
 * Холдер опции нижней шторки с иконкой и названием, разметку которой даёт [OptionSheetItemViewProvider].
 */
public class BaseBottomSheetOptionHolder extends BottomSheetOptionHolder {

    @NonNull
    private final SbisTextView iconView;
    @NonNull
    private final SbisTextView titleView;
    private final int defaultIconColor;

    public BaseBottomSheetOptionHolder(@NonNull ViewGroup parent, @Nullable OnOptionClickListener listener) {
        // Uses the default provider's layout and views.
        this(parent, listener, new ModalWindowsOptionSheetItemViewProvider());
    }

    public BaseBottomSheetOptionHolder(
            @NonNull ViewGroup parent,
            @Nullable OnOptionClickListener listener,
            @NonNull OptionSheetItemViewProvider viewProvider
    ) {
        // Inflates against the parent for layout params with attachToRoot false, since
        // RecyclerView attaches item views itself.
        this(LayoutInflater.from(parent.getContext()).inflate(viewProvider.provideOptionLayoutRes(), parent, false),
                listener, viewProvider);
    }

    private BaseBottomSheetOptionHolder(
            @NonNull View itemView,
            @Nullable OnOptionClickListener listener,
            @NonNull OptionSheetItemViewProvider viewProvider
    ) {
        super(itemView, listener);
        iconView = viewProvider.provideIconView(itemView);
        titleView = viewProvider.provideTitleView(itemView);
        // Captured before any bind, so it is the layout's own color. A recycled holder can still
        // return to it after showing a custom color.
        defaultIconColor = iconView.getTextColor();
    }

    /** Отобразить опцию [option]: иконку (если задана) и название. */
    public void bindOption(@NonNull BottomSheetOption option) {
        String icon = option.getIcon();
        // A null or empty icon hides the view, but the text is still reset, so a recycled holder
        // keeps no old icon.
        iconView.setVisibility(TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);
        iconView.setText(icon == null ? "" : icon);
        // A color of 0 selects the saved default. For example, 0 gives the layout color and
        // 0xFFFF0000 gives red.
        iconView.setTextColor(option.getIconColor() != 0 ? option.getIconColor() : defaultIconColor);
        String name = option.getName();
        // The title follows the same rule: a null or empty name hides the view and clears its
        // text.
        titleView.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        titleView.setText(name == null ? "" : name);
    }
}
