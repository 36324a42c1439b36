@file:JvmName("DocCardBlockBottomSpacerKt")

package ru.gardetra.sbis.edo.doc.card.extension.list

import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section

/** Создать Section с единственной ячейкой и данными спейсера. */
internal fun createDocCardBlockBottomSpacerSection(
    blockId: String,
    ownBottomOffset: SbisDimen,
    isTransparentBackground: Boolean
): Section {
    val spacer = DocCardBlockBottomSpacer(
        blockId = blockId,
        ownBottomOffset = ownBottomOffset,
    )
    // One spacer instance serves as the data the item is compared by. The section has no dividers and no top
    // margin, so the spacer's height is the only gap it adds.
    return Section(
        items = listOf(
            Item(
                viewHolderHelper = DocCardBlockBottomSpacerViewHolderHelper,
                data = spacer,
                options = Options(
                    isTransparentBackground = isTransparentBackground,
                )
            )
        ),
        options = ru.gardetra.sbis.list.view.section.Options(
            hasDividers = false,
            hasTopMargin = false,
        )
    )
}
