/*
 * Builds one rating-details list item from an action author. It creates a person model whose photo
 * URL is sized to ImageSize.M in both dimensions and whose initials come from the full name. It
 * then copies the name, position, comment and anchor onto the item.
 */
package ru.gardetra.sbis.socnet_rating.data.mapper.ratingdetails

import android.content.Context
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.socnet.generated.ActionAuthor
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.RatingDetailsItemVM

/**
 * Реализация маппера для построения модели автора в детальном рейтинге.
 *
 */
internal class RatingItemMapperImpl(private val context: Context) : RatingItemMapper {

    /**
     * Создание VM элемента рейтинга.
     */
    override fun apply(from: ActionAuthor): RatingDetailsItemVM = with(from) {
        //Модель автора действия рейтинга.
        val person = PersonData(
            personUuid,
            PreviewerUrlUtil.formatImageUrl(
                photoUrl,
                ImageSize.M.getDimenPx(context),
                ImageSize.M.getDimenPx(context)
            ),
            InitialsStubData.InitialsHelper.createByFullName(name)
        )
        // The author's UUID is passed as a string alongside the person model.
        RatingDetailsItemVM(personUuid.toString(), person).apply {
            personName = name
            personDepartment = position
            // this@with reads the author's comment, not the item's own property. A blank comment
            // such as "  " becomes null, while " ok " is kept as it is.
            comment = this@with.comment?.takeIf(String::isNotBlank)
            // this@with is needed here too, because inside apply the bare name would resolve to
            // the item's own anchor.
            anchor = this@with.anchor
        }
    }

}
