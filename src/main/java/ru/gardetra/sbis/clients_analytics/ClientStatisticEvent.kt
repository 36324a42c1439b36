/*
 * Models client-card analytics as a sealed set of events, each of which builds a platform
 * StatisticEvent through getStatisticModel. Every case reports the functional group "crm" with a
 * context that names the card state and an action key. Cases that carry a ClientType append its
 * name to the key after a colon and a space, while object cases send a fixed key. Keys and
 * contexts shared by several cases live in the interface's private companion, and keys used by
 * only one case sit in that case's own companion. StatisticsUtil.sendAnalytics takes any case,
 * logs the action string and reports the model.
 */
package ru.gardetra.sbis.clients_analytics

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Union-тип для публикации статистических событий.
 */
sealed interface ClientStatisticEvent {

    /**
     * Возвращает платформенную модель для отправки.
     */
    fun getStatisticModel(): StatisticEvent

    /**
     * Клиент был создан.
     */
    data class ClientCreated(
        private val clientType: ClientType
    ) : ClientStatisticEvent {
        /**
         * Only this case uses the "Creating client" context; the other client cases report under
         * "Client card".
         */
        override fun getStatisticModel(): StatisticEvent {
            // If the type's name is X, the action becomes "crm_client_created_with_type: X", so
            // events can be grouped by key and split by type.
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CREATING_CLIENT_CARD_STATISTICS_CONTEXT,
                action = "$CRM_CLIENT_CREATED_WITH_TYPE: ${clientType.name}"
            )
        }
    }

    /**
     * Информация о клиенте была изменена.
     */
    data class ClientChanged(
        private val clientType: ClientType
    ) : ClientStatisticEvent {
        /**
         * Builds the action the same way as ClientCreated, with the key
         * "crm_client_changed_with_type" followed by ": " and the type name.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = "$CRM_CLIENT_CHANGED_WITH_TYPE: ${clientType.name}"
            )
        }

        companion object {
            /**
             * This key is private to this case, so it can be renamed here without affecting other
             * events.
             */
            private const val CRM_CLIENT_CHANGED_WITH_TYPE = "crm_client_changed_with_type"
        }
    }

    /**
     * Клиент был удален.
     */
    data class ClientDeleted(
        private val clientType: ClientType
    ) : ClientStatisticEvent {
        /**
         * Deletion is counted in the "Client card" context, not in a creating context, with the
         * type name appended.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = "$CRM_CLIENT_DELETED_WITH_TYPE: ${clientType.name}"
            )
        }

        companion object {
            private const val CRM_CLIENT_DELETED_WITH_TYPE = "crm_client_deleted_with_type"
        }
    }

    /**
     * Была изменена фотография клиента.
     */
    data object PersonPhotoChanged : ClientStatisticEvent {
        /**
         * Carries no client type, so the action is the fixed key exactly as it is stored.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = CRM_CLIENT_PHOTO_CHANGED
            )
        }
    }

    /**
     * Было изменение тегов клиента.
     */
    data class TagsChanged(private val clientType: ClientType) : ClientStatisticEvent {
        /**
         * The key's value already ends in "_with_type", and the type name is appended to it the
         * same way as in the other typed cases.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = "$CRM_CLIENT_TAGS_CHANGED: ${clientType.name}"
            )
        }

        companion object {
            /**
             * This constant's name does not include the "_with_type" suffix, but the string sent
             * to analytics does.
             */
            private const val CRM_CLIENT_TAGS_CHANGED = "crm_client_tags_changed_with_type"
        }
    }

    /**
     * Был открыт список/экран чатов клиента.
     */
    data object ChatsOpened : ClientStatisticEvent {
        /**
         * The action is a fixed key, so chat openings are not split by client type.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = CRM_CLIENT_CHATS_OPENED
            )
        }
    }

    /**
     * Было открыто меню действий с клиентом.
     */
    data class OptionsOpened(private val clientType: ClientType) : ClientStatisticEvent {
        /**
         * Appends the type name, so the counts of menu openings can be split by client type.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = "$CRM_CLIENT_OPTIONS_OPENED: ${clientType.name}"
            )
        }

        companion object {
            private const val CRM_CLIENT_OPTIONS_OPENED = "crm_client_options_opened_with_type"
        }
    }

    /**
     * Был открыт список/экран списка активностей клиента.
     */
    data object ActivitiesOpened : ClientStatisticEvent {
        /**
         * The action is a fixed key, so activity-list openings are not split by client type.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = CRM_CLIENT_ACTIVITIES_OPENED
            )
        }
    }

    /**
     * Был открыт список/экран сделок клиента.
     */
    data object SalesOpened : ClientStatisticEvent {
        /**
         * The action is a fixed key, so sales-list openings are not split by client type.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CLIENT_CARD_STATISTICS_CONTEXT,
                action = CRM_CLIENT_SALES_OPENED
            )
        }
    }

    /**
     * Контактное лицо было создано.
     */
    data object ContactPersonCreated : ClientStatisticEvent {
        /**
         * Its fixed action is written in the same format that ClientCreated produces, with
         * "contactPerson" in place of a type name, but it is reported under the "Creating
         * representative" context.
         */
        override fun getStatisticModel(): StatisticEvent {
            return StatisticEvent(
                functional = FUNCTIONAL,
                context = CREATING_REPRESENTATIVE_CARD_STATISTICS_CONTEXT,
                action = CRM_CONTACT_PERSON_CREATED_WITH_TYPE
            )
        }
    }

    /**
     * Общие значения для группировки статистики.
     */
    private companion object {
        /**
         * Ключи для группировки в платформенной аналитике.
         */
        private const val CRM_CLIENT_ACTIVITIES_OPENED = "crm_client_activities_opened"
        private const val CRM_CLIENT_CHATS_OPENED = "crm_client_chats_opened"
        private const val CRM_CLIENT_SALES_OPENED = "crm_client_sales_opened"
        private const val CRM_CLIENT_PHOTO_CHANGED = "crm_client_photo_changed"
        private const val CRM_CLIENT_CREATED_WITH_TYPE = "crm_client_created_with_type"
        /**
         * Stored as literal text rather than built from CRM_CLIENT_CREATED_WITH_TYPE, so both
         * strings must be edited together to stay aligned.
         */
        private const val CRM_CONTACT_PERSON_CREATED_WITH_TYPE = "crm_client_created_with_type: contactPerson"

        /**
         * Имя группы, к которой принадлежат события.
         */
        private const val FUNCTIONAL = "crm"

        /**
         * Контекст обычного состояния карточки клиента.
         */
        private const val CLIENT_CARD_STATISTICS_CONTEXT = "Client card"

        /**
         * Контекст начала формирования карточки клиента.
         */
        private const val CREATING_CLIENT_CARD_STATISTICS_CONTEXT = "Creating client"

        /**
         * Контекст начала формирования карточки представителя.
         */
        private const val CREATING_REPRESENTATIVE_CARD_STATISTICS_CONTEXT = "Creating representative"
    }
}
