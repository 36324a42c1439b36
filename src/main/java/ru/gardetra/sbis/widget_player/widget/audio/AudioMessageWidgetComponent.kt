/*
 * Registers the audio message widget by pairing an element factory, which holds the injected view
 * data factory, with an inflater that builds a plain Widget for each context. It also passes
 * NO_POOL as the pool settings.
 */
package ru.gardetra.sbis.widget_player.widget.audio

import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.editor.EditableType
import ru.gardetra.sbis.widget_player.editor.WidgetEditableFactory
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

class AudioMessageWidgetComponent(
    private val viewDataFactory: AudioMessageViewDataFactory
) : WidgetComponentFactory {

    /**
     * Runs with WidgetOptions as the receiver, so `this@create` inside the inflater lambda reads
     * audioMessageOptions from the same options object that create was called on.
     */
    override fun WidgetOptions.create(): WidgetComponent<AudioMessageElement> {
        return WidgetComponent(
            factory = AudioMessageElementFactory(viewDataFactory),
            inflater = WidgetInflater { context ->
                Widget(
                    context = context,
                    elementRenderer = AudioMessageRenderer(context, this@create.audioMessageOptions),
                    editableFactory = WidgetEditableFactory {
                        // The editable type is fixed: each inflated audio widget reports
                        // ViewWidget, whatever the lambda receives.
                        EditableType.ViewWidget
                    }
                )
            },
            poolSettings = WidgetPoolSettings.NO_POOL
        )
    }

}
