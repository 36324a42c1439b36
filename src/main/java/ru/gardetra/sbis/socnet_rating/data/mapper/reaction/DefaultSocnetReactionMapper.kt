package ru.gardetra.sbis.socnet_rating.data.mapper.reaction

import android.content.Context

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet_rating.data.model.SocnetReactionData

/**
 * Преобразователь данных из [SocnetReactionPanelDataProvider] к [SocnetReactionData].
 *
 * @property reactionDataSource поставщик данных для построения [SocnetReactionData].
 */
internal class DefaultSocnetReactionMapper<in T>(
    private val context: Context,
    private val reactionDataSource: SocnetReactionPanelDataProvider<T>
) : SocnetReactionMapper<T> {

    override fun invoke(data: T): SocnetReactionData {
        val emotionPanel = reactionDataSource.getEmotionPanel(data)
        // anchorViewTag joins the prefix and the object UUID string with an underscore.
        return SocnetReactionData(
            reactions = emotionPanel.emotions.map {
                // Each emoji model is prepared with the context before it is wrapped with its
                // counter.
                val emojiModel = SbisEmojiViewModel(it.emoji)
                emojiModel.prepare(context)
                // collageData is null rather than an empty list when there is no collage data.
                // canReact is true only for READ_WRITE.
                SbisEmojiAndCounterViewModel(
                    emoji = emojiModel,
                    counter = it.count.toInt(),
                    collageData = if (it.collageData.isNotEmpty()) it.collageData.map { data ->
                        PersonData(
                            uuid = data.personId,
                            photoUrl = data.photoUrl,
                            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(data.fullName)
                        )
                    } else null
                )
            },
            objectId = emotionPanel.objectId,
            selected = emotionPanel.selected,
            anchorViewTag = "${reactionDataSource.anchorTagPrefix}_${UUIDUtils.toString(emotionPanel.objectId)}",
            canReact = reactionDataSource.getReactionPermission(data) == Permission.READ_WRITE
        )
    }
}
