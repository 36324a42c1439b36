/*
 * Renders a notification's list of documents as a vertical collection, followed by an optional
 * counter row for documents not listed. setManager hands a manager to the inner Adapter, which
 * takes the manager's data list and counter, builds the counter text from their difference and
 * reports one extra position for it. Item views are taken from the manager and get the text size,
 * icon size and max-lines overrides read from XML attributes in init, while the counter row gets
 * its own text size. These attribute fields are state shared between the view and the adapter,
 * read through the static getters.
 */
package ru.gardetra.sbis.notification_ui.view.documentlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.design.TypefaceManager;
import ru.gardetra.sbis.design.collection_view.CollectionView;
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView;
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.theme.global_variables.FontSize;
import ru.gardetra.sbis.design.theme.global_variables.TextColor;
import ru.gardetra.sbis.design.utils.FormatUtils;
import ru.gardetra.sbis.notification_ui.R;

/**
 * Нотификация со списком обновленных документов.
 *
 */
public class DocumentListView extends VerticalCollectionView<CollectionView.ViewHolder, DocumentListView.Adapter> {
    /**
     * The four attribute fields stay 0 when no attributes are given or an attribute is absent, and
     * every reader treats 0 as not set and keeps the default.
     */
    private int mDocumentTextSizeRes;
    private int mDocumentIconSizeRes;
    private int mDocumentTextMaxLines;
    private int mCounterTextSizeRes;

    /**
     * Адаптер для {@link DocumentListView}.
     */
    public class Adapter extends AbstractListViewAdapter<DocumentData, CollectionView.ViewHolder> {

        /**
         * Item rows use type 0 and the single counter row uses type 1; onCreateViewHolder throws
         * for any other type.
         */
        private static final int VIEW_TYPE_ITEM = 0;
        private static final int VIEW_TYPE_DIFF = 1;

        // Строка, содержащая изменение количества документов
        @Nullable
        private String mDiff;
        /**
         * Set by setData and used to take item views, so it must be non-null before item holders
         * are created.
         */
        private AbstractDocumentListViewManager mManager;

        @NonNull
        @Override
        public CollectionView.ViewHolder onCreateViewHolder(@NonNull CollectionView parent, int viewType) {
            switch (viewType) {
                case VIEW_TYPE_ITEM: {
                    return new CollectionView.ViewHolder(createItemView()) {
                    };
                }
                case VIEW_TYPE_DIFF: {
                    return new CollectionView.ViewHolder(createDiffView()) {
                    };
                }
                default:
                    throw new IllegalStateException(viewType + " not supported");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull CollectionView.ViewHolder holder, int position) {
            // Dispatches on the holder's view type rather than on the position: item holders get
            // the DocumentData at that position, and the counter holder gets the current mDiff
            // text.
            switch (holder.getViewType()) {
                case VIEW_TYPE_ITEM: {
                    ((DocumentItemView) holder.getView()).setData(getItem(position));
                    break;
                }
                case VIEW_TYPE_DIFF: {
                    ((SbisTextView) holder.getView()).setText(mDiff);
                    break;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // super.getItemCount counts only documents, so with 3 documents positions 0 to 2 are
            // items and position 3 is the counter row, but only while mDiff is set.
            if (position == super.getItemCount() && mDiff != null) {
                return VIEW_TYPE_DIFF;
            }
            return VIEW_TYPE_ITEM;
        }

        /**
         * Создать {@code View} для отображения строки, содержащей изменение количества документов.
         *
         * @return строка, содержащая изменение количества документов {@link SbisTextView}
         */
        @NonNull
        private SbisTextView createDiffView() {
            SbisTextView diffView = new SbisTextView(getContext());
            diffView.setTypeface(TypefaceManager.getRobotoRegularFont(getContext()));
            // Full width, content height and a left margin taken from a dimension resource, with
            // the other margins at 0.
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(getResources().getDimensionPixelSize(R.dimen.notification_ui_document_counter_text_left_margin), 0, 0, 0);
            diffView.setLayoutParams(lp);

            // Drops the font's extra top and bottom padding so the counter line is no taller than
            // its text.
            diffView.setIncludeFontPadding(false);
            diffView.setTextColor(TextColor.READ_ONLY.getValue(getContext()));
            // Uses the counterTextSize attribute in pixels when it is set, otherwise the scaled M
            // font size.
            diffView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DocumentListView.getCounterTextSize(DocumentListView.this) != 0
                            ? DocumentListView.getCounterTextSize(DocumentListView.this)
                            : FontSize.M.getScaleOnDimenPx(getContext()));

            return diffView;
        }

        /**
         * Создать {@code View} для отображения информации об одном документе. Применить к нему индивидуальные настройки,
         * указанные в атрибутах.
         *
         * @return {@link DocumentItemView}
         */
        @NonNull
        private DocumentItemView createItemView() {
            // Views come from the manager, for example from its pool, and each attribute override
            // is applied only when its value is non-zero, so the layout's defaults stay otherwise.
            DocumentItemView itemView = mManager.takeDocumentItemView();

            if (DocumentListView.getDocumentTextSize(DocumentListView.this) != 0) {
                itemView.changeTextSize(DocumentListView.getDocumentTextSize(DocumentListView.this));
            }
            if (DocumentListView.getDocumentIconSize(DocumentListView.this) != 0) {
                itemView.changeIconSize(DocumentListView.getDocumentIconSize(DocumentListView.this));
            }
            if (DocumentListView.getDocumentTextMaxLines(DocumentListView.this) != 0) {
                itemView.changeTextMaxLines(DocumentListView.getDocumentTextMaxLines(DocumentListView.this));
            }

            return itemView;
        }

        @Override
        public int getItemCount() {
            int count = super.getItemCount();
            // Adds one position for the counter row when mDiff is set; 3 documents with a counter
            // give 4.
            return mDiff != null ? ++count : count;
        }

        /**
         * Создает {@link #mDiff}.
         * Строка, содержащая изменение количества документов.
         *
         * @param docsTotal число документов, не вошедших в список
         * @return строка, содержащая изменение количества документов, {@code null}, в случае если docsTotal не больше 0
         */
        @Nullable
        private String formatDiff(int docsTotal) {
            // A zero or negative difference, such as a counter no larger than the list size, gives
            // null and so no counter row; for 9 the plural form for 9 is appended after the
            // formatted number.
            if (docsTotal > 0) {
                return FormatUtils.formatDiffCount(docsTotal) +
                        " " +
                        getContext().getResources().getQuantityString(R.plurals.notification_document_count, docsTotal);
            }
            return null;
        }

        /**
         * Задать менеджер.
         * @param manager менеджер нотификации
         */
        public void setData(@Nullable AbstractDocumentListViewManager manager) {
            mManager = manager;
            // A null manager or an empty data list clears both the documents and mDiff, so the
            // counter row never shows without documents. Otherwise the difference is counter minus
            // list size: a counter of 12 with 3 listed documents gives 9.
            if (manager != null && !CommonUtils.isEmpty(manager.getDataList())) {
                List<DocumentData> data = manager.getDataList();
                mDiff = formatDiff(manager.getCounter() - data.size());
                super.setData(data);
            } else {
                mDiff = null;
                super.setData(null);
            }
        }
    }

    public DocumentListView(Context context) {
        super(context);
    }

    public DocumentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The superclass setup runs first, then the per-view overrides are read: text and icon
        // sizes in pixels and max lines as an integer, each defaulting to 0.
        super.init(context, attrs);
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DocumentListView, 0, 0);

