/*
 * Builds short preview strings for a message from a flat list of content items addressed by index,
 * mainly for quoting or editing. getMessageTextForQuote tries a localized audio or video caption
 * first; the String overload derives the media type from a service object. Otherwise it joins the
 * text and link items found at the root indices, then falls back to the children of the first root
 * QUOTE item. getEditMessageSubtitle turns a blank result into null, and sender names go through
 * PersonNameTemplate with last name before first.
 */
package ru.gardetra.sbis.message_panel.helper

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaType
import ru.gardetra.sbis.communication_decl.communicator.media.getServiceObject
import ru.gardetra.sbis.communication_decl.communicator.media.isAudioMessage
import ru.gardetra.sbis.communication_decl.communicator.media.isVideoMessage
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.MessageContentItemType
import ru.gardetra.sbis.design.message_panel.common.R
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.message_panel.MessagePanelPlugin
import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Помогает с форматированием текста.
 */
object MessagePanelFormatUtils {

    /**
     * Возвращает объект [MessageContentItem] если он имеет тип QUOTE
     */
    private fun findFirstQuoteItem(messageContent: List<MessageContentItem>, rootElements: List<Int>): MessageContentItem? {
        // Every index in rootElements must be a valid position in messageContent, or the lookup
        // throws; only the first QUOTE among the roots is returned.
        return rootElements.firstOrNull {
            messageContent[it].itemType === MessageContentItemType.QUOTE
        }?.let {
            messageContent[it]
        }
    }

    /**
     * Возвращает текстовое содержимое дочерних объектов [MessageContentItem]
     */
    private fun findTextInChildren(itemList: List<MessageContentItem>, childIndexList: List<Int>): String? {
        val messageText = StringBuilder()
        childIndexList.map {
            itemList[it]
        }.forEach {
            val text = when {
                // TEXT items are trimmed and LINK items contribute their URL, each followed by a
                // space; other types add nothing. Example: " hi ", link "a.b" and an image give
                // "hi a.b ", trimmed to "hi a.b".
                it.itemType === MessageContentItemType.TEXT && it.text.isNotEmpty() -> it.text.trim() + " "
                it.itemType === MessageContentItemType.LINK && !it.linkUrl.isNullOrEmpty() -> it.linkUrl + " "
                else -> ""
            }
            messageText.append(text)
        }
        // Null when nothing was collected, so the caller can try the next source.
        return messageText.toString().trim().takeIf { it.isNotEmpty() }
    }

    /**
     * Возвращает тип используемой медиа-информации
     */
    private fun getMediaType(content: String): MediaType? {
        // Only audio and video messages are recognized; any other service object yields null and
        // the caption path is skipped.
        with(getServiceObject(content)) {
            return when {
                isAudioMessage() -> MediaType.AUDIO
                isVideoMessage() -> MediaType.VIDEO
                else -> null
            }
        }
    }

    /**
     * Возвращает текст сообщения
     */
    private fun getSubtitle(mediaType: MediaType): String? {
        return when (mediaType) {
            // Strings come from the plugin's component, so MessagePanelPlugin must be set up
            // before a media caption is requested.
            MediaType.AUDIO -> with(MessagePanelPlugin.messagePanelComponent.resourceProvider) {
                getString(R.string.design_message_panel_audio_message_text)
            }
            MediaType.VIDEO -> with(MessagePanelPlugin.messagePanelComponent.resourceProvider) {
                getString(R.string.design_message_panel_video_message_text)
            }
            else -> null
        }
    }

    fun getFormattedSenderName(sender: PersonName): String {
        return PersonNameTemplate.format(
            PersonNameTemplate.SURNAME_N,
            sender.last,
            sender.first
        )
    }

    /**
     * Извлечение текста сообщения
     */
    fun getMessageTextForQuote(messageContent: List<MessageContentItem>, rootElements: List<Int>, serviceObject: String): String {
        val mediaType = getMediaType(serviceObject)

        return getMessageTextForQuote(messageContent, rootElements, mediaType)
    }

    /**
     * Priority: media caption, then root text and links, then the first quote's children,
     * otherwise an empty string.
     */
    fun getMessageTextForQuote(messageContent: List<MessageContentItem>, rootElements: List<Int>, mediaType: MediaType? = null): String {
        mediaType?.let {
            getSubtitle(it)?.let { subtitle -> return subtitle }
        }

        val textFromRoot = findTextInChildren(messageContent, rootElements)
        if (textFromRoot != null) return textFromRoot

        // Reached only when the roots hold no text or links, so a quote is ignored whenever the
        // message has its own text.
        val quoteItem = findFirstQuoteItem(messageContent, rootElements)
        val textFromQuoteChildren = quoteItem?.let {
            findTextInChildren(messageContent, it.children)
        }
        return textFromQuoteChildren ?: ""
    }

    fun getEditMessageSubtitle(
        messageContent: List<MessageContentItem>,
        rootElements: List<Int>,
        mediaType: MediaType? = null
    ): String? {
        // An empty or whitespace-only preview becomes null.
        return getMessageTextForQuote(
            messageContent = messageContent,
            rootElements = rootElements,
            mediaType = mediaType
        ).takeIf { it.isNotBlank() }
    }
}
