/*
 * Keeps a settings item's visible, enabled and clickable flags in LiveData, each true by default,
 * plus a random id fixed at construction. The getters return the same mutable holders that the
 * show, hide, enable, disable and setClickable calls write to, so observers of those holders see
 * every change.
 */
package ru.gardetra.sbis.settings_screen_common.content

import androidx.lifecycle.MutableLiveData
import java.util.UUID
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Базовая модель с опциональными данными.
 */
class ItemVMImpl(
    private val isVisible: MutableLiveData<Boolean> = MutableLiveData(true),
    private val isEnabled: MutableLiveData<Boolean> = MutableLiveData(true),
    private val isClickable: MutableLiveData<Boolean> = MutableLiveData(true)
) : ItemVM {

    override val uniqueId = UUID.randomUUID().toString()

    override fun isVisible(): MutableLiveData<Boolean> = isVisible

    override fun isEnabled(): MutableLiveData<Boolean> = isEnabled

    override fun isClickable(): MutableLiveData<Boolean> = isClickable

    override fun hide() {
        // Assigning value uses LiveData.setValue, so these mutators must run on the main thread.
        isVisible.value = false
    }

    override fun show() {
        isVisible.value = true
    }

    override fun disable() {
        isEnabled.value = false
    }

    override fun enable() {
        isEnabled.value = true
    }

    override fun setClickable(value: Boolean) {
        isClickable.value = value
    }

    /**
     * Each instance draws its own random id, so two separate instances are equal only if their ids
     * collide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ItemVMImpl

        if (isVisible.value != other.isVisible.value) return false
        if (isEnabled.value != other.isEnabled.value) return false
        if (isClickable.value != other.isClickable.value) return false
        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the LiveData holders, not their values, so a flag change leaves the hash as is.
        var result = isVisible.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isClickable.hashCode()
        result = 31 * result + uniqueId.hashCode()
        return result
    }
}
