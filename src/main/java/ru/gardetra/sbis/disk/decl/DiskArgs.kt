package ru.gardetra.sbis.disk.decl

import android.os.Bundle
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Множество аргументов для старта экранов из модуля документов.
 */
sealed interface DiskArgs : Parcelable {

    /** Доп. данные о контракте считанного внешнего атрибута "Файл", по умолчанию отсутствуют. */
    val bleExReceiverUri: String?
        get() = null

    /**
     * Единый аргумент для старта всех реестров из модуля.
     *
     * @property initialNavXId Идентификатор навигационной вкладки к открытию.
     * @property bleExReceiverUri Доп. данные о контракте считанного внешнего атрибута "Файл".
     */
    @Parcelize
    data class BaseRegistry(
        val initialNavXId: NavxIdDecl? = null,
        override val bleExReceiverUri: String?,
    ) : DiskArgs

    /** Аргумент для старта реестра "Файлы". */
    @Parcelize
    data class MyDocsRegistry(
        override val bleExReceiverUri: String?,
    ) : DiskArgs

    /** Аргумент для старта реестра "Вам доступны". */
    @Parcelize
    data object CommonDocsRegistry : DiskArgs

    /**
     * Аргумент для старта просмотра папки.
     */
    @Parcelize
    data class FolderViewer(
        /** Название текущей папки. */
        val name: String,
        /** Идентификатор текущей папки. */
        val folderId: UUID,
        /** Идентификатор конкретного сетевого каталога. */
        val catalogId: UUID? = null
    ) : DiskArgs

    /** Аргумент для старта реестра "Исследование". */
    @Parcelize
    data class KnowledgeRegistry(val rootChipsEnabled: Boolean) : DiskArgs

    /**
     * Аргумент для старта экрана диска с параметрами построителя
     * [ru.gardetra.sbis.disk.decl.params.DiskParamsBuilder]: вкладки и режим (например, выбор документов).
     *
     * @property params упакованные параметры экрана диска.
     */
    @Parcelize
    data class InitialParams(val params: Bundle) : DiskArgs

}
