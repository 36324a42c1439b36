/*
 * Builds a 24-hour time picker from two NumberPicker wheels inflated from a layout. XML attributes
 * set the background, how midnight is shown and whether the minute wheel is locked. Construction
 * runs init, which inflates and reads attributes, and then initializePickers, which fills both
 * wheels; subclasses may override either step. Callers read and set the time through the hour and
 * minute accessors, which translate between a 0..23 hour and the wheel's own range.
 */
package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Выбор времени двумя колёсами: часы и минуты.
 * Наследники могут подставить свою разметку в {@link #init(AttributeSet)} и свои значения колёс
 * в {@link #initializePickers()}.
 */
public class WheelsTimePicker extends FrameLayout {

    private static final int HOURS_IN_DAY = 24;
    private static final int MINUTES_IN_HOUR = 60;

    /** Колесо часов. */
    protected NumberPicker mHoursPicker;
    /** Колесо минут. */
    protected NumberPicker mMinutesPicker;
    /** Цвет фона колёс. */
    @ColorInt
    protected int mWheelsBackground;
    /** Полночь - это 00 (иначе 24). */
    protected boolean mMidnightAsZero;
    /** Колесо минут недоступно. */
    protected boolean mDisableMinutes;

    public WheelsTimePicker(Context context) {
        this(context, null);
    }

    public WheelsTimePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelsTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the superclass constructor, so an overriding init or initializePickers
        // runs before the subclass's own field initializers.
        init(attrs);
    }

    /**
     * Создать колёса и прочитать атрибуты.
     */
    protected void init(@Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.time_picker_layout, this, true);
        mHoursPicker = findViewById(R.id.time_picker_hours_picker);
        mMinutesPicker = findViewById(R.id.time_picker_minutes_picker);

        // No default style is used. Unset attributes fall back to a transparent background,
        // midnight shown as 00 and enabled minutes.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TimePickerWheelsTimePicker, 0, 0);
        try {
            mWheelsBackground = a.getColor(R.styleable.TimePickerWheelsTimePicker_wheelBackground, Color.TRANSPARENT);
            mMidnightAsZero = a.getBoolean(R.styleable.TimePickerWheelsTimePicker_midnightAsZero, true);
            mDisableMinutes = a.getBoolean(R.styleable.TimePickerWheelsTimePicker_disableMinutes, false);
        } finally {
            // Recycling in finally returns the TypedArray even when reading throws.
            a.recycle();
        }
        setBackgroundColor(mWheelsBackground);
        // This must run after the attributes are read, because the hour range and the minute lock
        // depend on them.
        initializePickers();
    }

    /**
     * Задать значения колёс: часы 00..23 (или 01..24, если полночь - это 24) и минуты 00..59.
     */
    protected void initializePickers() {
        // Hour values run from min to min+23. That is 0..23 when midnight is 00 and 1..24
        // otherwise, where midnight is the value 24.
        int min = mMidnightAsZero ? 0 : 1;
        String[] hours = new String[HOURS_IN_DAY];
        for (int i = 0; i < HOURS_IN_DAY; i++) {
            // Each label is its value zero-padded; for example, i=0 with min=1 gives "01". The 24
            // labels match the 24-value range.
            hours[i] = String.format(Locale.getDefault(), "%02d", i + min);
        }
        mHoursPicker.setMinValue(min);
        mHoursPicker.setMaxValue(min + HOURS_IN_DAY - 1);
        mHoursPicker.setDisplayedValues(hours);
        mHoursPicker.setWrapSelectorWheel(true);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus.
        mHoursPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

        String[] minutes = new String[MINUTES_IN_HOUR];
        for (int i = 0; i < MINUTES_IN_HOUR; i++) {
            minutes[i] = String.format(Locale.getDefault(), "%02d", i);
        }
        mMinutesPicker.setMinValue(0);
        mMinutesPicker.setMaxValue(MINUTES_IN_HOUR - 1);
        mMinutesPicker.setDisplayedValues(minutes);
        mMinutesPicker.setWrapSelectorWheel(true);
        mMinutesPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        mMinutesPicker.setEnabled(!mDisableMinutes);
    }

    /** Слушатель поворота колеса часов. */
    public void setHoursValueChangeListener(@Nullable NumberPicker.OnValueChangeListener listener) {
        mHoursPicker.setOnValueChangedListener(listener);
    }

    /** Слушатель поворота колеса минут. */
    public void setMinutesValueChangeListener(@Nullable NumberPicker.OnValueChangeListener listener) {
        mMinutesPicker.setOnValueChangedListener(listener);
    }

    /**
     * Задать слушатель изменения значения обоих колёс.
     */
    public void setPickersValueChangeListener(@Nullable NumberPicker.OnValueChangeListener listener) {
        // Both wheels share this listener, so it must tell them apart by its picker argument.
        setHoursValueChangeListener(listener);
        setMinutesValueChangeListener(listener);
    }

    /** Выбранный час, 0..23. */
    public int getHours() {
        // Maps the wheel value back to 0..23. With midnight as 24, value 24 gives 24 % 24 = 0;
        // every other value passes through unchanged.
        return mHoursPicker.getValue() % HOURS_IN_DAY;
    }

    /** Установить час, 0..23. */
    public void setHours(int hours) {
        // Inverse of getHours: hour 0 becomes wheel value 24 when midnight is shown as 24, and
        // other hours are used as they are.
        mHoursPicker.setValue(hours == 0 && !mMidnightAsZero ? HOURS_IN_DAY : hours);
    }

    /** Выбранные минуты. */
    public int getMinutes() {
        return mMinutesPicker.getValue();
    }

    /** Установить минуты. */
    public void setMinutes(int minutes) {
        mMinutesPicker.setValue(minutes);
    }
}
