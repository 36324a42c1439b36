/*
 * Fills one achievement cell's views from an AchievementModel. The constructor sets the auto-PiV
 * icon glyph and the circular badge background once per holder. After that, bind is called for
 * each model shown, possibly many times as the holder is reused for other items. Each bind writes
 * every text, image and visibility, so nothing from an earlier model stays visible.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements.cell

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementsCellBinding
import ru.gardetra.sbis.motivation_screens.utils.setTextIgnoreLinkScroll
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Холдер для ячейки достижения
 */
class AchievementViewHolder(
    private val binding: MotivationAchievementsCellBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Подключаем шрифты после первичной инициализации View
     */
    init {
        // The glyph is set once here because it is the same for every model; bind only toggles its
        // visibility.
        binding.motivationCommonCellAchievementsAutoPivIcon.setSabyIcon(SabyIcon.Icon.sabyBird)

        // Бейдж
        binding.motivationCommonCellAchievementsIcon.configureAsCircleBadgeView(
            GradientDrawable().apply {
                // Oval drawable whose color int is zero, which is fully transparent, passed as the
                // badge's circular background.
                shape = GradientDrawable.OVAL
                setColor(0)
            }
        )
    }

    /**
     * Заполнение вьюшки данными
     */
    fun bind(
        model: AchievementModel,
    ) {
        binding.motivationCommonCellAchievementsTitle.text = model.title
        binding.motivationCommonCellAchievementsDate.text = model.calculationDate

        // Author data is set only when present; when it is null, the view keeps the previous
        // model's data but is hidden just below.
        model.authorPhotoData?.let {
            binding.motivationCommonCellAchievementsAuthor.setData(it)
        }
        binding.motivationCommonCellAchievementsAuthorName.text = model.authorName
        binding.motivationCommonCellAchievementsAuthorPosition.text = model.authorPosition

        // Each author view depends only on its own field being non-null, so a cell may show a name
        // without a photo or a position.
        binding.motivationCommonCellAchievementsAuthor.visibility = if (model.authorPhotoData != null) View.VISIBLE else View.GONE
        binding.motivationCommonCellAchievementsAuthorName.visibility = if (model.authorName != null) View.VISIBLE else View.GONE
        binding.motivationCommonCellAchievementsAuthorPosition.isVisible = model.authorPosition != null
        binding.motivationCommonCellAchievementsAutoPivIcon.isVisible = model.isAutoPiv

        binding.motivationCommonCellAchievementsName.text = model.name
        // A null value gives null text, and the matching visibility flag also hides the view.
        binding.motivationCommonCellAchievementsFirstValue.text = model.firstValue?.toDisplay(binding.root.context)
        binding.motivationCommonCellAchievementsFirstValue.visibility = if (model.firstValueIsVisible) View.VISIBLE else View.GONE
        binding.motivationCommonCellAchievementsSecondValue.text = model.secondValue?.toDisplay(binding.root.context)
        binding.motivationCommonCellAchievementsSecondValue.visibility = if (model.secondValueIsVisible) View.VISIBLE else View.GONE
        // The icon is shown only with a non-empty URL and at least one value; for example, a URL
        // with both values null stays hidden.
        binding.motivationCommonCellAchievementsVirtualMoneyIcon.setImageURI(model.virtualIconUrl)
        binding.motivationCommonCellAchievementsVirtualMoneyIcon.isVisible = model.virtualMoneyIsVisible

        binding.motivationCommonCellAchievementsIcon.setImageURI(model.badgeUrl)
        // The badge is hidden for a null or empty URL, though setImageURI still receives that URL.
        binding.motivationCommonCellAchievementsIcon.isVisible = !model.badgeUrl.isNullOrEmpty()

        binding.motivationCommonCellAchievementsComment.setTextIgnoreLinkScroll(model.commonComment)
        binding.motivationCommonCellAchievementsCommentPersonal.setTextIgnoreLinkScroll(model.personalComment)
    }
}
