package ru.gardetra.sbis.design.info_box

import android.os.Parcelable
import android.view.View

import androidx.fragment.app.FragmentManager

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxStyle
import ru.gardetra.sbis.design.info_box.utils.InfoBoxContentCreator
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Реализация информационной панели.
 * Панель по умолчанию будет закрыта, если тапнуть вне контейнера для панели или на крестик.
 *
 * @property content контент информационной панели.
 * @property style стиль информационной панели.
 * @property showCloseButton признак отображения кнопки закрытия контейнера для панели.
 * @property arrowVisible признак видимости стрелки, указывающей на её якорь.
 * @property containerTag тэг контейнера для панели.
 */
@Parcelize
class SbisInfoBox(
    val content: SbisInfoBoxContent,
    val style: SbisInfoBoxStyle = SbisInfoBoxStyle.Secondary,
    val showCloseButton: Boolean = false,
    val arrowVisible: Boolean = false,
    val containerTag: String = SBIS_INFO_BOX_CONTAINER_TAG
) : Parcelable {

    /**
     * Функция конвертации позиционирования информационной панели
     * в горизонтальное позиционирование контейнера с панелью.
     *
     * @param boxPositionRelativeToAnchor позиция информационной панели относительно её якоря.
     * @param boxAlignmentRelativeToAnchor выравнивание информационной панели относительно её якоря.
     * @return позиция контейнера для информационной панели.
     */
    private fun convertToHorizontalLocator(
        boxAlignmentRelativeToAnchor: BoxAlignmentRelativeToAnchor,
        boxPositionRelativeToAnchor: BoxPositionRelativeToAnchor
    ): AnchorHorizontalLocator {
        // The pair is built as (position, alignment), the reverse of the parameter order, so each
        // branch is read as "panel side, then alignment along that side". A pair with no branch
        // falls to LEFT with no offset.
        return when (boxPositionRelativeToAnchor to boxAlignmentRelativeToAnchor) {
            // When the panel is above or below the anchor, START lines up the left edges, and
            // innerPosition aligns the edges inside the anchor rather than beside it.
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START -> AnchorHorizontalLocator(
                HorizontalAlignment.LEFT,
                innerPosition = true,
            )
            // When the panel sits left of the anchor, alignment only affects the vertical axis.
            // Horizontally it is always LEFT with an ANCHOR_OFFSET gap.
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
                HorizontalAlignment.LEFT,
                innerPosition = false,
                offset = ANCHOR_OFFSET,
            )
            // The same as the LEFT case mirrored: the panel goes right of the anchor with the
            // ANCHOR_OFFSET gap, whatever the alignment.
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
                HorizontalAlignment.RIGHT,
                innerPosition = false,
                offset = ANCHOR_OFFSET,
            )
            // CENTER above or below centres the panel on the anchor, with no offset.
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> AnchorHorizontalLocator(
                HorizontalAlignment.CENTER
            )
            // END above or below lines up the right edges. It mirrors the START case.
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END,
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END -> AnchorHorizontalLocator(
                HorizontalAlignment.RIGHT,
                innerPosition = true,
            )
            else -> AnchorHorizontalLocator(HorizontalAlignment.LEFT)
        }
    }

    /**
     * Функция конвертации позиционирования информационной панели
     * в вертикальное позиционирование контейнера с панелью.
     *
     * @param boxPositionRelativeToAnchor позиция информационной панели относительно её якоря.
     * @param boxAlignmentRelativeToAnchor выравнивание информационной панели относительно её якоря.
     * @return позиция контейнера для информационной панели.
     */
    private fun convertToVerticalLocator(
        boxAlignmentRelativeToAnchor: BoxAlignmentRelativeToAnchor,
        boxPositionRelativeToAnchor: BoxPositionRelativeToAnchor
    ): AnchorVerticalLocator {
        // This mirrors convertToHorizontalLocator. The side of the anchor sets the axis that gets
        // the ANCHOR_OFFSET gap, and alignment sets the other axis. The pair is again (position,
        // alignment). A pair with no branch falls to BOTTOM with no offset.
        return when (boxPositionRelativeToAnchor to boxAlignmentRelativeToAnchor) {
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.TOP to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
                VerticalAlignment.TOP,
                innerPosition = false,
                offset = ANCHOR_OFFSET,
            )
            // Beside the anchor, START lines up the top edges from inside the anchor.
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.START -> AnchorVerticalLocator(
                VerticalAlignment.TOP,
                innerPosition = true,
            )
            // Beside the anchor, END lines up the bottom edges.
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.END,
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.END -> AnchorVerticalLocator(
                VerticalAlignment.BOTTOM,
                innerPosition = true,
            )
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.START,
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.END,
            BoxPositionRelativeToAnchor.BOTTOM to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
                VerticalAlignment.BOTTOM,
                innerPosition = false,
                offset = ANCHOR_OFFSET,
            )
            // Beside the anchor, CENTER centres the panel vertically on the anchor.
            BoxPositionRelativeToAnchor.LEFT to BoxAlignmentRelativeToAnchor.CENTER,
            BoxPositionRelativeToAnchor.RIGHT to BoxAlignmentRelativeToAnchor.CENTER -> AnchorVerticalLocator(
                VerticalAlignment.CENTER
            )
            else -> AnchorVerticalLocator(VerticalAlignment.BOTTOM)
        }
    }

    /**
     * Отобразить информационную панель.
     *
     * @param verticalLocator позиция контейнера для информационной панели.
     * @param horizontalLocator позиция контейнера для информационной панели.
     */
    private fun showInfoBoxContainer(
        verticalLocator: VerticalLocator,
        horizontalLocator: HorizontalLocator,
        boxAlignmentRelativeToAnchor: BoxAlignmentRelativeToAnchor,
        boxPositionRelativeToAnchor: BoxPositionRelativeToAnchor,
        fragmentManager: FragmentManager,
        dimType: DimType,
        isCloseOnTouchOutside: Boolean,
        isTranslateTouchToParent: Boolean
    ) {
        // A new container is created on every call under containerTag. close() later looks the
        // container up by that same tag.
        createParcelableViewContainer(
            InfoBoxContentCreator(
                this,
                boxAlignmentRelativeToAnchor,
                boxPositionRelativeToAnchor
            ),
            containerTag
        ).apply {
            // The container adds no background of its own.
            useDefaultBackground = false
            this.dimType = dimType
            this.isCloseOnTouchOutside = isCloseOnTouchOutside
            this.isTranslateTouchToParent = isTranslateTouchToParent
            // show runs last, so the container is displayed with the dim, touch and background
            // settings already applied.
            show(fragmentManager, horizontalLocator, verticalLocator)
        }
    }

    /**
     * Закрыть информационную панель.
     *
     * @param fragmentManager [FragmentManager][androidx.fragment.app.FragmentManager] для управления фрагментами.
     */
    fun close(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(containerTag) as? SbisContainer)
            ?.viewModel?.closeContainer()
    }

    /**
     * Отобразить информационную панель.
     *
     * @param fragmentManager [FragmentManager][androidx.fragment.app.FragmentManager] для управления фрагментами.
     * @param alignment выравнивание информационной панели относительно её якоря.
     * @param position позиция информационной панели относительно её якоря.
     * @param anchor view, к которой будет привязываться информационная панель.
     * @param dimType тип затемнения фона панели.
     * @param isCloseOnTouchOutside признак закрытия информационной панели по клику вне её области.
     * @param isTranslateTouchToParent признак прозрачности контента панели для кликов по созданному ранее контенту.
     */
    fun show(
        fragmentManager: FragmentManager,
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor,
        anchor: View,
        dimType: DimType = DimType.SHADOW,
        isCloseOnTouchOutside: Boolean = true,
        isTranslateTouchToParent: Boolean = false
    ) {
        // Both locators take the same alignment and position, so the two axes stay consistent.
        // Each locator gets the anchor View directly.
        val verticalLocator = convertToVerticalLocator(
            alignment,
            position
        ).apply { setAnchorView(anchor) }

        val horizontalLocator = convertToHorizontalLocator(
            alignment,
            position
        ).apply { setAnchorView(anchor) }

        // Alignment and position are also passed to the content creator so the content matches the
        // chosen placement.
        showInfoBoxContainer(
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            fragmentManager = fragmentManager,
            boxAlignmentRelativeToAnchor = alignment,
            boxPositionRelativeToAnchor = position,
            dimType = dimType,
            isCloseOnTouchOutside = isCloseOnTouchOutside,
            isTranslateTouchToParent = isTranslateTouchToParent,
        )
    }


    /**
     * Показать информационную панель (по тегу).
     *
     * @param fragmentManager [FragmentManager][androidx.fragment.app.FragmentManager] для управления фрагментами.
     * @param alignment выравнивание информационной панели относительно её якоря.
     * @param position позиция информационной панели относительно её якоря.
     * @param anchorTag идентификатор anchorView.
     * @param dimType тип затемнения фона панели.
     * @param isCloseOnTouchOutside признак закрытия информационной панели по клику вне её области.
     * @param isTranslateTouchToParent признак прозрачности контента панели для кликов по созданному ранее контенту.
     */
    fun showByTag(
        fragmentManager: FragmentManager,
        alignment: BoxAlignmentRelativeToAnchor,
        position: BoxPositionRelativeToAnchor,
        anchorTag: String,
        dimType: DimType = DimType.SHADOW,
        isCloseOnTouchOutside: Boolean = true,
        isTranslateTouchToParent: Boolean = false,
    ) {
        // The locators are the same as in show(), but each is wrapped to find its anchor by
        // anchorTag, so no View reference is passed here.
        showInfoBoxContainer(
            verticalLocator = TagAnchorVerticalLocator(
                convertToVerticalLocator(
                    boxAlignmentRelativeToAnchor = alignment,
                    boxPositionRelativeToAnchor = position
                ), anchorTag,
            ),
            horizontalLocator = TagAnchorHorizontalLocator(
                convertToHorizontalLocator(
                    boxAlignmentRelativeToAnchor = alignment,
                    boxPositionRelativeToAnchor = position
                ), anchorTag
            ),
            boxAlignmentRelativeToAnchor = alignment,
            boxPositionRelativeToAnchor = position,
            fragmentManager = fragmentManager,
            dimType = dimType,
            isCloseOnTouchOutside = isCloseOnTouchOutside,
            isTranslateTouchToParent = isTranslateTouchToParent,
        )
    }

    companion object {
        /**
         * This is the gap between the panel and the anchor. It is applied only along the axis
         * where the panel sits next to the anchor.
         */
        private val ANCHOR_OFFSET = Offset.X2S

        /**
         * All instances share this tag unless one is given. close() on any instance with this tag
         * acts on whatever container was found under it.
         */
        private const val SBIS_INFO_BOX_CONTAINER_TAG = "SBIS_INFO_BOX_CONTAINER_TAG"
    }
}
