/*
 * Handles user actions on a decorated link widget. Events from the view's event provider are bound
 * when the controller is created and unbound when it is destroyed. A click either scrolls the
 * player to an anchor inside the document or opens the link through the opener. A long click
 * copies the source URL to the clipboard.
 */
package ru.gardetra.sbis.widget_player.widget.link

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.richtext.util.RichTextAndroidUtil
import ru.gardetra.sbis.widget_player.layout.widget.WidgetAnchor
import ru.gardetra.sbis.widget_player.layout.widget.controller.WidgetController
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventProvider
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener

class DecoratedLinkController internal constructor(
    private val eventProvider: WidgetViewEventProvider<DecoratedLinkEvent>,
    private val linkOpener: DecoratedLinkOpener
) : WidgetController<DecoratedLinkElement>() {

    override fun onCreate() {
        // Tying the binder to the CREATE_DESTROY lifecycle mode means events are handled only
        // between onCreate and destroy.
        bindImmediate {
            bindTo(eventProvider.events) { handleLinkEvent(it) }
        }.attachTo(lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    private fun handleLinkEvent(event: DecoratedLinkEvent) = when (event) {
        is DecoratedLinkEvent.LinkClicked -> {
            val anchor = WidgetAnchor.fromDocumentUrl(event.data.sourceUrl)
            // Scrolling is tried only when the URL yields an anchor; if there is no anchor or the
            // scroll returns false, the link opener is used instead.
            if (anchor == null || !playerViewApi.scrollToWidgetAnchor(anchor)) {
                navigator.navigate { container ->
                    linkOpener.open(
                        container.activity,
                        event.data.linkPreview,
                        event.data.title
                    )
                }
            }
            // An if without else can't be the block's result expression, so an explicit Unit is
            // given as this branch's value.
            Unit
        }
        is DecoratedLinkEvent.LinkLongClicked -> {
            navigator.navigate { container ->
                RichTextAndroidUtil.copyToClipboard(container.activity, event.data.sourceUrl)
            }
        }
    }
}
