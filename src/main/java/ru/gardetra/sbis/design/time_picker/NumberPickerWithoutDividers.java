package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.theme.global_variables.TextColor;

/**
 * Колесо выбора числа без разделителей над и под выбранным значением.
 * Цвет и размер текста колеса задают {@link #getTextColor()} и {@link #getTextSize()}.
 */
public class NumberPickerWithoutDividers extends NumberPicker {

    /** Размер текста колеса по умолчанию, sp. */
    private static final float DEFAULT_TEXT_SIZE_SP = 20f;

    public NumberPickerWithoutDividers(Context context) {
        this(context, null);
    }

    public NumberPickerWithoutDividers(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSelectionDividerHeight(0);
        setTextColor(getTextColor());
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTextSize(), getResources().getDisplayMetrics()));
    }

    /**
     * Цвет текста колеса.
     */
    @ColorInt
    @Override
    public int getTextColor() {
        return TextColor.DEFAULT.getColor(getContext());
    }

    /**
     * Размер текста колеса, sp.
     */
    @Override
    public float getTextSize() {
        return DEFAULT_TEXT_SIZE_SP;
    }
}
