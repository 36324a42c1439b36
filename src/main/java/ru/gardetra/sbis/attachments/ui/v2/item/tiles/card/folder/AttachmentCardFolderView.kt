/*
 * Folder card view whose look is set by a Size, which fixes the base card's height policy, the
 * text area height and an optional minimum height. Construction creates the title and description
 * views, then init calls inflate, which applies the minimum height before handing over to the base
 * inflation. The content is a padded text container with the title above the description, stacked
 * together with the top view that the base buildTopView produces, while this class's own
 * buildTopView and fillTopView add nothing. A view holder then fills the card through setTitle,
 * setDescription and setTextColor.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.base.description.AttachmentTilesItemDescriptionViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemView
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemViewHolderTypes
import ru.gardetra.sbis.attachments.ui.view.SmartCardView
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.VerticalAlignment
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_tile_view.Rectangle
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageAlignment
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageRatio
import ru.gardetra.sbis.design_tile_view.SbisTileViewImageShape
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Вью отображения папки как карточка.
 */
internal class AttachmentCardFolderView @JvmOverloads constructor(
    context: Context,
    swipeMenuViewPool: SwipeMenuViewPool? = null,
    private val size: Size = Size.XL
) : AttachmentCardItemView(context, heightPolicy = size.heightPolicy, swipeMenuViewPool = swipeMenuViewPool) {

    /**
     * The title is cut with an ellipsis after two lines, and font padding is off so no extra space
     * is added above or below the text.
     */
    private val titleView = SbisTextView(context).apply {
        id = R.id.attachmentsui_card_folder_title_id
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        maxLines = 2
        textSize = FontSize.X4L.getScaleOffDimen(context)
        // Bold comes from the Roboto bold font itself, so the style flag stays NORMAL.
        setTypeface(TypefaceManager.getRobotoBoldFont(context), Typeface.NORMAL)
    }

    private val descriptionView = AttachmentTilesItemDescriptionView(
        context,
        style = AttachmentTilesItemDescriptionView.Style.DEFAULT
    ).apply {
        id = R.id.attachmentsui_card_folder_description_id
    }

    /**
     * A square rectangular preview sits at the bottom of the card, and the content is aligned to
     * the top.
     */
    override val previewShape: SbisTileViewImageShape = Rectangle(SbisTileViewImageRatio.SQUARE, true)

    override val previewAlignment = SbisTileViewImageAlignment.BOTTOM

    override val contentAlignment = VerticalAlignment.TOP

    override val darkContentBackground = false

    /**
     * Runs after the property initializers above, so titleView and descriptionView already exist
     * when inflate builds the content.
     */
    init {
        inflate()
    }

    /**
     * Returns null so the base class gets no separate top view; the base top view is placed inside
     * the content in buildContentView instead.
     */
    override fun buildTopView(): View? = null

    override fun buildContentView(): View = ConstraintLayout(context).apply {
        val textContainer = ConstraintLayout(context).apply {
            id = R.id.attachmentsui_card_folder_text_container_id
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
            titleView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                topToTop = toParent
            }
            // The description is chained below the title with an M offset gap, and both fill the
            // container width.
            descriptionView.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent).apply {
                topToBottom = titleView.id
                topMargin = Offset.M.getDimenPx(context)
            }
            addView(titleView)
            addView(descriptionView)
        }
        // Верхняя часть строится базовой реализацией, собственная реализация её отключает
        val view = super.buildTopView()
        // The text container height is the size's content height, for example 82 dp for S and L,
        // or 154 dp for M and XL.
        textContainer.layoutParams = ConstraintLayout.LayoutParams(mathParent, size.contentHeight.getDimenPx(context))
            .apply { topToTop = toParent }
        // The base top view, if there is one, is also pinned to the parent top. Because it is
        // added after the text container, it is drawn over the upper part of that container.
        view?.layoutParams = ConstraintLayout.LayoutParams(mathParent, wrapContent)
            .apply { topToTop = toParent }
        addView(textContainer)
        addView(view)
    }

    /**
     * Left empty so this card fills nothing into the top view.
     */
    override fun ConstraintLayout.fillTopView() {
        // no-op
    }

    /**
     * Задаёт текст заголовка отображения.
     *
     * @param title заголовок
     */
    fun setTitle(title: SbisString) {
        titleView.text = title.getCharSequence(context)
    }

    /**
     * Задаёт описание отображения.
     *
     * @param description описание
     */
    fun setDescription(description: AttachmentTilesItemDescriptionViewModel) {
        descriptionView.setDescription(description)
    }

    /**
     * Задаёт цвет основного текста.
     *
     * @param color цвет
     */
    fun setTextColor(color: SbisColor) {
        // The title gets the resolved color int, while the description view receives the SbisColor
        // itself.
        titleView.setTextColor(color.getColor(context))
        descriptionView.setTextColor(color)
    }

    override fun inflate() {
        // Only L and XL define a minimum height, 238 dp and 332 dp. It is set before super.inflate
        // so it is in place while the base builds the card.
        size.minimumHeight?.let { minimumHeight = it.getDimenPx(context) }
        super.inflate()
    }

    /**
     * Доступные размеры для отображения папки.
     *
     * @property contentHeight высота основной части контента карточки, на которой распологаются превью и текст
     * @property heightPolicy правила расчёта высоты карточки
     * @property viewHolderType тип вью холдера
     * @property minimumHeight минимальная высота карточки
     */
    sealed interface Size {
        val contentHeight: SbisDimen

        val heightPolicy: SmartCardView.HeightPolicy

        /**
         * Each size has its own view holder type, which the helper reads through its pool's size,
         * so cards of different sizes keep separate view types.
         */
        val viewHolderType: AttachmentCardItemViewHolderTypes

        val minimumHeight: SbisDimen?

        data object S : Size {

            override val contentHeight: SbisDimen = SbisDimen.Dp(82)

            override val heightPolicy: SmartCardView.HeightPolicy = SmartCardView.HeightPolicy.Fixed(contentHeight)

            override val viewHolderType = AttachmentCardItemViewHolderTypes.FOLDER_S

            override val minimumHeight: SbisDimen? = null

        }

        data object M : Size {

            override val contentHeight: SbisDimen = SbisDimen.Dp(154)

            override val heightPolicy: SmartCardView.HeightPolicy = SmartCardView.HeightPolicy.Fixed(contentHeight)

            override val viewHolderType = AttachmentCardItemViewHolderTypes.FOLDER_M

            override val minimumHeight: SbisDimen? = null

        }

        data object L : Size {

            /**
             * L reuses the 82 dp content height of S but uses an Extra policy with a 238 dp
             * minimum, so the card is at least 238 dp tall while its text area stays 82 dp.
             */
            override val contentHeight: SbisDimen = S.contentHeight

            override val heightPolicy: SmartCardView.HeightPolicy = SmartCardView.HeightPolicy.Extra(contentHeight)

            override val viewHolderType = AttachmentCardItemViewHolderTypes.FOLDER_L

            override val minimumHeight: SbisDimen = SbisDimen.Dp(238)

        }

        data object XL : Size {

            /**
             * XL pairs the 154 dp content height of M with an Extra policy and a 332 dp minimum.
             */
            override val contentHeight: SbisDimen = M.contentHeight

            override val heightPolicy: SmartCardView.HeightPolicy = SmartCardView.HeightPolicy.Extra(contentHeight)

            override val viewHolderType = AttachmentCardItemViewHolderTypes.FOLDER_XL

            override val minimumHeight: SbisDimen = SbisDimen.Dp(332)

        }
    }
}
