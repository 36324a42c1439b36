package ru.gardetra.sbis.universal_feature_toggle.domain

import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService

/**
 * Объединяет два значения.
 * Вызывает [comboTransformer], передавая ему cloud и local (именно в таком порядке),
 * и возвращает значение, полученное от трансформера.
 *
 * @param local первое значение для объединения.
 * @param cloud второе значение для объединения.
 * @param comboTransformer объединение двух значений.
 */
internal suspend inline fun <R> comboTransform(
    local: LocalFeatureToggleService.ToggleState,
    cloud: CloudFeatureToggleService.ToggleState,
    comboTransformer: suspend (CloudFeatureToggleService.ToggleState, LocalFeatureToggleService.ToggleState) -> R,
): R {
    // The order is flipped: this function takes local first, but comboTransformer receives cloud
    // first. The two ToggleState types differ, so swapping them would not compile.
    return comboTransformer(cloud, local)
}
