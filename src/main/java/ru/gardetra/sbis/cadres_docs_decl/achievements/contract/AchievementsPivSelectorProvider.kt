package ru.gardetra.sbis.cadres_docs_decl.achievements.contract

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экраны выбора вида поощрения/взыскания и фонда.
 */
interface AchievementsPivSelectorProvider : Feature {

    /** Интент выбора вида поощрения/взыскания для сотрудника. */
    fun createPivSelectorIntent(context: Context, personUuid: UUID, personId: Long): Intent

    /** Интент выбора фонда вида [fundKindId]; результат вернется по [callbackId]. */
    fun createFundSelectorIntent(context: Context, fundKindId: Long, callbackId: String): Intent
}
