package ru.gardetra.sbis.edo.passage.presentation.vm

import android.util.SparseArray

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.passage.BR

/**
 * Один из пренимающих участие в согласовании документа.
 *
 * @property uuid UUID этапа, представляемого элементом списка
 * @property adapterViewType Тип элемента списка
 * @property title Наименование этапа
 * @property isSigningRequired Признак что на этапе требуется подписание
 * @property hasChangeableExecutor Признак что на этапе возможность выбора ответственного
 * @property isLargeMargin Признак большого отступа сверху
 * @property icon Иконка состояния этапа
 * @property nextPhases Описание последующих этапов
 * @property executorsDesc Описание списка ответственных на этапе
 * @property executorsAvatarData Данные превьюшек аватарок исполнителей
 * @property isNotAccented Не выделять текст
 * @property isLarge Признак крупного отображения элемента
 * @property inProgress Этап сейчас исполняется
 */
open class PassageItemVm(
    val uuid: UUID,
    val adapterViewType: Int,
    val title: CharSequence,
    val isSigningRequired: Boolean,
    val hasChangeableExecutor: Boolean,
    val isLargeMargin: Boolean,
    val icon: CharSequence,
    val nextPhases: CharSequence,
    val executorsDesc: CharSequence,
    val executorsAvatarData: ArrayList<PhotoData>,
    val isNotAccented: Boolean = true,
    val isLarge: Boolean,
    val inProgress: Boolean
) : UniversalBindingItem(uuid.toString()) {

    /**
     * The item binds itself as viewModel, so the layout reads its properties directly.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@PassageItemVm)
        }
    }

    /**
     * Compares displayed content only: uuid and adapterViewType are skipped, and javaClass must
     * match, so a subclass instance never equals a PassageItemVm.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PassageItemVm

        if (title != other.title) return false
        if (isSigningRequired != other.isSigningRequired) return false
        if (hasChangeableExecutor != other.hasChangeableExecutor) return false
        if (isLargeMargin != other.isLargeMargin) return false
        if (icon != other.icon) return false
        if (nextPhases != other.nextPhases) return false
        if (executorsDesc != other.executorsDesc) return false
        // List equality is element-wise and order-sensitive, relying on PhotoData.equals.
        if (executorsAvatarData != other.executorsAvatarData) return false
        if (isNotAccented != other.isNotAccented) return false
        if (isLarge != other.isLarge) return false
        if (inProgress != other.inProgress) return false

        return true
    }

    /**
     * View type comes from the constructor, unlike the other items here, which use the constants
     * 1, 2, 5, 6 and 7.
     */
    override fun getViewType() = adapterViewType

    /**
     * Must hash exactly the fields equals compares, so equal items always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + isSigningRequired.hashCode()
        result = 31 * result + hasChangeableExecutor.hashCode()
        result = 31 * result + isLargeMargin.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + nextPhases.hashCode()
        result = 31 * result + executorsDesc.hashCode()
        result = 31 * result + executorsAvatarData.hashCode()
        result = 31 * result + isNotAccented.hashCode()
        result = 31 * result + isLarge.hashCode()
        result = 31 * result + inProgress.hashCode()
        return result
    }
}
