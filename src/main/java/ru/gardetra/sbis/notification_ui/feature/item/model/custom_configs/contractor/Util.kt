package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs.contractor

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.action.button.AcceptEdoInvitationAction
import ru.gardetra.sbis.notification_ui.contract.action.button.RejectEdoInvitationAction
import ru.gardetra.sbis.notification_ui.feature.item.mapper.TemplateConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.DetailsParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.LogoParseConfig
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.ParseConfig
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Возвращает конфиг уведомлений реквизитов для использования в адаптере уведомлений
 *
 * @param syncType тип уведомления внутри события
 * @param updateHelper хелпер обновления источника уведомлений
 *
 * @return конфиг уведомления работы с контрагентами
 */
internal fun getConfigBySyncType(
    syncType: NotificationSyncType,
    updateHelper: NotificationAsyncUpdateHelper
): TemplateConfig {
    // Built once per call and shared by every local builder below. Each builder reshapes this
    // config for its type instead of building a new one.
    val standardParseConfig = getStandardParseConfig(syncType)

    // The local builders are only declared here. Only the one chosen by the when below runs, so
    // each call creates a single TemplateConfig.
    fun getGroupConfig(): TemplateConfig {
        return contractorConfig.copy(
            standardParseConfig.toGroupParseConfig()
        )
    }

    fun getLeasingConfig(): TemplateConfig {
        return contractorConfig.copy(
            standardParseConfig.toLeasingParseConfig()
        )
    }

    fun getRegistryConfig(): TemplateConfig {
        return contractorConfig.copy(
            standardParseConfig.toRegistryParseConfig()
        )
    }

    fun getCheckConfig(): TemplateConfig {
        return contractorConfig.copy(
            standardParseConfig.toCheckParseConfig()
        )
    }

    fun getInvitationConfig(): TemplateConfig {
        // The arguments are positional, so they must follow the order of TemplateConfig's primary
        // constructor: parse config, accept action, reject action, then the two-argument lambda,
        // which here always returns false. Reordering those properties would rebind the values or
        // stop this from compiling.
        return contractorConfig.copy(
            standardParseConfig.toEdoInvitationParseConfig(),
            AcceptEdoInvitationAction(updateHelper),
            RejectEdoInvitationAction(updateHelper),
            { _, _ -> false }

        )
    }

    // The second and third values are passed explicitly only because positional arguments cannot
    // skip ahead to the fourth one, the lambda that always returns false.
    fun getInvitationAcceptedConfig(): TemplateConfig {
        // Кнопки действий остаются такими же, как в базовом конфиге
        return contractorConfig.copy(
            standardParseConfig.toAcceptedEdoInvitationParseConfig(),
            contractorConfig.component2(),
            contractorConfig.component3(),
            { _, _ -> false }
        )
    }

    // The second and third values are passed explicitly for the same reason as in the accepted
    // config: positional arguments are needed to reach the fourth one.
    fun getInvitationRejectedConfig(): TemplateConfig {
        // Кнопки действий остаются такими же, как в базовом конфиге
        return contractorConfig.copy(
            standardParseConfig.toRejectedEdoInvitationParseConfig(),
            contractorConfig.component2(),
            contractorConfig.component3(),
            { _, _ -> false }

        )
    }

    // Types without a dedicated builder get the standard parse config. Every other property keeps
    // the value from contractorConfig through copy's defaults.
    return when (syncType) {
        NotificationSyncType.CONTRACTOR_GROUP -> getGroupConfig()
        NotificationSyncType.CONTRACTOR_LEASING -> getLeasingConfig()
        NotificationSyncType.CONTRACTOR_REGISTRY -> getRegistryConfig()
        NotificationSyncType.CONTRACTOR_CHECK -> getCheckConfig()
        NotificationSyncType.CONTRACTOR_EDO_INVITATION -> getInvitationConfig()
        NotificationSyncType.CONTRACTOR_EDO_INVITATION_ACCEPTED -> getInvitationAcceptedConfig()
        NotificationSyncType.CONTRACTOR_EDO_INVITATION_REJECTED -> getInvitationRejectedConfig()
        else -> contractorConfig.copy(standardParseConfig)
    }
}

/**
 * Получить мапер текста события в уведомлении из типа уведомления
 *
 * @param syncType тип уведомления внутри события
 *
 * @return мапер текста события в уведомлении
 */
private fun getDetailsTextMapper(syncType: NotificationSyncType): (
    model: JsonViewModel,
    context: Context
) -> CharSequence? = { _, context ->
    getEventNameBySyncType(context, syncType)
}

/**
 * Получить цвет текста события в уведомлении по типу уведомления
 *
 * @param syncType тип уведомления внутри события
 *
 * @return атрибут цвета текста события в уведомлении
 */