            mDocumentTextSizeRes =
                    typedArray.getDimensionPixelSize(R.styleable.DocumentListView_documentTextSize, 0);
            mDocumentIconSizeRes =
                    typedArray.getDimensionPixelSize(R.styleable.DocumentListView_documentIconSize, 0);
            mDocumentTextMaxLines =
                    typedArray.getInteger(R.styleable.DocumentListView_documentTextMaxLines, 0);
            mCounterTextSizeRes =
                    typedArray.getDimensionPixelSize(R.styleable.DocumentListView_counterTextSize, 0);

            // The TypedArray is recycled only after all four reads, and it must not be read after
            // this.
            typedArray.recycle();
        }
        setGravity(Gravity.START);
        // Dividers are drawn only between children, with none before the first or after the last.
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.notification_ui_document_list_view_item_divider));
    }

    public DocumentListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DocumentListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @NonNull
    @Override
    public Adapter createAdapter(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The Adapter is an inner class, so it reaches this view's context, resources and
        // attribute fields.
        return new Adapter();
    }

    @Override
    public void addChildInLayout(@NonNull View child, int index) {
        // addViewInLayout with true adds the child with its own layout parameters and does not
        // request a new layout pass.
        this.addViewInLayout(child, index, child.getLayoutParams(), true);
    }

    /**
     * These static accessors let the inner Adapter read the attribute fields.
     */
    public static int getDocumentTextSize(DocumentListView documentListView) {
        return documentListView.mDocumentTextSizeRes;
    }

    public static int getDocumentIconSize(DocumentListView documentListView) {
        return documentListView.mDocumentIconSizeRes;
    }

    public static int getDocumentTextMaxLines(DocumentListView documentListView) {
        return documentListView.mDocumentTextMaxLines;
    }

    public static int getCounterTextSize(DocumentListView documentListView) {
        return documentListView.mCounterTextSizeRes;
    }

    /**
     * Установить менеджер списка документов.
     *
     * @param manager менеджер нотификации, {@code null} очищает список
     */
    public void setManager(@Nullable AbstractDocumentListViewManager manager) {
        // The manager's data list and counter are read at this call, and the counter text is not
        // recomputed until setManager is called again.
        getAdapter().setData(manager);
    }
}
