package ru.gardetra.sbis.achievements.feature.document.contract.open_args

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType

/**
 * Класс аргументов для открытия существующего документа.
 *
 * @property docUUID — UUID документа
 * @property activeEvent — активное событие
 * @property config — конфиг просмотра с флагами настроек меню и открытия в компоненте ЭДО
 */
@Parcelize
class ViewingDocumentArgs(
    val docUUID: UUID,
    override val docType: AchievementsType,
    val activeEvent: UUID? = null,
    val config: ViewingConfig = ViewingConfig()
) : DocumentOpenArgs {

    /**
     * The defaults turn on both menu items and opening in EDO components. It is Parcelable, so it
     * travels inside the args.
     */
    @Parcelize
    class ViewingConfig(
        val menuConfig: MenuConfig = MenuConfig(),
        val openWithEDOComponents: Boolean = true
    ) : Parcelable {
        @Parcelize
        class MenuConfig(
            val hasMakeImportance: Boolean = true,
            val hasEdit: Boolean = true
        ) : Parcelable
    }

    /**
     * These are shortcuts into config, so callers don't walk the nested menuConfig.
     */
    val hasMakeImportance get() = config.menuConfig.hasMakeImportance
    val hasEdit get() = config.menuConfig.hasEdit
    val openWithEDOComponents get() = config.openWithEDOComponents
}