private fun getEventColorBySyncType(syncType: NotificationSyncType): Int {
    // This set of critical types must match the one in getIconColorBySyncType, so the event text
    // and its icon share the danger styling. Types outside it fall back to the unaccented colour.
    return when (syncType) {
        // Критические события контрагентов
        NotificationSyncType.CONTRACTOR_BANKRUPTCY,
        NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE,
        NotificationSyncType.CONTRACTOR_ENCUMBRANCE,
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_MASS_LEADER -> RDesign.attr.dangerTextColor
        // Остальные события контрагентов
        else -> RDesign.attr.unaccentedTextColor
    }
}

/**
 * Получить название события из его типа
 *
 * @param context контекст исполнения
 * @param syncType тип события
 *
 * @return название события
 */
internal fun getEventNameBySyncType(context: Context, syncType: NotificationSyncType): String? {
    // A type with no string resource yields null without calling getString, so the details text
    // mapper returns null for it.
    return getEventNameResBySyncType(syncType)
        ?.let(context::getString)
}

/**
 * Получить идентификатор ресурса названия события из его типа
 *
 * @param syncType тип события
 *
 * @return идентификатор ресурса названия события
 */
private fun getEventNameResBySyncType(syncType: NotificationSyncType): Int? {
    // Types not listed here, for example the group and EDO invitation types, have no event name
    // and fall to null.
    return when (syncType) {
        // Реквизиты
        NotificationSyncType.CONTRACTOR_REQUISITE -> R.string.notification_status_title_contractor_requisite
        // Арбитраж
        NotificationSyncType.CONTRACTOR_ARBITRAGE -> R.string.notification_status_title_contractor_arbitrage
        // Банкротство
        NotificationSyncType.CONTRACTOR_BANKRUPTCY -> R.string.notification_status_title_contractor_bankruptcy
        // Дисквалификация
        NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE -> {
            // A block body is used only so the long resource name fits the line width. It still
            // yields the same Int.
            R.string.notification_status_title_contractor_disqualified_face
        }
        // Обремения
        NotificationSyncType.CONTRACTOR_ENCUMBRANCE -> {
            R.string.notification_status_title_contractor_encumbrance
        }
        // Недостоверные данные
        NotificationSyncType.CONTRACTOR_INVALID_DATA -> {
            R.string.notification_status_title_contractor_invalid_data
        }
        // Массовый руководитель
        NotificationSyncType.CONTRACTOR_MASS_LEADER -> R.string.notification_status_title_contractor_mass_leader
        // Основные лица
        NotificationSyncType.CONTRACTOR_STAFF -> R.string.notification_status_title_contractor_staff
        // Лицензии
        NotificationSyncType.CONTRACTOR_LICENSE -> R.string.notification_status_title_contractor_license
        // Патенты
        NotificationSyncType.CONTRACTOR_PATENTS -> R.string.notification_status_title_contractor_patent
        // Вакансии
        NotificationSyncType.CONTRACTOR_VACANCY -> R.string.notification_status_title_contractor_vacancy
        // Основатели
        NotificationSyncType.CONTRACTOR_FOUNDER -> R.string.notification_status_title_contractor_founder
        // Отчетность
        NotificationSyncType.CONTRACTOR_REPORT -> R.string.notification_status_title_contractor_report
        // ИП
        NotificationSyncType.CONTRACTOR_FSSP -> R.string.notification_status_title_contractor_fssp
        // СМИ
        NotificationSyncType.CONTRACTOR_MEDIA_MENTIONS -> R.string.notification_ui_status_title_contractor_media_mentiones
        // Суды общей юрисдикции
        NotificationSyncType.CONTRACTOR_GENERAL_COURT -> R.string.notification_ui_status_title_contractor_general_court
        // Суды Мировых Судей
        NotificationSyncType.CONTRACTOR_MAGISTRATE_COURT -> R.string.notification_ui_status_title_contractor_magistrated_court
        // Самосприяность
        NotificationSyncType.CONTRACTOR_RELIABILITY -> R.string.notification_ui_status_title_contractor_reliability
        // Проверка
        NotificationSyncType.CONTRACTOR_CHECK -> R.string.notification_status_title_contractor_check
        // Событие
        NotificationSyncType.CONTRACTOR_EVENT -> R.string.notification_status_title_contractor_events
        // Лизинг
        NotificationSyncType.CONTRACTOR_LEASING -> R.string.notification_status_title_contractor_leasing
        // Реестр.
        NotificationSyncType.CONTRACTOR_REGISTRY -> R.string.notification_status_title_contractor_registry
        // Иное
        else -> null
    }
}

