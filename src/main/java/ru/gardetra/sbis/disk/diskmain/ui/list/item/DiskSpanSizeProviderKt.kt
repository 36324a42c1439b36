@file:JvmName("DiskSpanSizeProviderKt")

package ru.gardetra.sbis.disk.diskmain.ui.list.item

import ru.gardetra.sbis.list.view.section.Spanned

/**
 * Количество элементов в ряду при данном размере span.
 */
fun Spanned.asItemCountInColumn(): Int = 6 / spanSize
