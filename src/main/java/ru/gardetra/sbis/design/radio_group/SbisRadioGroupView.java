/*
 * Shows a vertical list of rows, one per item, and checks each row whose item id equals the
 * selected key. Each path that changes state ends in updateSelection: setItems, setSelectedKey and
 * user clicks all call it. updateSelection pairs child i with items.get(i). createItemView reads
 * multiline and readOnly while it builds a row. For that reason setMultiline rebuilds every row,
 * and setReadOnly walks only the rows that already exist. The listener is told only about clicks
 * that change the key.
 */
package ru.gardetra.sbis.design.radio_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent;
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem;

/**
 * Радио-группа: вертикальный список элементов, из которых выбран один (по ключу).
 */
public class SbisRadioGroupView extends LinearLayout {

    /**
     * Stored as passed, not copied. updateSelection reads items.get(i) for child i and stops at
     * the shorter of the two counts.
     */
    @NonNull
    private List<SbisRadioGroupItem> items = new ArrayList<>();
    @NonNull
    private String selectedKey = "";
    private boolean multiline = true;
    private boolean readOnly = false;
    @Nullable
    private Function1<? super String, Unit> onSelectedKeyChanged;

    public SbisRadioGroupView(@NonNull Context context) {
        this(context, null);
    }

    public SbisRadioGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @NonNull
    public List<SbisRadioGroupItem> getItems() {
        return items;
    }

    /** Задать элементы группы. */
    public void setItems(@NonNull List<SbisRadioGroupItem> items) {
        // Replaces every row. Old views are dropped, one row per item is built in list order, and
        // then the current selectedKey is applied again, so a key set before the items arrive
        // still takes effect.
        this.items = items;
        removeAllViews();
        for (SbisRadioGroupItem item : items) {
            addView(createItemView(item));
        }
        updateSelection();
    }

    @NonNull
    public String getSelectedKey() {
        return selectedKey;
    }

    /** Отметить элемент с ключом [key]; обработчик смены не вызывается. */
    public void setSelectedKey(@NonNull String key) {
        // The key is not checked against items. If no item has it, every row ends up unchecked.
        selectedKey = key;
        updateSelection();
    }

    public boolean getMultiline() {
        return multiline;
    }

    /** Переносить ли текст элементов на несколько строк. */
    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
        // Rows read multiline only while they are built, so all of them are rebuilt from the same
        // list. The selection survives because setItems applies selectedKey again. Rows with
        // Custom content ignore the flag.
        setItems(items);
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    /** Режим "только чтение": выбор не меняется. */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        // Only existing rows are updated here. Rows built later take the flag in createItemView.
        for (int i = 0; i < getChildCount(); i++) {
            setEnabledDeep(getChildAt(i), !readOnly);
        }
    }

    @Nullable
    public Function1<? super String, Unit> getOnSelectedKeyChanged() {
        return onSelectedKeyChanged;
    }

    /** Обработчик выбора элемента пользователем. */
    public void setOnSelectedKeyChanged(@Nullable Function1<? super String, Unit> listener) {
        onSelectedKeyChanged = listener;
    }

    private View createItemView(SbisRadioGroupItem item) {
        RadioButton button = new RadioButton(getContext());
        View row;
        SbisRadioGroupContent content = item.getContent();
        // With Default content the RadioButton itself is the row and carries the text.
        if (content instanceof SbisRadioGroupContent.Default) {
            button.setText(((SbisRadioGroupContent.Default) content).getText());
            button.setSingleLine(!multiline);
            row = button;
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(HORIZONTAL);
            // With Custom content the button is the group's child at index 0, and updateSelection
            // reads it back from that position.
            layout.addView(button);
            layout.addView(((SbisRadioGroupContent.Custom) content).getFactory().invoke(getContext()));
            row = layout;
        }
        row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The same listener goes on the row and on the button, so a click on either selects the
        // item id captured here.
        OnClickListener select = v -> onItemClicked(item.getId());
        row.setOnClickListener(select);
        button.setOnClickListener(select);
        // Applies the current read-only flag to the new row and to every view inside it.
        setEnabledDeep(row, !readOnly);
        return row;
    }

    private void onItemClicked(String key) {
        // Returns before any state changes, so a read-only group never changes its selection and
        // never notifies.
        if (readOnly) return;
        // The listener fires only on a real change. With "a" selected, clicking "b" calls it with
        // "b"; clicking "b" again only applies the selection again.
        boolean changed = !key.equals(selectedKey);
        selectedKey = key;
        // Runs before the listener, so the listener sees the rows already updated.
        updateSelection();
        if (changed && onSelectedKeyChanged != null) {
            onSelectedKeyChanged.invoke(key);
        }
    }

    private void updateSelection() {
        // The loop is bounded by both counts, so a list that changed after setItems cannot index
        // past the rows or past the items.
        for (int i = 0; i < getChildCount() && i < items.size(); i++) {
            // Every row whose id matches is marked, so duplicate ids leave several rows checked.
            boolean selected = items.get(i).getId().equals(selectedKey);
            View row = getChildAt(i);
            // The selected state also goes to every nested view, so nested custom views report
            // isSelected() too.
            setSelectedDeep(row, selected);
            // Relies on the layout built by createItemView: the row is either the button itself or
            // a group holding the button at index 0.
            RadioButton button = row instanceof RadioButton
                ? (RadioButton) row
                : (RadioButton) ((ViewGroup) row).getChildAt(0);
            button.setChecked(selected);
        }
    }

    /**
     * Depth-first: marks the view first, then each child and all of its descendants.
     */
    private static void setSelectedDeep(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setSelectedDeep(group.getChildAt(i), selected);
        }
    }

    private static void setEnabledDeep(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setEnabledDeep(group.getChildAt(i), enabled);
        }
    }
}
