@file:JvmName("DocCardMenuExtensionKt")

package ru.gardetra.sbis.edo.doc.card.extension.menu

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Создает изменяемый [StateFlow], используемый для передачи элементов меню расширения.
 */
fun DocCardMenuExtension.createMutableMenuItemsFlow(): MutableStateFlow<List<DocCardMenuItem>> {
    // Starts empty, so the menu shows nothing until the extension emits items.
    return MutableStateFlow(emptyList())
}
