package ru.gardetra.sbis.calendar.date.view.month;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Pair;
import org.joda.time.LocalDate;

import ru.gardetra.sbis.calendar.date.R;
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties;
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData;
import ru.gardetra.sbis.calendar.date.view.year.YearPicker;

/**
 * Скрываемый выбор дней месяца: свёрнутым показывает строку выбранного периода
 * ({@link #getCollapsedString()}), развёрнутым - сетку месяца, которую листает и раскрашивает
 * {@link DatePickerLifeData}.
 */
public class HidableMonthPicker extends LinearLayout {

    private final LinearLayout collapsedString;
    private final TextView eventDateStartToDateFinish;
    private final TextView eventAdditionalTimeString;
    private final YearPicker monthGrid;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    private DatePickerBaseProperties baseProperties;
    @Nullable
    private DatePickerLifeData lifeData;
    private boolean stringAutoSetter = true;
    private boolean monthExpandable = true;

    public HidableMonthPicker(@NonNull Context context) {
        this(context, null);
    }

    public HidableMonthPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        collapsedString = new LinearLayout(context);
        collapsedString.setOrientation(VERTICAL);
        eventDateStartToDateFinish = new TextView(context);
        eventAdditionalTimeString = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HidableMonthPicker);
        float maxTextSize = array.getDimension(R.styleable.HidableMonthPicker_maxTextSize, 0f);
        array.recycle();
        if (maxTextSize > 0f) {
            eventDateStartToDateFinish.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        }
        collapsedString.addView(eventDateStartToDateFinish);
        collapsedString.addView(eventAdditionalTimeString);
        monthGrid = new YearPicker(context);
        addView(collapsedString, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showExpanded(false);
    }

    /** Строка свёрнутого пикера. */
    @NonNull
    public LinearLayout getCollapsedString() {
        return collapsedString;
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

    @Nullable
    public DatePickerBaseProperties getBaseProperties() {
        return baseProperties;
    }

    /** Базовые свойства отображения сетки. */
    public void setBaseProperties(@Nullable DatePickerBaseProperties properties) {
        baseProperties = properties;
        if (properties != null) {
            monthGrid.setBaseProperties(properties);
        }
        requestLayout();
    }

    @Nullable
    public DatePickerLifeData getLifeData() {
        return lifeData;
    }

    /** Живые данные пикера: скрытие, месяц, выбранный период и раскраска дней. */
    public void setLifeData(@Nullable DatePickerLifeData data) {
        lifeData = data;
        if (data != null) {
            monthGrid.setPickerLifeData(data);
        }
        if (isAttachedToWindow()) {
            subscribe();
        }
    }

    public boolean getStringAutoSetter() {
        return stringAutoSetter;
    }

    /** Пишет ли пикер строку выбранного периода сам. */
    public void setStringAutoSetter(boolean autoSetter) {
        stringAutoSetter = autoSetter;
    }

    public boolean getMonthExpandable() {
        return monthExpandable;
    }

    public boolean isMonthExpandable() {
        return monthExpandable;
    }

    /** Можно ли развернуть сетку месяца. */
    public void setMonthExpandable(boolean expandable) {
        monthExpandable = expandable;
        if (!expandable && !isAlwaysExpanded()) {
            showExpanded(false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        monthGrid.setEnabled(enabled);
        collapsedString.setEnabled(enabled);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Сетка показывает один ряд месяцев: её высота - высота месяца при этой ширине.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int monthsInRow = baseProperties != null && baseProperties.getWeekDiapason() > 0 ? baseProperties.getWeekDiapason() : 1;
        LayoutParams params = (LayoutParams) monthGrid.getLayoutParams();
        int height = width / monthsInRow;
        if (width > 0 && params.height != height) {
            params.height = height;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribe();
    }

    @Override
    protected void onDetachedFromWindow() {
        disposables.clear();
        super.onDetachedFromWindow();
    }

    private void subscribe() {
        disposables.clear();
        DatePickerLifeData data = lifeData;
        if (data == null) {
            return;
        }
        if (data.isAlwaysExpanded()) {
            showExpanded(true);
        } else {
            disposables.add(
                data.getHide().observeOn(AndroidSchedulers.mainThread()).subscribe(hide -> showExpanded(!hide && monthExpandable))
            );
        }
        disposables.add(
            data.getSelectedDates().getObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSelectedDates)
        );
    }

    private void onSelectedDates(Pair<LocalDate, LocalDate> dates) {
        if (stringAutoSetter) {
            LocalDate start = dates.getFirst();
            LocalDate end = dates.getSecond();
            String text = start == null ? "" : end == null || end.equals(start)
                ? start.toString("d MMMM yyyy")
                : start.toString("d MMMM yyyy") + " - " + end.toString("d MMMM yyyy");
            eventDateStartToDateFinish.setText(text);
        }
    }

    private boolean isAlwaysExpanded() {
        return lifeData != null && lifeData.isAlwaysExpanded();
    }

    private void showExpanded(boolean expanded) {
        monthGrid.setVisibility(expanded ? View.VISIBLE : View.GONE);
        collapsedString.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }
}
