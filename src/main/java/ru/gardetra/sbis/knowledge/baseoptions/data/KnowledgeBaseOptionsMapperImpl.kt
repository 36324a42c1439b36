/*
 * Builds the ordered menu for one knowledge base. apply decides which options fit the transfer
 * model, and addOption turns each chosen option into an SbisMenuItem. Each item gets a localized
 * title, the option's icon and an icon color, all resolved through the context passed to the
 * constructor.
 */
package ru.gardetra.sbis.knowledge.baseoptions.data

import android.content.Context
import java.util.HashMap
import java.util.LinkedHashMap
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.ADD_TO_FAVORITE
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.GET_LINK
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.REMOVE_FROM_FAVORITE
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.SHARE

/**
 * Маппер [KnowledgeBaseOptionsTransferModel] в набор вариантов действий.
 */
internal class KnowledgeBaseOptionsMapperImpl(
    private val context: Context
) : KnowledgeBaseOptionsMapper {

    /** @SelfDocumented */
    private fun HashMap<KnowledgeBaseOption, SbisMenuItem>.addOption(option: KnowledgeBaseOption) {
        this[option] = SbisMenuItem(
            title = context.getString(option.nameResId),
            icon = option.icon,
            settings = MenuItemSettings(
                iconColor = SbisColor.Int(option.iconColorResId.getValue(context))
            )
        )
    }

    public override fun apply(model: KnowledgeBaseOptionsTransferModel): Map<KnowledgeBaseOption, SbisMenuItem> {
        // LinkedHashMap keeps insertion order, so the favorite toggle always comes first, then
        // SHARE and GET_LINK. For example, isFavorite = true with link = "" yields only
        // REMOVE_FROM_FAVORITE, while isFavorite = false with a non-empty link yields three
        // entries.
        return LinkedHashMap<KnowledgeBaseOption, SbisMenuItem>(3).apply {
            if (model.isFavorite) {
                addOption(REMOVE_FROM_FAVORITE)
            } else {
                addOption(ADD_TO_FAVORITE)
            }
            if (!model.link.isNullOrEmpty()) {
                addOption(SHARE)
                addOption(GET_LINK)
            }
        }
    }
}
