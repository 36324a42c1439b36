package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Однострочное текстовое поле, которое прокручивает не помещающийся текст бегущей строкой.
 */
public class AutoScrollSingleLineTextView extends AppCompatTextView {

    public AutoScrollSingleLineTextView(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollSingleLineTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScrollSingleLineTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /**
     * Бегущая строка прокручивается только у поля в фокусе, поэтому поле всегда считается в фокусе.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
