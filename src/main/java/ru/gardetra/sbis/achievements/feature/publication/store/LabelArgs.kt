package ru.gardetra.sbis.achievements.feature.publication.store

import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper

/**
 * Аргументы обработки лейблов формы публикации.
 *
 * @property navigateBackRouter роутер для закрытия формы.
 * @property returnResultHelper помощник для возврата настроек публикации вызывающему компоненту.
 */
internal class LabelArgs(
    val navigateBackRouter: NavigateBackRouter,
    val returnResultHelper: ReturnResultHelper<PublicationInfo>,
)
