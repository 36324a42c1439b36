package ru.gardetra.sbis.achievements.feature.publication.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Минимальное кол-во получателей, начиная с которого необходимо отображать "коллаж" в заголовке формы. */
private const val MIN_RECEIVERS_FOR_COLLAGE = 2

/**
 * Конфигурация формы публикации.
 * */
sealed interface PublicationConfig : Parcelable {

    /** Cписок вариантов отделов для загорания отчета. */
    val departments: List<String>

    /**
     * Конфигурация формы публикации для списка получателей.
     * @param recipients список получателей значимого события.
     * @param totalRecipientsCount общее кол-во получателей (может отличаться, если [recipients] содержит выборку).
     * @param departments список вариантов отделов для загорания отчета.
     * */
    @Parcelize
    class RecipientConfig(
        val recipients: List<PublicationRecipient>,
        val totalRecipientsCount: Int,
        override val departments: List<String>
    ) : PublicationConfig {

        /** Признак возможности отобразить "коллаж" из получателей публикации. */
        val canShowCollage: Boolean
            get() = recipients.size >= MIN_RECEIVERS_FOR_COLLAGE

        /** Признак наличия единственного получателя в списке. */
        val hasSingleRecipient: Boolean
            get() = recipients.size == 1
    }

    /**
     * Конфигурация формы публикации для заданного отдела.
     * @param departments список вариантов отделов для загорания отчета.
     * */
    @Parcelize
    class DepartmentConfig(override val departments: List<String>) : PublicationConfig
}
