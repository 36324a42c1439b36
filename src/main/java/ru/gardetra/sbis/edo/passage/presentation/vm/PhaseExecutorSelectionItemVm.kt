package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.passage.BR

/**
 * ViewModel фазы для выбора исполнителей.
 *
 * @property uuid уникальный идентификатор фазы.
 * @property title заголовок.
 * @property executorsDesc описание исполнителей.
 * @property executorsAvatarData данные для отображения аватаров исполнителей.
 * @property canSelectExecutor признак возможности выбора исполнителя.
 */
data class PhaseExecutorSelectionItemVm(
    val uuid: UUID,
    val title: String,
    val executorsDesc: String,
    val executorsAvatarData: ArrayList<PhotoData>,
    val canSelectExecutor: Boolean,
) : UniversalBindingItem(uuid.toString()) {
    
    /**
     * The id comes from uuid while equals ignores it, so two phases with different uuids but the
     * same content compare equal.
     */
    override fun getViewType(): Int = 7

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PhaseExecutorSelectionItemVm)
        }
    }

    // Сравнение по содержимому, без учета uuid.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PhaseExecutorSelectionItemVm::class.java) return false

        other as PhaseExecutorSelectionItemVm

        if (title != other.title) return false
        if (executorsDesc != other.executorsDesc) return false
        // ArrayList equality is element-wise and ordered, so the same avatars in another order
        // make the items unequal.
        if (executorsAvatarData != other.executorsAvatarData) return false

        return canSelectExecutor == other.canSelectExecutor
    }

    /**
     * Leaves out uuid as equals does, so equal items always share a hash; the generated copy and
     * toString still include uuid.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + executorsDesc.hashCode()
        result = 31 * result + executorsAvatarData.hashCode()
        result = 31 * result + canSelectExecutor.hashCode()
        return result
    }
}
