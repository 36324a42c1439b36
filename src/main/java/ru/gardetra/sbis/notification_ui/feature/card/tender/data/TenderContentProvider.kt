package ru.gardetra.sbis.notification_ui.feature.card.tender.data

import javax.inject.Inject
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository

/**
 * Поставщик репозитория [NotificationRepository].
 * Сценарий открытия карты для событий "Тендер", заданный [TenderCardType], определяет,
 * какой репозиторий используется в указанной открытой карте.
 *
 * @param dataProvider контейнер репозиториев.
 */
class TenderContentProvider @Inject constructor(private val dataProvider: NotificationDataProvider) {

    /**
     * Возвращает репозиторий, который поддерживает указанную открытую карту.
     *
     * @param cardType тип открытой карты.
     */
    fun getContentRepository(cardType: TenderCardType): NotificationRepository {
        // There is no else branch, so a new TenderCardType will not compile until it is mapped to
        // a repository here.
        return when (cardType) {
            TenderCardType.TENDER_DETAILS -> dataProvider.tenderRepository
            // Cards shown as notifications read the general notification repository, not a
            // tender-specific one.
            TenderCardType.AS_NOTIFICATION -> dataProvider.notificationRepository
            TenderCardType.IN_CONTRACTORS -> dataProvider.contractorRepository
        }
    }
}
