/*
 * Converts backdrop records from the generated SDK to the videocall VirtualBackground model and
 * back, singly or as a list. Going out, both IMAGE_DEFAULT and IMAGE_CUSTOM_CLOUD become IMAGE, so
 * the isPersonal flag is what tells them apart on the way back in.
 */
package ru.gardetra.sbis.videocall.virtual_background.data

import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackgroundType
import ru.gardetra.sbis.videocall.generated.BackdropInfo
import ru.gardetra.sbis.videocall.generated.BackdropType

/**
 * Мапперы между видеозвонковыми моделями и sdk-моделями фонов.
 */
internal class BackgroundsMapper {

    /**
     * A null selection gives null here, not a NONE background, because the safe call skips the
     * converter.
     */
    operator fun invoke(selected: BackdropInfo?): VirtualBackground? {
        return selected?.toVideocallVirtualBackground()
    }

    /**
     * A null uri gives a null link; otherwise the link is the uri's string form.
     */
    operator fun invoke(selected: VirtualBackground): BackdropInfo = BackdropInfo(
        id = selected.backgroundId,
        backdropType = selected.type.toBackdropType(),
        link = selected.uri?.toString(),
        isPersonal = selected.isPersonal
    )

    operator fun invoke(list: List<BackdropInfo>): List<VirtualBackground> {
        return list.map { it.toVideocallVirtualBackground() }
    }

    private fun VirtualBackgroundType.toBackdropType(): BackdropType {
        return when (this) {
            VirtualBackgroundType.NONE -> BackdropType.NONE
            VirtualBackgroundType.BLUR -> BackdropType.BLUR
            VirtualBackgroundType.IMAGE_DEFAULT -> BackdropType.IMAGE
            VirtualBackgroundType.IMAGE_CUSTOM_LOCALE -> BackdropType.LOCAL_IMAGE
            VirtualBackgroundType.IMAGE_CUSTOM_CLOUD -> BackdropType.IMAGE
        }
    }

    private fun BackdropInfo?.toVideocallVirtualBackground(): VirtualBackground {
        if (this == null) return VirtualBackground(type = VirtualBackgroundType.NONE, path = null)
        return when (this.backdropType) {
            BackdropType.NONE -> VirtualBackground(this.id, VirtualBackgroundType.NONE, null)
            BackdropType.BLUR -> VirtualBackground(this.id, VirtualBackgroundType.BLUR, null)
            // IMAGE is split by isPersonal: true gives IMAGE_CUSTOM_CLOUD and false gives
            // IMAGE_DEFAULT, both keeping the link.
            BackdropType.IMAGE -> VirtualBackground(
                this.id,
                if (this.isPersonal) VirtualBackgroundType.IMAGE_CUSTOM_CLOUD else VirtualBackgroundType.IMAGE_DEFAULT,
                this.link
            )
            BackdropType.LOCAL_IMAGE -> VirtualBackground(this.id, VirtualBackgroundType.IMAGE_CUSTOM_LOCALE, this.link)
        }
    }
}
