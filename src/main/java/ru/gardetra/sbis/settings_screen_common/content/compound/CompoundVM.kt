package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.header.TitleVM
import ru.gardetra.sbis.settings_screen_decl.view.CompoundIcon
import ru.gardetra.sbis.settings_screen_decl.view.CompoundView
import ru.gardetra.sbis.settings_screen_decl.view.TitleView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * ViewModel для CompoundView
 *
 */
interface CompoundVM : CompoundView, ItemVM, TitleView, ComparableItem<CompoundVM>,
    TitleVM {
    /** Иконка */
    val icon: LiveData<CompoundIcon?>

    /** Атрибут цвета иконки */
    val iconColorAttr: LiveData<Int>

    /** Размер отображаемой иконки. */
    val iconSize: LiveData<IconSize>

    /** Видимость иконки */
    val iconVisibility: LiveData<Int>

    /** Содержимое подзаголовка. */
    val subTitle: LiveData<TextData>

    /** Содержимое правой части. */
    val extra: LiveData<TextData?>

    /** Атрибут цвета правой части. */
    val extraColorAttr: LiveData<Int>

    /** Размер текста правой части. */
    val extraTextSize: LiveData<FontSize?>

    /** Видимость правой части */
    val extraVisibility: LiveData<Int>

    /** Видимость подзаголовка */
    val subTitleVisibility: LiveData<Int>
}
