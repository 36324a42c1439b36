/*
 * Shows a price change as an old value, a trend icon, a percentage and a new amount with currency,
 * inflated from one layout into this RelativeLayout. Every constructor calls init, which inflates
 * the children and caches them in fields. The setters only forward values to those cached
 * children, so they rely on init having run.
 */
package ru.gardetra.sbis.notification_ui.view.costinformationview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextViewExtKt;
import ru.gardetra.sbis.design.theme.global_variables.StyleColor;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.sabyfonts.SabyFontIcon;

public class CostInformationView extends RelativeLayout {

    private SingleLineGradientTextView mOldValue;
    private SbisTextView mTrendIcon;
    private SbisTextView mPercentValue;
    private MoneyView mNewValue;

    public CostInformationView(Context context) {
        super(context);
        init();
    }

    public CostInformationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CostInformationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CostInformationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with attachToRoot set to true makes this view the parent, so root is this view and
     * findViewById searches the inflated children. If an id is absent from the layout, its field
     * stays null and the matching setter throws.
     */
    private void init() {
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.notification_ui_cost_information_view, this, true);

        mOldValue = root.findViewById(R.id.notification_cost_information_old_value);
        mTrendIcon = root.findViewById(R.id.notification_cost_information_trend);
        mPercentValue = root.findViewById(R.id.notification_cost_information_percent_value);
        mNewValue = root.findViewById(R.id.notification_cost_information_new_value);

        // Centers the children vertically and uses the unaccented style background color, resolved
        // from the current context.
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(StyleColor.UNACCENTED.getBackgroundColor(getContext()));
    }

    public void setCurrency(@Nullable String currency) {
        mNewValue.setCurrency(currency);
    }

    public void setNewValue(@Nullable String newValue) {
        mNewValue.setCost(newValue);
    }

    public void setOldValue(@Nullable String oldValue) {
        mOldValue.setText(oldValue);
    }

    public void setPercentValue(@Nullable String percent) {
        mPercentValue.setText(percent);
    }

    /**
     * A null icon clears the text so that no earlier trend symbol stays visible. The cast selects
     * the CharSequence overload of setText.
     */
    public void setTrendIcon(@Nullable SabyFontIcon icon) {
        if (icon != null) {
            SbisTextViewExtKt.setSabyIcon(mTrendIcon, icon);
        } else {
            mTrendIcon.setText((CharSequence) null);
        }
    }
}
