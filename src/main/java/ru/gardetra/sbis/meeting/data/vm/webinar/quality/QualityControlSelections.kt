/*
 * Maps each quality assessment answer to the resources one quality-control item needs: message and
 * title strings, a color theme attribute, an idle and a selected image, and a content layout. Each
 * constant wraps one QualityAssessmentType, so lookups by generated assessment go through that
 * wrapper's typeName. colorAttrRes is an attribute id, not a color value, so it has to be resolved
 * against the current theme. NOT_HEAR and ALL_BAD share one content layout, and ALL_GOOD uses the
 * same string for both message and title.
 */
package ru.gardetra.sbis.meeting.data.vm.webinar.quality

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meetings.generated.WebinarQualityAssessment

/**
 * Enum, описывающий варианты выбранных и невыбранных элементов контроля качества
 * @property messageId сообщение для варианта качества
 * @property contentLayoutId - лейаут контента элемента
 */
@Suppress("MatchingDeclarationName")
enum class QualityControlSelections(
    val qualityAssessment: QualityAssessmentType,
    @StringRes val messageId: Int,
    @StringRes val titleId: Int,
    @AttrRes val colorAttrRes: Int,
    @DrawableRes val imageId: Int,
    @DrawableRes val imageSelectedId: Int,
    @LayoutRes val contentLayoutId: Int) {

    /**
     * Все ок, всё отлично
     */
    ALL_GOOD(
        QualityAssessmentType.GOOD,
        R.string.meeting_webinar_card_quality_control_selection_all_good,
        R.string.meeting_webinar_card_quality_control_selection_all_good,
        ru.gardetra.sbis.design.R.attr.successContrastBackgroundColor,
        R.drawable.meeting_monkey_all_good,
        R.drawable.meeting_monkey_all_good_active,
        R.layout.meeting_webinar_quality_assessment_all_good
    ),

    /**
     * Неотлично - не вижу
     */
    NOT_SEE(
        QualityAssessmentType.CANT_SEE,
        R.string.meeting_webinar_card_quality_control_selection_not_see,
        R.string.meeting_webinar_card_quality_control_help_if_not_see,
        ru.gardetra.sbis.design.R.attr.warningContrastBackgroundColor,
        R.drawable.meeting_monkey_not_see,
        R.drawable.meeting_monkey_not_see_active,
        R.layout.meeting_webinar_quality_assessment_not_see
    ),

    /**
     * Неотлично - не слышу
     */
    NOT_HEAR(
        QualityAssessmentType.CANT_HEAR,
        R.string.meeting_webinar_card_quality_control_selection_not_hear,
        R.string.meeting_webinar_card_quality_control_help_if_not_hear,
        ru.gardetra.sbis.design.R.attr.primaryContrastBackgroundColor,
        R.drawable.meeting_monkey_not_hear,
        R.drawable.meeting_monkey_not_hear_active,
        R.layout.meeting_webinar_guality_assessment_all_bad
    ),

    /**
     * Всё плохо
     */
    ALL_BAD(
        QualityAssessmentType.BAD,
        R.string.meeting_webinar_card_quality_control_selection_all_bad,
        R.string.meeting_webinar_card_quality_control_help_if_all_bad,
        ru.gardetra.sbis.design.R.attr.dangerContrastBackgroundColor,
        R.drawable.meeting_monkey_all_bad,
        R.drawable.meeting_monkey_all_bad_active,
        R.layout.meeting_webinar_guality_assessment_all_bad
    );

    /**
     * Both lookups scan the constants in declaration order and return null instead of throwing
     * when nothing matches.
     */
    companion object {

        /**
         * Matches the constant name ignoring case, so "not_see" and "Not_See" both give NOT_SEE. A
         * null or unknown name gives null.
         */
        fun fromName(name: String?): QualityControlSelections? {
            return values().find { it.name.equals(name, true) }
        }

        /**
         * Each QualityAssessmentType appears in exactly one constant, so at most one match exists.
         * For example, CANT_HEAR yields NOT_HEAR.
         */
        fun fromQualityAssessment(assessment: WebinarQualityAssessment): QualityControlSelections? {
            return values().find { it.qualityAssessment.typeName == assessment }
        }
    }
}
