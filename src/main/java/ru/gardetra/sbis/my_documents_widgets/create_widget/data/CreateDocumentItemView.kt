/*
 * Builds one tile of the creation list in code: a fixed-width vertical column with an icon above a
 * single-line name. The column sits in a flat, centred card inside a FrameLayout that has small
 * side padding. The icon and name views are created as fields during construction and attached in
 * init, so bind only updates their icon and text when a holder is reused.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents_widgets.create_widget.data.model.CreateItemModel

/**
 * Width of each tile's content column in dp. It is converted to pixels for the device density, so
 * every tile is equally wide.
 */
private const val CREATE_ITEM_WIDTH_DP = 112

class CreateDocumentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These properties are initialised before the init block runs, so setupViewHierarchy finds
     * both views ready to add.
     */
    private val documentIcon = createDocumentIcon()
    private val name = createNameTextView()

    init {
        setupViewHierarchy()
    }

    /**
     * The card wraps its content and is centred in the root. minimumHeight keeps it at least the
     * X3L inline height even when the content is shorter.
     */
    private fun createCardView(): CardView = CardView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        minimumHeight = InlineHeight.X3L.getDimenPx(context)
        setCardBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        radius = BorderRadius.X2S.getDimen(context)
        cardElevation = 0f

        val contentPadding = Offset.XS.getDimenPx(context)
        setContentPadding(contentPadding, contentPadding, contentPadding, contentPadding)
    }

    private fun createContentLayout(): LinearLayout = LinearLayout(context).apply {
        id = R.id.create_document_widget_item_container_id
        // A fixed width makes every tile the same size whatever the name length. MATCH_PARENT
        // height fills the card.
        layoutParams = LinearLayout.LayoutParams(
            context.dpToPx(CREATE_ITEM_WIDTH_DP),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        orientation = LinearLayout.VERTICAL
        Offset.XS.getDimenPx(context).let { sidePadding ->
            setPadding(sidePadding, 0, sidePadding, 0)
        }

        // Content is aligned to the start and centred vertically, so a short column sits in the
        // middle of the card's minimum height.
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    private fun createDocumentIcon(): SbisTextView = SbisTextView(context).apply {
        id = R.id.create_document_widget_item_icon_id
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.START
        // The icon size is applied as a text size, because this text view is what displays the
        // icon.
        textSize = IconSize.X2L.getDimen(context)
        setTextColor(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryBorderColor).getColor(context))
    }

    private fun createNameTextView(): SbisTextView = SbisTextView(context).apply {
        id = R.id.create_document_widget_item_name_id
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = Offset.X3S.getDimenPx(context)
        }
        ellipsize = TextUtils.TruncateAt.END
        // One line with an end ellipsis stops a long name from making the tile taller.
        maxLines = 1
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.L.getScaleOnDimen(context)
    }

    private fun setupRootViewPadding() {
        val sidePadding = Offset.X2S.getDimenPx(context)
        setPadding(sidePadding, 0, sidePadding, 0)
    }

    /**
     * The nesting is root FrameLayout, then card, then vertical column, then icon above name. The
     * root padding is set before the card is added.
     */
    private fun setupViewHierarchy() {
        setupRootViewPadding()
        createCardView().also { card ->
            createContentLayout().also { contentLayout ->
                contentLayout.addView(documentIcon)
                contentLayout.addView(name)
                card.addView(contentLayout)
            }

            addView(card)
        }
    }

    /**
     * Only the icon and text change here; the view tree built in init is reused.
     */
    fun bind(model: CreateItemModel) {
        documentIcon.setSabyIcon(model.icon.iconForCreateWidget)
        name.text = model.name
    }
}
