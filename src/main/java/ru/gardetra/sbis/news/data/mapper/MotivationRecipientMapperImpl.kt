/*
 * Turns the recipients of a motivation post into adapter items. apply picks the layout by
 * recipient count. For several recipients it reads the expanded flag that setExpanded stores on
 * this instance, so the flag must be set before apply and persists across later calls.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationExpandCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonBlockDividerItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonCollageItem
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem
import ru.gardetra.sbis.news.util.NewsUtil
import ru.gardetra.sbis.socnet.generated.MotivationRecipient
import ru.gardetra.sbis.socnet_common.util.SocnetPersonCollageLineViewManager

/**
 * Имплементация [MotivationRecipientMapper].
 *
 * @see MotivationRecipientMapper
 */
class MotivationRecipientMapperImpl(
    private val context: Context,
    private val personViewPool: PersonCollageLineViewPool
) : MotivationRecipientMapper {

    private var expanded = false

    /**
     * Expanded gives one person item per recipient; collapsed gives a single collage item whose
     * line manager draws views from the shared personViewPool.
     */
    private fun mapSeveralRecipients(
        recipients: List<MotivationRecipient>,
        expand: Boolean
    ): List<UniversalBindingItem> {
        return if (expand) {
            recipients.map { mapSingleRecipient(it) }
        } else {
            mutableListOf<UniversalBindingItem>().also { list ->
                val personDataList = recipients.map { NewsUtil.getViewDataForRecipient(context, it) }
                list.add(MotivationPersonCollageItem(
                    SocnetPersonCollageLineViewManager(personViewPool).apply {
                        setDataList(personDataList)
                    })
                )
            }
        }
    }

    /**
     * Each person item includes the recipient's comment.
     */
    private fun mapSingleRecipient(recipient: MotivationRecipient): MotivationPersonItem {
        return MotivationPersonItem(NewsUtil.getMotivationPersonData(context, recipient, withComment = true))
    }

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun apply(recipients: List<MotivationRecipient>): List<UniversalBindingItem> {
        return when {
            // One recipient always gets a plain person item with no divider or toggle, whatever
            // the expanded flag.
            recipients.isEmpty() -> emptyList()
            recipients.size == 1 -> mutableListOf<UniversalBindingItem>().also { list ->
                list.add(mapSingleRecipient(recipients[0]))
            }
            else -> mutableListOf<UniversalBindingItem>().also { list ->
                list.add(MotivationPersonBlockDividerItem())
                list.addAll(mapSeveralRecipients(recipients, expanded))
                // The toggle item gets the inverse flag: e.g. collapsed with three recipients
                // yields a divider, one collage item and a toggle built with true.
                list.add(MotivationExpandCollageItem(!expanded))
            }
        }
    }

}
