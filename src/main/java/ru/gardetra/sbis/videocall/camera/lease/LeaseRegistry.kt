package ru.gardetra.sbis.videocall.camera.lease

import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig

/**
 * Реестр аренд. Хранит набор [CameraLeaseImpl] и отвечает за вычисление
 * «желаемого» захватного конфига (max по площади, затем по fps) и за признак
 * «остались ли аренды».
 *
 * **Не** потокобезопасен сам по себе.
 */
internal class LeaseRegistry {

    /**
     * Insertion order matters. On equal area and fps, maxWithOrNull keeps the first maximum, so
     * the earliest added lease wins, and toString lists owners in add order.
     */
    private val leases = LinkedHashSet<CameraLeaseImpl>()

    /**
     * false if this same lease is already registered.
     */
    fun add(lease: CameraLeaseImpl): Boolean = leases.add(lease)

    /** `null`, если аренд нет. */
    fun desiredConfig(): CaptureConfig? = leases.maxWithOrNull(
        compareBy<CameraLeaseImpl> { it.config.area }.thenBy { it.config.fps }
    )?.config

    fun isEmpty(): Boolean = leases.isEmpty()

    fun remove(lease: CameraLeaseImpl): Boolean = leases.remove(lease)

    override fun toString(): String = leases.joinToString { it.owner }.ifEmpty { "none" }
}
