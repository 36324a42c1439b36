package ru.gardetra.sbis.design.list_utils.decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Базовый декоратор разделителей, не рисующий разделители у первых {@link #getStartInset()}
 * и последних {@link #getEndInset()} элементов списка.
 */
public abstract class DividerItemDecorationWithInsets extends RecyclerView.ItemDecoration {

    private int mStartInset;
    private int mEndInset;

    /**
     * @return количество начальных элементов без разделителя.
     */
    public int getStartInset() {
        return mStartInset;
    }

    /**
     * Установить количество начальных элементов без разделителя.
     */
    public void setStartInset(int startInset) {
        mStartInset = startInset;
    }

    /**
     * @return количество конечных элементов без разделителя.
     */
    public int getEndInset() {
        return mEndInset;
    }

    /**
     * Установить количество конечных элементов без разделителя.
     */
    public void setEndInset(int endInset) {
        mEndInset = endInset;
    }

    /**
     * Проверить, что отступы не отрицательны.
     *
     * @throws IllegalStateException если какой-либо отступ отрицателен.
     */
    protected void assertNegativeInsetValue() {
        if (mStartInset < 0 || mEndInset < 0) {
            throw new IllegalStateException("Insets must not be negative: start=" + mStartInset + ", end=" + mEndInset);
        }
    }
}
