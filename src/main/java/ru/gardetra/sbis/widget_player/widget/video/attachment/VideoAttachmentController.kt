/*
 * Opens the attachment viewer slider when the video widget reports a click. onCreate binds the
 * event provider's events to handleVideoEvent for the create-to-destroy span of the lifecycle. For
 * a click event, the attachment model is converted into regular viewer arguments and wrapped in
 * slider arguments. The resulting intent is then started from the activity of the navigator's
 * container.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.getDefaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.previewInfo
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.widget.video.attachment.VideoAttachmentEventProvider.Event

/**
 * Контроллер виджета видео-вложения, открывающий просмотрщик по клику на видео.
 */
class VideoAttachmentController(
    private val eventProvider: VideoAttachmentEventProvider,
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory
) : WidgetController<VideoAttachmentElement>() {

    override fun onCreate() {
        // attachTo ties starting and stopping this binding to the create and destroy points of the
        // lifecycle.
        bind {
            eventProvider.events bindTo { handleVideoEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleVideoEvent(event: Event) {
        when (event) {
            is Event.VideoClicked -> {
                // открытие видео - клик на сам плеер
                navigator.navigate { container ->
                    val intent = viewerSliderIntentFactory.createViewerSliderIntent(
                        context = container.activity,
                        args = ViewerSliderArgs(
                            attachmentViewerArgs = event.model.toViewerParams()
                        )
                    )
                    // The activity used to build and launch the intent comes from the container
                    // given to the navigate callback.
                    container.activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * The attachment's id becomes the owner id, while type and name are copied unchanged. The
     * allowed actions are the defaults minus VIEW_DETAILS, collected into a set sized one below
     * the default count (for example, 5 defaults give capacity 4). They are then wrapped in an
     * action resolver.
     */
    private fun AttachmentModel.toViewerParams() = RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams(
            attachmentType = "FileSD",
            ownerId = id,
            type = type,
        ),
        name = name,
        allowedActions = getDefaultViewerAllowedActions()
            .filterTo(HashSet(getDefaultViewerAllowedActions().size - 1)) {
                it != AttachmentActionType.VIEW_DETAILS
            }
            .let(AllowedActionResolver::FromActions),
        previewInfo = previewInfo()
    )
}
