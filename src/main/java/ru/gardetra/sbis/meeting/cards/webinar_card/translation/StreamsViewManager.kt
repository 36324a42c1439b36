package ru.gardetra.sbis.meeting.cards.webinar_card.translation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.BoardView
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.StreamViewContainer
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationViewApi
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo

/**
 * Фабрика для производства view стрима трансляции по переданным данным [StreamInfo].
 *
 * @param context контекст создания компонента.
 * @param mediaPlayerFactory фабрика для плееров видео контейнеров.
 * @param streamViewAttacher логика подключения/ отключения flow view.
 */
internal class StreamsViewManager(
    private val context: Context,
    private val mediaPlayerFactory: MediaPlayerFactory,
    private val streamViewAttacher: StreamViewAttacher
) {

    private var cache = ConcurrentHashMap<UUID, View>()

    /**
     * Переданная схема для вью трансляции.
     */
    var scheme: List<View> = listOf()

    /**
     * Создать view доски.
     */
    private fun createBoardView(): BoardView {
        val streamView = BoardView(context)
        val layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        streamView.layoutParams = layoutParams
        return streamView
    }

    /**
     * Создать видео стрим.
     */
    private fun createStreamViewContainer(info: StreamInfo): StreamViewContainer {
        val streamView = StreamViewContainer(context).apply {
            setPlayer(mediaPlayerFactory.create(info))
        }
        val layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        streamView.layoutParams = layoutParams
        return streamView
    }

    /**
     * Освободить ресурсы view по [id].
     */
    private fun release(id: UUID) {
        (cache[id] as? TranslationViewApi)?.release()
        // The entry is dropped even when the view has no release.
        cache.remove(id)
    }

    /**
     * Удалить из кеша view которые больше не актуальны.
     */
    private fun removeInvalidStreams(streams: List<StreamInfo>) {
        val ids = streams.map(StreamInfo::id)
        cache.filterKeys { it !in ids }
            .keys.forEach { id ->
                cache[id]?.let { streamViewAttacher.removeStreamView(it) }
                // Detaching reads the view from the cache, so it must come before release, which
                // removes the entry.
                release(id)
            }
    }

    /**
     * Отправить в видео контейнер данные о стриме.
     */
    private fun update(view: View, streamInfo: StreamInfo, position: Int) {
        // Throws if the view does not implement TranslationViewApi.
        val participantView = view as TranslationViewApi
        participantView.setModel(streamInfo, position)
        // Показываются только первые MAX_STREAMS стримов
        view.visibility = if (position < MAX_STREAMS) VISIBLE else GONE
    }

    /**
     * Опубликовать новую схему(массив) для вью трансляций.
     * Результат можно наблюдать через свойство [scheme].
     *
     * @param streams информация о стримах трансляции(доска, видео стрим).
     */
    fun getStreamViews(streams: List<StreamInfo>) {
        // Runs first so views of streams no longer listed are detached and released before new
        // ones are created. Afterwards every cached id is one of the new ids.
        removeInvalidStreams(streams)
        scheme = streams.mapIndexed { position, stream ->
            val player = if (stream.id in cache) {
                cache[stream.id]!!
            } else {
                // A view is attached only when first created. A cached view keeps its attachment
                // and only gets a new model and position. A repeated id reuses the same view, so
                // its last position wins.
                val streamView = if (stream.isDocShareStream) createBoardView() else createStreamViewContainer(stream)
                cache[stream.id] = streamView
                streamViewAttacher.addStreamView(streamView)
                streamView
            }
            // With six streams, positions 4 and 5 stay attached and cached but are GONE.
            update(view = player, streamInfo = stream, position = position)
            player
        }
    }

    /**
     * Сохранить текущее состояние фабрики.
     *
     * @param state бандл состояния.
     */
    fun saveState(state: Bundle) =
        cache.values.forEach { (it as? TranslationViewApi)?.saveState(state) }

    /**
     * Удалить все ресурсы view этой фабрики.
     */
    fun releaseAll() {
        // Views are released here but are not passed to removeStreamView.
        cache.values.forEach { (it as? TranslationViewApi)?.release() }
        cache.clear()
    }

    companion object {
        /**
         * Максимальное количество отображаемых стримов
         */
        private const val MAX_STREAMS = 4
    }
}
