package ru.gardetra.sbis.inout.decl

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Точка для создания входящих/исходящих документов
 */
interface InoutCreateFeature : Feature {

    /**
     * Создание транзакции для сброра параметров входящих/исходящих документов
     *
     * @param args аргументы создатора документа
     * @param fragmentTransactionArgs аргументы транзакции создания фрагмента
     *
     * @return транзакция создания фрагмента входящих/исходящих документов
     */
    fun createInoutCreateMasterFragmentTransaction(
        args: CreateMasterArgs,
        fragmentTransactionArgs: FragmentTransactionArgs
    ): FragmentTransaction

    /**
     * Создание фрагмента редактирования входящего/исходящего документа
     *
     * @param uuid идентификатор
     * @param extId внешний идентификатор
     * @param type тип
     *
     * @return фрагмент редактирования входящего/исходящего документа
     */
    fun createInoutEditFragment(
        uuid: UUID,
        extId: String,
        type: String
    ): Fragment

    /**
     * Класс аргументов создатора документа
     *
     * @param registryType тип создаваемого документа (входящий/исходящий)
     */
    @Parcelize
    data class CreateMasterArgs(
        val registryType: RegistryType
    ) : Parcelable

    /**
     * Класс аргументов транзакции создания фрагмента
     *
     * @param fragmentManager диспетчер фрагментов, к которому привязана транзакция
     * @param containerResId id ресурса контейнера фрагмента, в котором будет создаваться необходимый
     * фрагмент
     * @param fragmentTag тэг фрагмента
     * @param backStackName имя бэкстека
     */
    class FragmentTransactionArgs(
        val fragmentManager: FragmentManager,
        @IdRes val containerResId: Int,
        val fragmentTag: String,
        val backStackName: String? = null
    )
}
