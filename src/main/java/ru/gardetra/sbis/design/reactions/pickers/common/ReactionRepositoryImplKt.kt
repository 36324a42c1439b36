/*
 * Converts the controller's emoji groups into picker categories. Each group's title fills both
 * text fields of a category, and its group type picks the category icon.
 */
@file:JvmName("ReactionRepositoryImplKt")

package ru.gardetra.sbis.design.reactions.pickers.common

import android.content.Context
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emotion.generated.EmojiDescriptorGroup
import ru.gardetra.sbis.emotion.generated.EmojiGroupType
import ru.gardetra.sbis.sabyfonts.SabyIcon.Icon

fun ArrayList<EmojiDescriptorGroup>.mapToCategory(context: Context): List<SbisEmojiCategoryViewModel> {
    return this.map { group ->
        SbisEmojiCategoryViewModel(
            group.title,
            group.title,
            group.group.toIcon(),
            group.emojis.map {
                // prepare(context) runs for every emoji while mapping, so a large group costs that
                // work on the calling thread.
                SbisEmojiViewModel(it.emoji).apply { prepare(context) }
            })
    }
}

/**
 * The when has no else branch, so it compiles only while every EmojiGroupType value is listed.
 */
private fun EmojiGroupType.toIcon(): Icon = when (this) {
    EmojiGroupType.LAST -> Icon.timeHistory
    EmojiGroupType.PEOPLE -> Icon.statusGymnast
    EmojiGroupType.NATURE -> Icon.lotus
    EmojiGroupType.FOOD -> Icon.food
    EmojiGroupType.EMOTIONS -> Icon.emoiconSmile
    EmojiGroupType.ACTIVITY -> Icon.ball
    EmojiGroupType.TRAVEL -> Icon.airplane
    EmojiGroupType.OBJECTS -> Icon.gift
    EmojiGroupType.SYMBOLS -> Icon.loveNull
}
