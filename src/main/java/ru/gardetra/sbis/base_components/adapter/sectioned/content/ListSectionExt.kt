package ru.gardetra.sbis.base_components.adapter.sectioned.content

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistry

private const val SAVED_STATE_KEY_PREFIX = "ru.gardetra.sbis.base_components.adapter.sectioned.ListSection:"

/**
 * Позиция первого элемента секции в списке, [RecyclerView.NO_POSITION] - если секция в нём не показана.
 * Секция вне общего адаптера считается самим списком (смещение 0).
 */
private fun ListSection<*, *, *>.globalOffset(): Int {
    val owner = ownerAdapter ?: return 0
    val offset = owner.getSectionOffset(this)
    if (offset == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
    val parentOffset = owner.ownerSection?.globalOffset() ?: return offset
    return if (parentOffset == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else parentOffset + offset
}

/**
 * Позиция в списке элемента секции в позиции [localPosition] секции,
 * [RecyclerView.NO_POSITION] - если секция в списке не показана.
 */
fun ListSection<*, *, *>.localToGlobalPosition(localPosition: Int): Int {
    val offset = globalOffset()
    return if (offset == RecyclerView.NO_POSITION) RecyclerView.NO_POSITION else offset + localPosition
}

/**
 * Позиция в секции элемента списка в позиции [globalPosition], [defaultValue] - если элемент не из этой секции.
 */
fun ListSection<*, *, *>.globalToLocalPosition(globalPosition: Int, defaultValue: Int = RecyclerView.NO_POSITION): Int {
    val offset = globalOffset()
    if (offset == RecyclerView.NO_POSITION || globalPosition == RecyclerView.NO_POSITION) return defaultValue
    val localPosition = globalPosition - offset
    return if (localPosition in 0 until itemCount) localPosition else defaultValue
}

/**
 * Сохранять состояние секции в [registry] и восстановить из него сохранённое ранее.
 * Повторный вызов заменяет прежнее подключение.
 */
fun ListSection<*, *, *>.connectToSavedStateRegistry(registry: SavedStateRegistry) {
    val key = SAVED_STATE_KEY_PREFIX + javaClass.name
    registry.unregisterSavedStateProvider(key)
    registry.registerSavedStateProvider(key) { Bundle().also(::onSaveInstanceState) }
    if (registry.isRestored) {
        registry.consumeRestoredStateForKey(key)?.let(::onRestoreInstanceState)
    }
}

/**
 * Привязать секцию к представлению, если она ещё не привязана.
 */
fun ListSection<*, *, *>.safeAttachToView() {
    if (!isAttachedToView) attachToView()
}

/**
 * Отвязать секцию от представления, если она привязана.
 */
fun ListSection<*, *, *>.safeDetachFromView() {
    if (isAttachedToView) detachFromView()
}
