package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фабрика сущностей списков корневых папок Диска. */
interface DiskAttachmentListEntityFactory : Feature {

    /** Сущность списка "Мой диск". */
    fun createMyDiskEntity(): DefAttachmentListEntity

    /** Сущность списка "Диск компании". */
    fun createCompanyDiskEntity(): DefAttachmentListEntity

    /** Сущность списка недавних файлов. */
    fun createRecentDiskEntity(): DefAttachmentListEntity

    /** Сущность списка избранного. */
    fun createFavoritesDiskEntity(): DefAttachmentListEntity
}
