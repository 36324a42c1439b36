/*
 * Hosts a data-bound player view and connects it to a WebinarMediaPlayer. The owner must assign
 * player before the view is attached or given a model, because the lateinit access would otherwise
 * throw. setModel enables zoom for position 0 only, applies the model to the binding, then passes
 * it to the player. Attaching gives the player view to the player and adds the player as an
 * observer of the view tree's lifecycle. Detaching or release removes that observer, and release
 * also releases the player.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

import ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarStreamViewContainerBinding

/**
 * Класс контейнер для [TranslationViewApi], позволяет
 * управлять [WebinarMediaPlayer].
 */
internal class StreamViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), TranslationViewApi {

    /**
     * Inflated and attached to this container during construction, so the child views exist before
     * any setModel.
     */
    private val viewHolder = MeetingWebinarStreamViewContainerBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    lateinit var player: WebinarMediaPlayer

    /**
     * Lifecycle the player was added to; kept so the observer is removed from that same lifecycle
     * later.
     */
    private var observedLifecycle: Lifecycle? = null

    /**
     * Works with the null-check, so detach followed by release removes the observer once and then
     * does nothing.
     */
    private fun stopObserving() {
        observedLifecycle?.removeObserver(player)
        observedLifecycle = null
    }

    fun enableZooming(isEnabled: Boolean) {
        viewHolder.meetingPlayerView.enableZooming(isEnabled)
    }

    override fun setModel(model: StreamInfo, position: Int) {
        // Увеличение видео разрешено только для первого видеопотока
        enableZooming(position == 0)

        viewHolder.viewModel = model
        // Applies the model to the views now rather than on the next frame, before the player gets
        // the stream info.
        viewHolder.executePendingBindings()

        player.setStreamInfo(model)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        player.setPlayerView(viewHolder.meetingPlayerView)
        // If the view tree has no lifecycle owner, this stays null and the player is not observed.
        observedLifecycle = findViewTreeLifecycleOwner()?.lifecycle?.also { it.addObserver(player) }
    }

    override fun onDetachedFromWindow() {
        stopObserving()
        super.onDetachedFromWindow()
    }

    override fun release() {
        stopObserving()
        player.release()
    }

    override fun saveState(state: Bundle) {
        player.saveState(state)
    }
}
