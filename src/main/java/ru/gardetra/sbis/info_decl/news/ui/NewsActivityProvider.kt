package ru.gardetra.sbis.info_decl.news.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экранов новостей.
 */
interface NewsActivityProvider : Feature {

    /** Интент карточки новости [newsUuid]. */
    fun getNewsIntent(newsUuid: String): Intent

    /** Интент карточки новости [newsUuid] с показом комментария [messageUuid]. */
    fun getNewsShowCommentIntent(newsUuid: String, messageUuid: UUID): Intent

    /** Интент карточки новости [newsUuid] с ответом на комментарий [messageUuid] в ветке [dialogUuid]. */
    fun getNewsReplyCommentIntent(newsUuid: String, messageUuid: UUID, dialogUuid: UUID): Intent

    /** Карточка новости [newsUuid] о поощрении ([positive]) или взыскании. */
    fun getNewsMotivationFragment(newsUuid: String, positive: Boolean): Fragment
}
