/*
 * Builds the Intent that opens an employee card from a link preview, returning null when the
 * preview's docUuid does not parse as a UUID. Previews marked as an intent source go through the
 * main activity with a deeplink action and the employees menu position, but only when the person
 * registry feature is present. All other cases get a direct person card intent.
 */
package ru.gardetra.sbis.person_card

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenEntityDeeplinkAction
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Создает [Intent] для открытия ссылки на карточку сотрудника.
 *
 * Фабрика возвращает null, если идентификатор документа не удалось распознать.
 */
internal object LinkOpenIntentFactory : Function2<LinkPreview, Context, Intent?> {

    override fun invoke(linkPreview: LinkPreview, context: Context): Intent? {
        val rawUuid = linkPreview.docUuid
        // Parsing happens before any branch, so a bad id yields null on both paths. The raw string
        // feeds the deeplink action and the parsed UUID feeds the fallback.
        val personCardUuid = UUIDUtils.fromString(rawUuid) ?: return null

        if (linkPreview.isIntentSource) {
            val dependency = PersonCardFeatureFacade.personCardDependency
            // A null registry feature makes even intent-source previews fall through to the direct
            // card intent below.
            if (dependency.personRegistryFeature != null) {
                return dependency.mainActivityIntent
                    .putExtra("EXTRA_DEEPLINK_ACTION", OpenEntityDeeplinkAction(rawUuid))
                    .putExtra(
                        "NAVIGATION_MENU_POSITION",
                        MenuNavigationItemType.EMPLOYEES
                    )
            }
        }

        // The intent is built with the facade's application context, not the context passed in.
        return PersonCardFeatureFacade.createPersonCardIntent(PersonCardFeatureFacade.appContext, personCardUuid)
    }
}
