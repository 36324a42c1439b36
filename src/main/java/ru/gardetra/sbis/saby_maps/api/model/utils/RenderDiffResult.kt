package ru.gardetra.sbis.saby_maps.api.model.utils

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPoint

/**
 * Разница между рендером
 * @param CHECK - старые данные
 * @param ADD - новые данные
 */
data class RenderDiffResult<CHECK, ADD>(
    val CHECK: List<CHECK>,
    val ADD: List<ADD>,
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
 * CHECK holds existing items whose key is absent from the new list, and ADD holds new items whose
 * key is absent from the existing list. With existing keys {a, b} and new keys {b, c}, CHECK is
 * [a] and ADD is [c]. Items with duplicate keys are all kept or all filtered together.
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
