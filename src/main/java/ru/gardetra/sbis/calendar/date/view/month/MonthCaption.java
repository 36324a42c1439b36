package ru.gardetra.sbis.calendar.date.view.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.calendar.date.R;

/**
 * Подпись периода события (планшетная строка даты): период и дополнительная строка времени.
 */
public class MonthCaption extends LinearLayout {

    private final TextView eventDateStartToDateFinish;
    private final TextView eventAdditionalTimeString;

    public MonthCaption(@NonNull Context context) {
        this(context, null);
    }

    public MonthCaption(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        eventDateStartToDateFinish = new TextView(context);
        eventAdditionalTimeString = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MonthCaption);
        float maxTextSize = array.getDimension(R.styleable.MonthCaption_maxTextSize, 0f);
        array.recycle();
        if (maxTextSize > 0f) {
            eventDateStartToDateFinish.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
        addView(eventDateStartToDateFinish);
        addView(eventAdditionalTimeString);
    }

    /** Период события: дата начала - дата окончания. */
    @NonNull
    public TextView getEventDateStartToDateFinish() {
        return eventDateStartToDateFinish;
    }

    /** Дополнительная строка времени события. */
    @NonNull
    public TextView getEventAdditionalTimeString() {
        return eventAdditionalTimeString;
    }
}
