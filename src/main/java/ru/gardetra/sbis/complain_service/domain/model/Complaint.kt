package ru.gardetra.sbis.complain_service.domain.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.complain_service.R

/**
 * Причина жалобы, которую пользователь выбирает в списке.
 *
 * @property titleRes заголовок пункта
 * @property subtitleRes пояснение под заголовком, если оно есть
 */
enum class Complaint(@StringRes val titleRes: Int, @StringRes val subtitleRes: Int?) {
    FRAUD(R.string.complain_complaint_fraud_title, R.string.complain_complaint_fraud_comment),
    SPAM(R.string.complain_complaint_spam_title, R.string.complain_complaint_spam_comment),
    OFFENSIVE_CONTENT(
        R.string.complain_complaint_offensive_content_title,
        R.string.complain_complaint_offensive_content_comment
    ),
    APPLICATION_PROBLEM(
        R.string.complain_complaint_application_title,
        R.string.complain_complaint_application_comment
    ),
    ANOTHER_REASON(R.string.complain_complaint_another_title, null)
}
