/*
 * Builds the view shown inside an info box container. InfoBoxContentCreator is parcelable, so the
 * container can keep it and call createContent later. Each call creates an InfoBoxViewContent
 * whose getView builds a FrameLayout with a contrast background and a rounded border in the box
 * style's color. Inside it goes either a text view or the custom provider's view, and, when
 * showCloseButton is set, a close icon over the top-end corner. The close icon and the Host given
 * to custom content both end in the same container's closeContainer.
 */
package ru.gardetra.sbis.design.info_box.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.info_box.R
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.InfoBoxCustomViewProviderHost
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создатель содержимого контейнера информационной панели [infoBox]: текст или пользовательское содержимое
 * в рамке стиля панели и, если нужно, крестик закрытия.
 *
 * @param alignment выравнивание панели относительно якоря.
 * @param position сторона якоря, у которой стоит панель.
 */
@Parcelize
internal class InfoBoxContentCreator(
    private val infoBox: SbisInfoBox,
    private val alignment: BoxAlignmentRelativeToAnchor,
    private val position: BoxPositionRelativeToAnchor
) : ContentCreator<ViewContent>, Parcelable {

    /**
     * Each call builds a new content object bound to the same info box.
     */
    override fun createContent(): ViewContent = InfoBoxViewContent(infoBox)
}

/**
 * Содержимое контейнера информационной панели.
 */
private class InfoBoxViewContent(private val infoBox: SbisInfoBox) : ViewContent {

    override fun getView(container: SbisContainerImpl, parent: ViewGroup): View {
        val context = parent.context
        // A dimension of zero or less means "use the default", not "no padding": for example, a
        // resource value of 0 fails takeIf, becomes null, and Offset.M is used instead.
        val padding = context.resources.getDimensionPixelSize(R.dimen.design_info_box_text_additional_padding)
            .takeIf { it > 0 } ?: Offset.M.getDimenPx(context)
        // The content gets an end margin so it does not run under the close icon, which sits in
        // the top-end corner of the same FrameLayout. The same fallback applies: a resource of 0
        // or less gives IconSize.M. Without the close button the margin is 0.
        val crossMargin = if (infoBox.showCloseButton) {
            context.resources.getDimensionPixelSize(R.dimen.design_info_box_container_right_margin_with_cross)
                .takeIf { it > 0 } ?: IconSize.M.getDimenPx(context)
        } else {
            0
        }
        val root = FrameLayout(context).apply {
            id = R.id.design_info_box_text_root_layout
            background = GradientDrawable().apply {
                setColor(BackgroundColor.CONTRAST.getValue(context))
                // coerceAtLeast(1) keeps the border visible when the theme thickness rounds down
                // to 0 px.
                setStroke(BorderThickness.S.getDimenPx(context).coerceAtLeast(1), infoBox.style.borderColor.getValue(context))
                cornerRadius = BorderRadius.M.getDimen(context)
            }
            setPadding(padding, padding, padding, padding)
        }
        // The when over the sealed content type is exhaustive, so a new content kind needs a
        // branch here. Custom content receives a Host wrapping this context and container, so it
        // can close the box the same way the cross does.
        val contentView = when (val content = infoBox.content) {
            is SbisInfoBoxContent.Text -> SbisTextView(context).apply {
                id = R.id.design_info_box_text_text_view
                textSize = FontSize.M.getScaleOnDimen(context)
                setTextColor(TextColor.DEFAULT.getValue(context))
                text = content.text.getCharSequence(context)
            }
            is SbisInfoBoxContent.Custom -> content.provider(Host(context, container))
        }
        // The content is added before the cross, so the cross is drawn on top of it in FrameLayout
        // child order.
        root.addView(
            contentView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { marginEnd = crossMargin }
        )
        if (infoBox.showCloseButton) {
            root.addView(
                SbisTextView(context).apply {
                    id = R.id.design_info_box_text_cross_view
                    textSize = IconSize.S.getDimen(context)
                    setTextColor(IconColor.DEFAULT.getValue(context))
                    setSabyIcon(SabyIcon.Icon.close)
                    // Tapping the cross closes the whole container, not only this view.
                    setOnClickListener { container.closeContainer() }
                },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP)
            )
        }
        return root
    }

    /**
     * Returning false tells the container not to apply its default horizontal offset to this
     * content.
     */
    override fun useDefaultHorizontalOffset(): Boolean = false

    /**
     * Хост пользовательского содержимого: закрывает [container].
     */
    private class Host(override val context: Context, private val container: SbisContainerImpl) :
        InfoBoxCustomViewProviderHost {
        /**
         * Delegates to the same closeContainer call the cross uses, so custom content and the
         * cross close the box identically.
         */
        override fun close() = container.closeContainer()
    }
}
