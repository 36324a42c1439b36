/*
 * A notification row that shows one document, a name text next to a document icon, inflated from a
 * layout into this RelativeLayout. Every constructor runs init, so mIcon and mName are bound
 * before any change method or setData is called. The change methods apply per-list overrides, and
 * setData fills in a DocumentData's title and icon parameters.
 */
package ru.gardetra.sbis.notification_ui.view.documentlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.common_views.document.icon.DocumentIconView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;

/**
 * Отображение Документа в нотификации.
 *
 */
public class DocumentItemView extends RelativeLayout {
    private DocumentIconView mIcon;
    private SbisTextView mName;

    public DocumentItemView(Context context) {
        super(context);
        init();
    }

    public DocumentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DocumentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DocumentItemView(Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr,
                            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Инициализация внутренних View.
     */
    private void init() {
        // Inflating with attachToRoot true adds the layout's children to this view and returns
        // this view itself, so the lookups below search this view's own children.
        final View view = LayoutInflater.from(getContext())
                .inflate(R.layout.notification_ui_document_item, this, true);
        mIcon = view.findViewById(R.id.notification_document_icon);
        mName = view.findViewById(R.id.notification_document_name);
    }

    /**
     * Поменять размеры отображения Иконки.
     *
     * @param iconSize размер отображения Иконки
     */
    public void changeIconSize(int iconSize) {
        // Swaps in new square RelativeLayout parameters, iconSize pixels on each side; a value of
        // 48 lays the icon out at 48 by 48.
        mIcon.setLayoutParams(new LayoutParams(iconSize, iconSize));
    }

    /**
     * Поменять количество строк текста.
     *
     * @param maxLines количество строк
     */
    public void changeTextMaxLines(int maxLines) {
        mName.setMaxLines(maxLines);
    }

    /**
     * Изменить размер отображения Текста.
     *
     * @param textSize размер отображения Текста
     */
    public void changeTextSize(int textSize) {
        // The size is taken in raw pixels, matching the pixel dimensions DocumentListView reads
        // from its attributes, so no scaled-unit conversion is applied.
        mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Установить данные: заголовок, иконку, расширение.
     *
     * @param data данные о документе
     */
    public void setData(@NonNull DocumentData data) {
        mName.setText(data.getTitle());
        mIcon.setDocumentIconParams(data.getIconParams());
    }
}
