/*
 * Pairs cell data with a selection flag to form the parcelable items of the background collection:
 * one image item plus three icon-and-text items. Each icon-and-text item has a secondary
 * constructor that sets its id from a CustomItemType name. Each of these kinds therefore gets a
 * fixed id, and it can match an image id only when a Uri string equals that name.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Отображаемый элемент
 */
@Parcelize
sealed interface CollectionItem<DATA : CellData> : Parcelable,
    CollectionCellData<DATA> {

    /**
     * Изображение
     */
    @Parcelize
    data class Image(
        override val data: CellData.Image,
        override val isSelected: Boolean,
    ) : CollectionItem<CellData.Image>

    /**
     * Без фона
     */
    @Parcelize
    data class WithoutBackground(
        override val data: CellData.IconAndText,
        override val isSelected: Boolean,
    ) : CollectionItem<CellData.IconAndText> {

        /**
         * Builds the data with the WITHOUT_BACKGROUND id, so callers supply only the visible
         * title, icon and flag.
         */
        constructor(
            title: String,
            icon: SabyFontIcon,
            isSelected: Boolean,
        ): this(
            data = CellData.IconAndText(
                id = CustomItemType.WITHOUT_BACKGROUND.name,
                title = title,
                icon = icon,
            ),
            isSelected = isSelected,
        )
    }

    /**
     * Выбор из личных фонов
     */
    @Parcelize
    data class PersonalBackgroundSelection(
        override val data: CellData.IconAndText,
    ) : CollectionItem<CellData.IconAndText> {

        /**
         * Fixed to false, so neither constructor takes a flag and this item never shows as
         * selected.
         */
        override val isSelected: Boolean
            get() = false

        constructor(
            title: String,
            icon: SabyFontIcon,
        ): this(
            data = CellData.IconAndText(
                id = CustomItemType.PERSONAL_BACKGROUND_SELECTION.name,
                title = title,
                icon = icon,
            ),
        )
    }

    /**
     * Размытие фона
     */
    @Parcelize
    data class Blur(
        override val data: CellData.IconAndText,
        override val isSelected: Boolean,
    ) : CollectionItem<CellData.IconAndText> {

        /**
         * Same pattern as WithoutBackground, but the id is the BLUR name.
         */
        constructor(
            title: String,
            icon: SabyFontIcon,
            isSelected: Boolean,
        ): this(
            data = CellData.IconAndText(
                id = CustomItemType.BLUR.name,
                title = title,
                icon = icon,
            ),
            isSelected = isSelected,
        )
    }
}
