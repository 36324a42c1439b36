/*
 * Turns a controller action into a displayable option. The action kind chooses the option type,
 * and the type chooses the icon. The title is copied unchanged, and every option gets the default
 * icon colour. A kind with no matching type gives null, so the interactor can drop it.
 */
package ru.gardetra.sbis.knowledge.articleoptions.data

import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wiki.generated.ArticleAction
import ru.gardetra.sbis.wiki.generated.ArticleActionKind

/** @SelfDocumented */
internal class ArticleOptionsMapperImpl: ArticleOptionsMapper {

    override fun apply(articleAction: ArticleAction): ArticleOption? {
        // A null kind, or a kind not listed in getType, ends here with null.
        val type = getType(articleAction.kind) ?: return null
        return ArticleOption(
            title = articleAction.title,
            type = type,
            iconColor = SbisColor.Icon(IconColor.DEFAULT),
            icon = getIcon(type)
        )
    }

    // Получаем тип действия в соответствии с видом действия
    private fun getType(action: ArticleActionKind?): ArticleOption.Type? = when (action) {
        // Each kind listed here maps to exactly one option type. Any other kind, or null, falls to
        // the else branch.
        ArticleActionKind.SET_FAVORITED_ON -> ArticleOption.Type.ADD_TO_FAVORITE
        ArticleActionKind.SET_FAVORITED_OFF -> ArticleOption.Type.REMOVE_FROM_FAVORITE
        ArticleActionKind.SHARE -> ArticleOption.Type.SHARE
        ArticleActionKind.GET_LINK -> ArticleOption.Type.GET_LINK
        ArticleActionKind.DOWNLOAD -> ArticleOption.Type.DOWNLOAD
        ArticleActionKind.OPEN -> ArticleOption.Type.OPEN
        ArticleActionKind.DISCUSS -> ArticleOption.Type.DISCUSS
        else -> null
    }

    // Получаем иконку в соответствии с типом
    private fun getIcon(type: ArticleOption.Type): SabyFontIcon = when (type) {
        // This when has no else and covers every Type. A new Type member therefore needs an icon
        // here before the code compiles.
        ArticleOption.Type.ADD_TO_FAVORITE -> SabyIcon.Icon.love
        // Adding and removing a favourite use different heart icons, so the menu shows the current
        // state.
        ArticleOption.Type.REMOVE_FROM_FAVORITE -> SabyIcon.Icon.loveNull
        ArticleOption.Type.SHARE -> SabyIcon.Icon.linked
        ArticleOption.Type.GET_LINK -> SabyIcon.Icon.link
        ArticleOption.Type.DOWNLOAD -> SabyIcon.Icon.save
        ArticleOption.Type.OPEN -> SabyIcon.Icon.workRead
        ArticleOption.Type.DISCUSS -> SabyIcon.Icon.emptyMessage
    }
}
