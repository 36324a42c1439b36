package ru.gardetra.sbis.attachments.decl.attachment_list.data

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Параметры составного каталога: вложения бизнес-объекта без привязки к конкретному документу.
 *
 * @property uuid Имя бизнес-объекта.
 * @property cloudObjectParams Облачный источник вложений.
 */
@Parcelize
data class ComplexCatalogParams(
    val uuid: String,
    val cloudObjectParams: CloudDataSource? = null
) : CatalogParams() {

    @IgnoredOnParcel
    override val blObjectName: String
        get() = uuid

    @IgnoredOnParcel
    override val cloudDataSource: CloudDataSource?
        get() = cloudObjectParams

    @IgnoredOnParcel
    override val name: String?
        get() = null
}
