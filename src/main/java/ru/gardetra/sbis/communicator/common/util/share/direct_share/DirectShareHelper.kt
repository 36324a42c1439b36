package ru.gardetra.sbis.communicator.common.util.share.direct_share

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import java.util.UUID

/** Префикс id ярлыков каналов, его снимает цель шаринга каналов. */
private const val CHANNELS_SHORTCUT_PREFIX = "chats"

/** Категория целей прямого шаринга. */
private const val SHARE_TARGET_CATEGORY = "ru.gardetra.sbis.droid.experemental.category.TEXT_SHARE_TARGET"

/**
 * Публикует ярлыки прямого шаринга (direct share) для контактов и каналов,
 * с которыми пользователь делился сообщениями.
 *
 * @param context контекст приложения
 */
class DirectShareHelper(private val context: Context) {

    /** Публикует ярлыки прямого шаринга контактам [persons]. */
    fun pushContactDirectShare(persons: List<RecipientPerson>) {
        persons.forEach { person ->
            pushShortcut(NavxId.CONTACTS.id + person.uuid, person.name.fullName)
        }
    }

    /** Публикует ярлык прямого шаринга в канал [conversationUuid] с названием [channelName]. */
    fun pushChannelDirectShareTargets(conversationUuid: UUID, channelName: String, avatarUrl: String?) {
        pushShortcut(CHANNELS_SHORTCUT_PREFIX + conversationUuid, channelName)
    }

    private fun pushShortcut(id: String, label: String) {
        ShortcutManagerCompat.pushDynamicShortcut(
            context,
            ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label.ifEmpty { id })
                .setIntent(Intent(Intent.ACTION_SEND))
                .setLongLived(true)
                .setCategories(setOf(SHARE_TARGET_CATEGORY))
                .build()
        )
    }
}
