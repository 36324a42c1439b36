/*
 * Turns each LinkViewModel into a list Item. The link is converted to a Spannable by the
 * JsonRichTextConverter, packed together with its ids and pin flag into ConversationLinkData, and
 * paired with ConversationLinksHolderHelper, which later creates and binds the row. The converter
 * is either the one passed in or a default one built once in the constructor, so every item from
 * one mapper instance goes through the same converter.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.communicator.communicator_files.ConversationFilesPlugin
import ru.gardetra.sbis.communicator.generated.LinkViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.DefaultDecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Маппер ссылок
 * Дженериками здесь являются [LinkViewModel] и item
 */
class ConversationLinksListMapper(
    context: Context,
    private val holderHelper: ConversationLinksHolderHelper,
    converter: JsonRichTextConverter? = null
) : ItemInSectionMapper<LinkViewModel, Item<out Any, out RecyclerView.ViewHolder>> {

    // конвертер сообщений
    private val converter: JsonRichTextConverter =
        converter ?: JsonRichTextConverter(context, Configuration.Builder(
            renderOptions = RenderOptions().drawLinkAsDecorated(true))
            .decoratedLinkConfiguration(
                DefaultDecoratedLinkConfiguration(ConversationFilesPlugin.messageDecoratedLinkOpener.get())
            ).build()
        )

    /**
     * Every Item this mapper returns shares the same holderHelper instance.
     */
    override fun map(
        item: LinkViewModel,
        defaultClickAction: (LinkViewModel) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // конвертируем ссылку
        val convertedLink = converter.convert(item.link)
        // Swipe actions, group decoration and long clicks are switched on for every link row
        // alike, whatever values the item holds.
        return Item(
            // здесь формируем данные для передачи во фабрику (на вход ожидаются [ConversationLinkData])
            data = ConversationLinkData(item.id, convertedLink, item.messageId, item.isPinned),
            // фабрику передаем через параметры
            viewHolderHelper = holderHelper,
            // опции элемента
            options = Options(
                swipeActionsEnabled = true,
                hasGroupDecoration = true,
                isLongClickable = true
            ),
        )
    }

    /**
     * Every link gets the same section options, whatever the item is: no top margin and no
     * dividers.
     */
    override fun mapSection(item: LinkViewModel): SectionOptions {
        // The full package name is needed because Options from list.view.item is already imported
        // for the item options above.
        return ru.gardetra.sbis.list.view.section.Options(
            hasTopMargin = false,
            hasDividers = false
        )
    }
}
