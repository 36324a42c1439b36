@file:JvmName("Utils")

package ru.gardetra.sbis.common.media_selection_pane.util

import android.content.Context
import android.os.Bundle

import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

/**
 * Java callers may omit isEnabled, which then defaults to true.
 */
@JvmOverloads
fun createOptionItem(
    option: MediaOption,
    resourceProvider: ResourceProvider,
    isEnabled: Boolean = true
) = createOptionItem(option, isEnabled, resourceProvider::getString)

fun createOptionItems(
        options: Array<MediaOption>,
        context: Context
) = options.map {
    // Items built from a Context are always enabled.
    createOptionItem(it, true, context::getString)
}.toTypedArray()

/**
 * An empty array is returned when key, arguments or the stored array is null; otherwise ints map
 * through MediaOption.fromValue in stored order.
 */
fun getOptions(arguments: Bundle?, key: String?): Array<MediaOption> {
    val optionsList = key?.let { arguments?.getIntArray(it) }
    if (optionsList != null) {
        return optionsList.map { MediaOption.fromValue(it) }.toTypedArray()
    }

    return emptyArray()
}

/**
 * Позволяет создать сущность OptionItem.
 *
 * @param option тип медиа опции в которой создается элемент
 * @param isEnabled Признак активности элемента
 * @param stringGetter Получатель строки из системного хранилища ресурсов по идентификатору
 *
 * @see OptionItem
 */
private fun createOptionItem(
    option: MediaOption,
    isEnabled: Boolean,
    stringGetter: (Int) -> String
) = OptionItem(
    option,
    stringGetter(option.nameResId()),
    // -1 означает отсутствие иконки
    option.iconResId().takeIf { it != -1 }?.let(stringGetter) ?: "",
    iconColor = option.iconColorResId() ?: 0,
    isActivated = isEnabled
)
