package ru.gardetra.sbis.motivation_screens.features.time_quantum.picker

import android.content.Context

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Модель элемента предустановленного периода.
 */
internal sealed interface TimeQuantumPickerModel {

    /** UI-модель для представления в списке периодов. */
    fun toAnyItem(): Item<*, *>

    /**
     * Предустановленный период.
     *
     * @property title заголовок элемента (название периода).
     * @property subtitleFactory вычисление подзаголовка для элемента по текущему контексту.
     * @property period собственно период.
     * @property clickAction действие при нажатии на элемент.
     */
    data class Default(
        val title: PlatformSbisString,
        val subtitleFactory: (Context) -> CharSequence,
        val period: Period
    ) : TimeQuantumPickerModel {

        // Kept outside the constructor, this takes no part in equals, hashCode or copy. A copy
        // starts with the no-op action and must be assigned again.
        var clickAction: () -> Unit = Options.noClickAction

        // Each call builds a new Item with its own helper instance.
        override fun toAnyItem(): Item<*, *> =
            Item(
                data = this,
                viewHolderHelper = PickerDefaultItemVHHelper(),
                options = createDefaultItemOptions()
            )
    }

    /**
     * Выбранный элемент периода.
     *
     * @property value значение периода.
     */
    data class Selected(val value: Default) : TimeQuantumPickerModel {

        /**
         * The options match those of Default; only the helper differs, so the same period renders
         * in the selected style.
         */
        override fun toAnyItem(): Item<*, *> =
            Item(
                data = this,
                viewHolderHelper = PickerSelectedItemVHHelper(),
                options = createDefaultItemOptions()
            )
    }
}

/** Создать дефолтные опции для элемента списка. */
private fun createDefaultItemOptions(): Options =
    Options(
        isTouchable = true,
        isSelectable = true,
        isHighlightable = true
    )
