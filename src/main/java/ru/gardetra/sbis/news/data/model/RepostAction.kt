package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.news.ui.repost.wizard.RepostWizardParams
import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Действие "сделать репост"
 */
class RepostAction(
    val wizardParams: RepostWizardParams,
    options: NewsActionOptions
) : MenuOptionNewsAction(options)
