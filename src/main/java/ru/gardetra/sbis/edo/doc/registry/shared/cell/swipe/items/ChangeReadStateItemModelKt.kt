@file:JvmName("ChangeReadStateItemModelKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument

/**
 * Преобразование [RpDocument] в [ChangeReadStateItemModel].
 */
fun RpDocument.toChangeReadStateItemModel() =
    ChangeReadStateItemModel(
        docUuid = doc.uuid,
        isRead = doc.isRead
    )

/**
 * Преобразование [RegistryRpDocument] в [ChangeReadStateItemModel].
 */
fun RegistryRpDocument.toChangeReadStateItemModel() =
    ChangeReadStateItemModel(
        docUuid = id.docId.uuid,
        isRead = isRead
    )
