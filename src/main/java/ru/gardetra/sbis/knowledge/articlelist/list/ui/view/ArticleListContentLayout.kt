package ru.gardetra.sbis.knowledge.articlelist.list.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist.TagListView
import ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel.BaseArticleListVM
import ru.gardetra.sbis.socnet_common.view.richtext.SocnetRichViewLayoutWrapper
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel
import ru.gardetra.sbis.widget_player.WidgetPlayer

/**
 * Каркас ячейки листинга статей с информацией о статье.
 *
 * В каркас могут входить следующие представления:
 *  - название каталога вместе с отметкой о том, что статья не опубликована
 *  - список тегов
 *  - рейтинг
 *
 * Каждое из представлений включается или исключается атрибутами `includeTitle`, `includeTags`
 * и `includeRating` (по умолчанию включены). Без набора атрибутов ни одно из них не создаётся.
 * Созданные представления добавляются в разметку в {@code onFinishInflate}.
 */
class ArticleListContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Отступ контента ячейки слева и справа, равен [Offset.M].
     */
    private val rtlPadding = Offset.M.getDimenPx(context)

    /**
     * Представление с названием каталога статьи.
     * Создаётся при конструировании, если включено атрибутом.
     */
    private var folderTitleView: SbisTextView? = null

    /**
     * Отметка о том, что статья не опубликована.
     * Создаётся только одновременно с [folderTitleView].
     */
    private var unpublishedIndicator: SbisTextView? = null

    /**
     * Представление списка тегов.
     * Создаётся при конструировании, если включено атрибутом.
     */
    private var tagListView: TagListView? = null

    /**
     * Панель рейтинга.
     * Создаётся при конструировании, если включено атрибутом.
     */
    private var ratingPanel: SocnetDynamicRatingPanel? = null

    /**
     * Кэшированное значение минимальной высоты панели рейтинга для статей без рейтинга.
     */
    private var ratingOffsetMinHeight: Int? = null

    /**
     * Кэшированное значение минимальной высоты контента рейтинга - из ресурсов.
     */
    private var ratingContentMinHeight: Int? = null

    init {
        id = R.id.knowledge_article_list_content_layout
        orientation = VERTICAL

        // Optional views are created only when attributes are present. A layout built from code
        // without attrs has none of them, and every setter below then does nothing.
        attrs?.let { attributes ->
            context.obtainStyledAttributes(attributes, R.styleable.ArticleListContentLayout).run {
                // The folder title and the unpublished indicator are always created as a pair;
                // onFinishInflate relies on that.
                if (getBoolean(R.styleable.ArticleListContentLayout_includeTitle, true)) {
                    folderTitleView = inflateFolderTitleView()
                    unpublishedIndicator = inflateUnpublishedIndicator()
                }

                if (getBoolean(R.styleable.ArticleListContentLayout_includeTags, true)) {
                    tagListView = inflateTagListView()
                }

                if (getBoolean(R.styleable.ArticleListContentLayout_includeRating, true)) {
                    ratingPanel = inflateRatingPanel()
                }

                // The TypedArray must be recycled only after the last getBoolean; reading it after
                // recycle is not allowed.
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The title and indicator go to indices 0 and 1, so they come before any children declared
        // in XML. Tags and rating are appended after those children.
        folderTitleView?.let { folderTitle ->
            unpublishedIndicator?.let { indicator ->
                addView(folderTitle, 0)
                addView(indicator, 1)
            }
        }

        tagListView?.let { tags ->
            addView(tags)
        }

        ratingPanel?.let { panel ->
            addView(panel)
        }
    }

    /**
     * Задаёт отступы добавляемым дочерним представлениям: панели рейтинга, обёртке текста и плееру виджетов -
     * внутренние, остальным - внешние.
     *
     * @param child Добавляемое дочернее представление.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // The rating panel, the rich text wrapper and the widget player get horizontal padding, so
        // their backgrounds reach the row edges. Every other child is inset with margins instead.
        if (child == ratingPanel || child is SocnetRichViewLayoutWrapper || child is WidgetPlayer) {
            child.setPadding(
                rtlPadding,
                child.getPaddingTop(),
                rtlPadding,
                child.getPaddingBottom()
            )
        } else {
            // The cast holds because LinearLayout gives its children LinearLayout.LayoutParams,
            // which extend MarginLayoutParams.
            val layoutParams = child.layoutParams as MarginLayoutParams

            when (child) {
                folderTitleView, unpublishedIndicator -> {
                    // The top margin is replaced, not added to, so any value from XML is lost.
                    layoutParams.topMargin = Offset.M.getDimenPx(context)
                }

                tagListView -> {
                    layoutParams.bottomMargin = Offset.S.getDimenPx(context)
                }
            }

            // The margins are added to, not replaced. If the same view is added again, its inset
            // grows by rtlPadding each time.
            layoutParams.leftMargin += rtlPadding
            layoutParams.rightMargin += rtlPadding

            // плашка прижимается к концу строки
            if (child == unpublishedIndicator) {
                // The width wraps the text, so the badge does not stretch across the row.
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                (layoutParams as LayoutParams).gravity = Gravity.END
            }
        }
    }

    /**
     * Создаёт представление с названием каталога статьи.
     */
    private fun inflateFolderTitleView(): SbisTextView {
        return SbisTextView(ContextThemeWrapper(context, R.style.KnowledgeArticleFolderTitleStyle)).apply {
            id = R.id.knowledge_article_folder_title
            visibility = GONE
        }
    }

    /**
     * Создаёт панель рейтинга статьи.
     */
    private fun inflateRatingPanel(): SocnetDynamicRatingPanel {
        // Passing this as the parent with attachToRoot false gives the panel LinearLayout params.
        // It is added to the layout only in onFinishInflate.
        return (LayoutInflater.from(context)
            .inflate(R.layout.knowledge_article_rating_layout, this, false) as SocnetDynamicRatingPanel)
            .apply {
                setBackgroundColor(
                    StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)
                )

                setLeftRatingVisibilityAtZero(true)
            }
    }

    /**
     * Создаёт представление списка тегов.
     */
    private fun inflateTagListView(): TagListView {
        return TagListView(context).apply {
            id = R.id.knowledge_article_tag_list
            visibility = GONE
        }
    }

    /**
     * Создаёт представление [SbisTextView] с отметкой о том, что статья не опубликована.
     */
    private fun inflateUnpublishedIndicator(): SbisTextView {
        return SbisTextView(ContextThemeWrapper(context, R.style.KnowledgeArticleUnpublishedIndicator_Cell))
            .apply { visibility = GONE }
    }

    /**
     * Устанавливает содержимое созданных представлений в соответствии с данными из модели [articleListVM].
     *
     * @param articleListVM Модель данных для отображения.
     */
    fun setViewModel(articleListVM: BaseArticleListVM) {
        // A null tag list counts as empty. setData runs only for a non-empty list, so a hidden tag
        // view keeps its previous data.
        tagListView?.run {
            visibility =
                if (articleListVM.tags.orEmpty().isNotEmpty()) {
                    setData(articleListVM.tags)
                    VISIBLE
                } else {
                    GONE
                }
        }

        folderTitleView?.run {
            // An empty folder title is hidden, just like a null one.
            if (articleListVM.folderTitle.isNullOrEmpty()) {
                visibility = GONE
            } else {
                text = articleListVM.folderTitle
                visibility = VISIBLE
            }
        }

        unpublishedIndicator?.run {
            // This depends only on isPublished, so the badge can show even when the folder title
            // is hidden.
            visibility = if (articleListVM.isPublished) GONE else VISIBLE
        }

        //у некоторых ячеек нет рейтинга - такие будут с минимальным отступом
        ratingPanel?.run {
            val minimumHeight = getRatingMinHeight(articleListVM)
            // View.setMinimumHeight requests a layout, so an unchanged value is skipped when a
            // cell is rebound.
            if (this.minimumHeight != minimumHeight) {
                this.minimumHeight = minimumHeight
            }

            val ratingData = articleListVM.ratingData
            // With no rating data the tag is reset to null and the estimation button is hidden. A
            // reused cell therefore keeps nothing from the previous article.
            tag = ratingData?.anchorViewTag
            setShowEstimationButton(ratingData?.isCanEstimation ?: false)
            setRating(articleListVM.ratingData)
        }
    }

    /**
     * Устанавливает обработчик для нажатий на комментарий.
     *
     * @param listener Обработчик событий нажатий.
     */
    fun setOnCommentClickListener(listener: View.OnClickListener) {
        // Does nothing when the layout was built without a rating panel.
        ratingPanel?.setOnLeftRatingClickListener(listener)
    }

    /**
     * Устанавливает обработчик для нажатий на панель рейтинга.
     *
     * @param listener Обработчик событий нажатий.
     */
    fun setOnRatingClickListener(listener: View.OnClickListener) {
        ratingPanel?.setOnClickListener(listener)
    }

    /**
     * Возвращает минимальную высоту панели рейтинга, зависящую от того, есть ли у статьи рейтинг.
     *
     * В методе есть кэширование значений.
     *
     * @param articleListVM Модель данных для конкретной ячейки.
     *
     * @return Минимальная высота панели рейтинга.
     */
    private fun getRatingMinHeight(articleListVM: BaseArticleListVM): Int {
        // Each height is read once per view and cached. A rated article gets the resource height;
        // an unrated one gets only Offset.S.
        return if (articleListVM.hasRating()) {
            ratingContentMinHeight ?: resources
                .getDimensionPixelSize(R.dimen.knowledge_article_rating_min_height)
                .also { ratingContentMinHeight = it }
        } else {
            ratingOffsetMinHeight ?: Offset.S.getDimenPx(context)
                .also { ratingOffsetMinHeight = it }
        }
    }
}
