/*
 * Represents the audio and video attachments of a comment as list entries. Each variant holds a
 * UUID key and the view data for its player, and turns itself into a list cell through toCell. The
 * cell passes the entity as both its data and its comparable, so the list matches entries through
 * areTheSame. Each variant binds through its own view-holder helper and turns the divider on.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.comment

import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Сущность медиа вложений, добавленных к комментарию.
 */
internal sealed interface CommentMedia {

    /**
     * Аудио вложение.
     *
     * @property id ключ элемента.
     * @property data данные для представления аудио вложения.
     */
    data class Audio(
        val id: UUID,
        val data: AudioMessageViewData,
    ) : CommentMedia, ComparableItem<Audio> {

        /**
         * Identity rests on the UUID alone, so an attachment whose view data changes is still
         * matched as the same list entry.
         */
        override fun areTheSame(otherItem: Audio): Boolean {
            return id == otherItem.id
        }

        /**
         * The helper instance is created anew for every cell, and the helper class decides how the
         * entity is bound.
         */
        override fun toCell(): Item<out Any, out RecyclerView.ViewHolder> =
            Item(
                data = this,
                viewHolderHelper = CommentAudioVHHelper(),
                comparable = this,
                options = Options(
                    hasDivider = true,
                )
            )
    }

    /**
     * Видео вложение.
     *
     * @property id ключ элемента.
     * @property data данные для представления видео вложения.
     */
    data class Video(
        val id: UUID,
        val data: VideoMessageViewData,
    ) : CommentMedia, ComparableItem<Video> {

        override fun areTheSame(otherItem: Video): Boolean {
            return id == otherItem.id
        }

        /**
         * This builds the cell the same way as Audio, but binds through CommentVideoVHHelper,
         * which hands data.data to the video message view.
         */
        override fun toCell(): Item<out Any, out RecyclerView.ViewHolder> =
            Item(
                data = this,
                viewHolderHelper = CommentVideoVHHelper(),
                comparable = this,
                options = Options(
                    hasDivider = true,
                )
            )
    }

    /**
     * Преобразует сущность в ячейку.
     */
    fun toCell(): Item<out Any, out RecyclerView.ViewHolder>
}
