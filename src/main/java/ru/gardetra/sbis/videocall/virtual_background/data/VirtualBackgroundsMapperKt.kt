/*
 * Builds the list of picker items from a set of backgrounds. Three fixed entries come first,
 * followed by one image cell for each background that is an image and has a uri. Each item's
 * selection is decided by comparing it with the selected background.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import android.content.Context

import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.camera.decl.background.isSameBackgroundAs
import ru.gardetra.sbis.videocall.virtual_background.R
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CellData
import ru.gardetra.sbis.videocall.virtual_background.ui.items.CollectionItem

/**
 * Преобразование набора виртуальных фонов в список ui моделей для отображения.
 *
 * @param context контекст.
 * @param selectedBackground выбранный фон.
 */
internal fun Set<VirtualBackground>.mapToItems(
    context: Context,
    selectedBackground: VirtualBackground?
): List<CollectionItem<*>> = buildList {
    // Marked as selected both when nothing is chosen and when the chosen background has type NONE.
    add(
        CollectionItem.WithoutBackground(
            title = context.getString(R.string.videocall_virtual_background_none),
            icon = SabyIcon.Icon.decline,
            isSelected = (selectedBackground == null || selectedBackground.type == VirtualBackgroundType.NONE)
        )
    )
    // A null selection gives false here, because the safe call yields null.
    add(
        CollectionItem.Blur(
            title = context.getString(R.string.videocall_virtual_background_blur),
            icon = SabyIcon.Icon.blur,
            isSelected = selectedBackground?.type == VirtualBackgroundType.BLUR
        )
    )
    add(
        CollectionItem.PersonalBackgroundSelection(
            title = context.getString(R.string.videocall_virtual_background_personal),
            icon = SabyIcon.Icon.add
        )
    )
    // Backgrounds without a uri are dropped here, which keeps the uri!! below from failing. The
    // cells follow the set's iteration order.
    addAll(this@mapToItems.filter { it.isImage && it.uri != null }.map {
        CollectionItem.Image(
            data = CellData.Image(
                backgroundId = it.backgroundId,
                uri = it.uri!!,
                type = it.type,
                personalImageIcon = SabyIcon.Icon.client2
            ),
            isSelected = it.isSameBackgroundAs(selectedBackground)
        )
    })
}
