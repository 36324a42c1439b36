package ru.gardetra.sbis.notification.push_history.ui

import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory

/**
 * Точка входа в историю пушей.
 *
 * Тип: AloneFragmentEntryPointActivity
 */
class PushHistoryActivity : AloneFragmentEntryPointActivity<PushHistoryActivity>(
        contentFactory = AloneFragmentContentFactory({ _, _ ->
            PushHistoryFragment()
        })
)
