package ru.gardetra.sbis.saby_maps.api.model.utils

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapClusterPoint
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Разница между рендером
 * @param toDelete - старые данные, которых нет среди новых
 * @param toCreate - новые данные, которых нет среди старых
 */
data class RenderDiffResult<CHECK, ADD>(
    val toDelete: List<CHECK>,
    val toCreate: List<ADD>,
)


/**
 * Two points with equal geoPoint hash codes share a key and count as the same point, even if their
 * other fields differ.
 */
private fun <T : SabyMapPoint> pointRenderKey(item: T): String = item.geoPoint.hashCode().toString()

fun <T : SabyMapPoint> renderDiff(exitedPoints: List<SabyMapPoint>, newPoints: List<T>): RenderDiffResult<SabyMapPoint, T> {
    return renderDiff(exitedPoints, newPoints, ::pointRenderKey, ::pointRenderKey)
}

/**
 * toDelete holds existing items whose key is absent from the new list, and toCreate holds new items whose
 * key is absent from the existing list. With existing keys {a, b} and new keys {b, c}, toDelete is
 * [a] and toCreate is [c]. Items with duplicate keys are all kept or all filtered together.
 */
fun <Existed, New> renderDiff(
    existingItems: List<Existed>,
    newItems: List<New>,
    renderKeyExisting: (Existed) -> String,
    renderKeyNew: (New) -> String
): RenderDiffResult<Existed, New> {
    val currentItemsKeys = existingItems.map { renderKeyExisting(it) }.toSet()
    val newPointsKeys = newItems.map { renderKeyNew(it) }.toSet()

    // Находим что удалить
    val toRemove = existingItems.filter { !newPointsKeys.contains(renderKeyExisting(it)) }

    // Находим что добавить
    val toAdd = newItems.filter { !currentItemsKeys.contains(renderKeyNew(it)) }

    return RenderDiffResult(toRemove, toAdd)
}

/**
 * Разница между точками на карте и новыми кластерами; точка и кластер совпадают по [SabyMapPoint.geoPoint].
 */
@JvmName("renderClusterDiff")
fun List<SabyMapPoint>.renderDiff(clusters: List<SabyMapClusterPoint>): RenderDiffResult<SabyMapPoint, SabyMapClusterPoint> =
    renderDiff(this, clusters, ::pointRenderKey) { it.geoPoint.hashCode().toString() }

/**
 * Разница между имеющимися элементами и новыми данными [data] по ключам: [keyGetter] даёт ключ нового
 * элемента, [itemGetter] — ключ имеющегося.
 */
@JvmName("renderDiffByKeys")
fun <Existed, New> List<Existed>.renderDiff(
    data: List<New>,
    keyGetter: New.() -> String,
    itemGetter: (Existed) -> String
): RenderDiffResult<Existed, New> = renderDiff(this, data, itemGetter, keyGetter)
