package ru.gardetra.sbis.settings_screen.v2

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Управляет жизненным циклом набора [Item]: инициализирует элементы в [start]
 * и освобождает в [clear].
 */
internal class LegacyItemLifecycle(
    items: List<Item>,
    private val owner: LifecycleOwner,
    private val delegate: Delegate,
    private val resources: Resources,
) {

    /**
     * Уникальные элементы: один экземпляр может встречаться в списке несколько раз.
     */
    private val distinctItems: List<Item> = items.distinct()

    /** Инициализировать каждый уникальный элемент. */
    fun start() {
        // distinct compares with equals, so equal items are initialized once even when they are
        // separate instances. First-appearance order is kept.
        distinctItems.forEach { item -> item.initialize(owner, resources, delegate) }
    }

    /** Освободить каждый уникальный элемент. */
    fun clear() {
        // This clears the same set that start initialized. Calling clear without start still calls
        // onCleared on each item.
        distinctItems.forEach { it.onCleared() }
    }
}
