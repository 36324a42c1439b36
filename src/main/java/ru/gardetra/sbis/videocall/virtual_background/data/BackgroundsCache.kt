package ru.gardetra.sbis.videocall.virtual_background.data

import java.util.concurrent.atomic.AtomicReference

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Потокобезопасный держатель неизменяемых [BackgroundsSnapshot]. Замены атомарны (CAS), поэтому общий
 * снимок не рвётся. Эмиссию снимков выполняет вызывающий.
 */
class BackgroundsCache {

    private val snapshotRef = AtomicReference(BackgroundsSnapshot())

    /** Текущий неизменяемый снимок. */
    fun snapshot(): BackgroundsSnapshot = snapshotRef.get()

    /** Есть ли в кеше фоны по умолчанию. */
    fun hasDefaultBackgrounds(): Boolean = snapshot().hasDefaultBackgrounds

    /** Атомарно преобразует снимок (CAS). */
    fun update(transform: (BackgroundsSnapshot) -> BackgroundsSnapshot) {
        // Under contention transform can run several times, so it must have no side effects and
        // depend only on its argument.
        while (true) {
            val current = snapshotRef.get()
            val updated = transform(current)
            if (snapshotRef.compareAndSet(current, updated)) {
                return
            }
        }
    }

    /** Заменяет набор фонов на [backgrounds]. Без эмиссии — вызывающий эмитит. */
    fun replace(backgrounds: Set<VirtualBackground>) {
        update { it.copy(backgrounds = backgrounds) }
    }

    /** Заменяет выбранный фон на [selected]. Без эмиссии — вызывающий эмитит. */
    fun replaceSelected(selected: VirtualBackground?) {
        update { it.copy(selected = selected) }
    }

    /** Сбрасывает снимок до пустого состояния. */
    fun clear() {
        // A plain set skips CAS. A concurrent update that read the old snapshot fails its CAS and
        // reapplies its transform to the empty one.
        snapshotRef.set(BackgroundsSnapshot())
    }

    /** Заменяет набор фонов и выбранный фон одним снимком. */
    fun replaceAll(backgrounds: Set<VirtualBackground>, selected: VirtualBackground?) {
        // Sets both fields in one write, so readers never see new backgrounds with a stale
        // selection.
        snapshotRef.set(BackgroundsSnapshot(backgrounds, selected))
    }
}