/**
 * Получить иконку события из его типа
 *
 * @param syncType тип события
 *
 * @return иконка события
 */
internal fun getIconBySyncType(syncType: NotificationSyncType): SabyIcon.Icon? {
    // CONTRACTOR_CHECK and CONTRACTOR_EVENTS share one icon, as do CONTRACTOR_REGISTRY and the
    // critical types. Types not listed get no icon.
    return when (syncType) {
        // Группа
        NotificationSyncType.CONTRACTOR_GROUP -> SabyIcon.Icon.tFFolder2
        // Реквизиты
        NotificationSyncType.CONTRACTOR_REQUISITE -> SabyIcon.Icon.refresh

        // Арбитраж, ИП, Суды общей юрисдикции, Суды Мировых Судей, Самосприяность
        NotificationSyncType.CONTRACTOR_ARBITRAGE,
        NotificationSyncType.CONTRACTOR_FSSP,
        NotificationSyncType.CONTRACTOR_GENERAL_COURT,
        NotificationSyncType.CONTRACTOR_MAGISTRATE_COURT,
        NotificationSyncType.CONTRACTOR_RELIABILITY
            -> SabyIcon.Icon.trade2
        // Банкротство
        NotificationSyncType.CONTRACTOR_BANKRUPTCY -> SabyIcon.Icon.bankrupt
        // Обремения, Недостоверные данные, Дисквалификация, Массовый руководитель
        NotificationSyncType.CONTRACTOR_ENCUMBRANCE,
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE,
        NotificationSyncType.CONTRACTOR_MASS_LEADER
            -> SabyIcon.Icon.alertNull
        // Лицензии
        NotificationSyncType.CONTRACTOR_LICENSE -> SabyIcon.Icon.badges
        // Патенты
        NotificationSyncType.CONTRACTOR_PATENTS -> SabyIcon.Icon.patent
        // Основные лица
        NotificationSyncType.CONTRACTOR_STAFF -> SabyIcon.Icon.client2Null
        // Основатели
        NotificationSyncType.CONTRACTOR_FOUNDER -> SabyIcon.Icon.changeOfOwners
        // Отчетность
        NotificationSyncType.CONTRACTOR_REPORT -> SabyIcon.Icon.document
        // Вакансии
        NotificationSyncType.CONTRACTOR_VACANCY -> SabyIcon.Icon.cZN
        // События
        NotificationSyncType.CONTRACTOR_EVENT -> SabyIcon.Icon.checkreport
        // СМИ
        NotificationSyncType.CONTRACTOR_MEDIA_MENTIONS -> SabyIcon.Icon.megaphoneNull
        // Реестр
        NotificationSyncType.CONTRACTOR_REGISTRY
            -> SabyIcon.Icon.alertNull
        // Проверка
        NotificationSyncType.CONTRACTOR_CHECK
            -> SabyIcon.Icon.checkreport
        // иное
        else -> null
    }
}

/**
 * Получить цвет иконки по типу события
 *
 * @param syncType тип события
 *
 * @return цвет иконки
 */
private fun getIconColorBySyncType(syncType: NotificationSyncType): IconColor {
    // Keep this set in sync with getEventColorBySyncType. CONTRACTOR_REGISTRY uses the alert icon
    // but gets LABEL here because it is not in this set.
    return when (syncType) {
        // Критические события контрагентов
        NotificationSyncType.CONTRACTOR_BANKRUPTCY,
        NotificationSyncType.CONTRACTOR_DISQUALIFIED_FACE,
        NotificationSyncType.CONTRACTOR_ENCUMBRANCE,
        NotificationSyncType.CONTRACTOR_INVALID_DATA,
        NotificationSyncType.CONTRACTOR_MASS_LEADER -> IconColor.DANGER
        // Остальные события контрагентов
        else -> IconColor.LABEL
    }
}

/**
 * Получить стандартную конфигурацию парсинга уведомления
 *
 * @param syncType тип события
 *
 * @return конфигурация парсинга уведомления
 */
private fun getStandardParseConfig(syncType: NotificationSyncType): ParseConfig {
    // The colour is fixed by the type alone. The details text mapper also ignores the model, so
    // the details line depends only on syncType and the Context it is given.
    val eventColor = getEventColorBySyncType(syncType)
    // Only the details and logo configs are replaced. Every other setting comes unchanged from the
    // shared parseConfig.
    return parseConfig.copy(
        detailsParseConfig = DetailsParseConfig(
            detailsTextMapper = getDetailsTextMapper(syncType),
            detailsColorAttr = eventColor
        ),
        logoParseConfig = LogoParseConfig(
            defaultIcon = getIconBySyncType(syncType),
            defaultIconColor = getIconColorBySyncType(syncType)
        )
    )
}
