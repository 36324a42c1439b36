package ru.gardetra.sbis.videocall.data.network.report

import ru.gardetra.sbis.videocall.generated.VideocallReportType

/**
 * Перечисление поддерживаемых событий репорта о звонке.
 */
enum class ReportEventType {

    /**
     * Неизвестное событие.
     */
    UNDEFINED,

    /**
     * Получение информации из сервиса профилей.
     */
    GET_PROFILE_INFO,

    /**
     * Подписка на socket connection.
     */
    SUBSCRIBE_TO_SC,

    /**
     * Создание WebSocket соединения.
     */
    OPEN_SOCKET,

    /**
     * Контроль устройств завершен.
     */
    DEVICE_AVAILABILITY,

    /**
     * Медиа-события (on camera start, on mute audio и т.д.).
     */
    MEDIA_EVENT,

    /**
     * Обработка событий телекома.
     */
    TELECOM_SERVICE_EVENT,

    /**
     * Обнаружение и подключение к устройству.
     */
    DETECT_DEVICE,

    /**
     * Отправка команды на присоединение.
     */
    JOIN,

    /**
     * Отправка приглашения.
     */
    INVITE,

    /**
     * Отправка ожидания от стороны или ожидание действия от пользователя.
     */
    WAITING_FOR_ACTION,

    /**
     * Получение сообщения через WS соединение.
     */
    MESSAGE_RECEIVED,

    /**
     * Отправка дополнительных данных на сервер при определенном состоянии звонка.
     */
    SEND_DATA,

    /**
     * Получение списка участников.
     */
    GET_MEMBERS,

    /**
     * Отправка логов.
     */
    LOG_CAT,

    /**
     * Отправка сообщения об отклонении звонка.
     */
    REJECT,

    /**
     * Собираем статистику о качестве сети.
     */
    NETWORK_INFORMATION,

    /**
     * Изменение состояния медиа-треков.
     */
    CHANGE_MEDIA,

    /**
     * Сообщение получено от удаленной стороны о смене состояния медиа-треков.
     */
    CHANGE_MEDIA_RECEIVED,

    /**
     * Уведомление о присоединении в контексте.
     */
    JOINED,

    /**
     * Уведомление об отклонении звонка или покидание звонка.
     */
    LEFT,

    /**
     * Уведомление, что удаленная сторона покинула конференц-звонок.
     */
    ON_LEFT,

    /**
     * Уведомление о том, что нам пришло приглашение.
     */
    ON_INVITE,

    /**
     * Уведомление об отмене приглашения.
     */
    CANCEL,

    /**
     * Создаем PeerConnection и связываем с ним observer.
     */
    CREATE_PEER_CONNECTION,

    /**
     * Создаем SDP offer для удаленной стороны.
     */
    CREATE_OFFER,

    /**
     * Устанавливаем SDP session description как локальное описание.
     */
    SET_LOCAL_DESCRIPTION,

    /**
     * Подключение трека.
     */
    TRACK_ADDED,

    /**
     * Трек покинул звонок.
     */
    TRACK_REMOVED,

    /**
     * Устанавливаем описание сессии как удаленное описание потока.
     */
    SET_REMOTE_DESCRIPTION,

    /**
     * Получен ICE candidate.
     */
    ON_ICE_CANDIDATES,

    /**
     * Отправка ICE candidate на сервер с помощью socket.
     */
    ICE_CANDIDATE,

    /**
     * Отправка ICE candidates на сервер с помощью socket.
     */
    ICE_CANDIDATES,

    /**
     * Добавление ICE candidate в соединение
     */
    CONNECTION_ADD_ICE_CANDIDATE,

    /**
     * Отправка SDP offer на сервер.
     */
    SEND_OFFER,

    /**
     * Создание SDP ответа по PeerConnection.
     */
    CREATE_ANSWER,

    /**
     * Изменение состояния сигнального интерфейса ICE соединения.
     */
    ON_ICE_SIGNALING_STATE_CHANGE,

    /**
     * Изменение состояния интерфейса ICE соединения.
     */
    ON_ICE_CONNECTION_STATE_CHANGE,

    /**
     * Отправка SDP ответа на сервер.
     */
    SEND_ANSWER,

    /**
     * Получение удаленного медиа-потока.
     */
    ON_STREAM,

    /**
     * Удаленное медиа-соединение получено, можно создавать P2P соединение.
     */
    CONNECTION_PROGRESS,

    /**
     * Peer-to-peer соединение установлено.
     */
    PEER_CONNECTION_ESTABLISHED,

    /**
     * Звонок разорван из-за ошибки.
     */
    DISCONNECT,

    /**
     * Возникло исключительное состояние.
     */
    ALERT,

    /**
     * Присутствует ошибка, которая не влечет за собой исключительное состояние. Звонок не будет разорван.
     */
    WARNING,

    /**
     * Закрытие WebSocket соединения.
     */
    CLOSE_SOCKET,

    /**
     * Завершение звонка.
     */
    TERMINATE_CALL,

    /**
     * Установка виртуального фона.
     */
    SET_VIRTUAL_BACKGROUND,

    /**
     * Виртуальный фон удален.
     */
    UNSET_VIRTUAL_BACKGROUND;

    /**
     * Kept in the companion and marked internal so that only this module converts to the generated
     * type; callers elsewhere work with ReportEventType alone.
     */
    companion object {

        /**
         * Получение [VideocallReportType] соответствующего переданному [ReportEventType].
         *
         * @param reportEventType событие для логгирования.
         */
        internal fun toControllerEventType(reportEventType: ReportEventType): VideocallReportType {
            // The when has no else branch, so adding a constant to ReportEventType stops
            // compilation until it is mapped here. Keep it that way rather than adding a default,
            // or new events would silently fall into some existing report type. Branch order has
            // no effect, so CHANGE_MEDIA_RECEIVED appearing early changes nothing.
            return when (reportEventType) {
                // UNDEFINED still maps to a real report type instead of null, so the function
                // always returns a value for every input.
                UNDEFINED -> VideocallReportType.UNDEFINED
                // Here and in a few other branches the generated name differs from ours
                // (GET_PROFILE_INFO to GET_INFO_FROM_PROFILE_SERVICE, MESSAGE_RECEIVED to
                // SOCKET_MESSAGE_RECEIVED, ON_STREAM to ON_REMOTE_STREAM). A name-based lookup
                // such as valueOf(reportEventType.name) would throw for these, which is why the
                // mapping is spelled out.
                GET_PROFILE_INFO -> VideocallReportType.GET_INFO_FROM_PROFILE_SERVICE
                SUBSCRIBE_TO_SC -> VideocallReportType.SUBSCRIBE_TO_SC
                OPEN_SOCKET -> VideocallReportType.OPEN_SOCKET
                // The target name must match the generated constant exactly as it is spelled
                // there, not the spelling of our constant.
                DEVICE_AVAILABILITY -> VideocallReportType.DEVICE_ABILABILITY
                MEDIA_EVENT -> VideocallReportType.MEDIA_EVENT
                TELECOM_SERVICE_EVENT -> VideocallReportType.TELECOM_SERVICE_EVENT
                DETECT_DEVICE -> VideocallReportType.DETECT_DEVICE
                JOIN -> VideocallReportType.JOIN
                INVITE -> VideocallReportType.INVITE
                WAITING_FOR_ACTION -> VideocallReportType.WAITING_FOR_ACTION
                CHANGE_MEDIA_RECEIVED -> VideocallReportType.CHANGE_MEDIA_RECEIVED
                // Every branch points to a different VideocallReportType, so the mapping is
                // one-to-one and a report type can be traced back to a single event. Keep targets
                // distinct when adding branches.
                MESSAGE_RECEIVED -> VideocallReportType.SOCKET_MESSAGE_RECEIVED
                SEND_DATA -> VideocallReportType.SEND_DATA
                GET_MEMBERS -> VideocallReportType.GET_MEMBERS
                LOG_CAT -> VideocallReportType.LOG_CAT
                REJECT -> VideocallReportType.REJECT
                NETWORK_INFORMATION -> VideocallReportType.NETWORK_INFORMATION
                CHANGE_MEDIA -> VideocallReportType.CHANGE_MEDIA
                JOINED -> VideocallReportType.JOINED
                LEFT -> VideocallReportType.LEFT
                ON_LEFT -> VideocallReportType.ON_LEFT
                ON_INVITE -> VideocallReportType.ON_INVITE
                CANCEL -> VideocallReportType.CANCEL
                CREATE_PEER_CONNECTION -> VideocallReportType.CREATE_PEER_CONNECTION
                CREATE_OFFER -> VideocallReportType.CREATE_OFFER
                SET_LOCAL_DESCRIPTION -> VideocallReportType.SET_LOCAL_DESCRIPTION
                TRACK_ADDED -> VideocallReportType.TRACK_ADDED
                TRACK_REMOVED -> VideocallReportType.TRACK_REMOVED
                SET_REMOTE_DESCRIPTION -> VideocallReportType.SET_REMOTE_DESCRIPTION
                ON_ICE_CANDIDATES -> VideocallReportType.ON_ICE_CANDIDATES
                ICE_CANDIDATE -> VideocallReportType.ICE_CANDIDATE
                ICE_CANDIDATES -> VideocallReportType.ICE_CANDIDATES
                CONNECTION_ADD_ICE_CANDIDATE -> VideocallReportType.CONNECTION_ADD_ICE_CANDIDATE
                SEND_OFFER -> VideocallReportType.SEND_OFFER
                CREATE_ANSWER -> VideocallReportType.CREATE_ANSWER
                ON_ICE_SIGNALING_STATE_CHANGE -> VideocallReportType.ON_ICE_SIGNALING_STATE_CHANGE
                ON_ICE_CONNECTION_STATE_CHANGE -> VideocallReportType.ON_ICE_CONNECTION_STATE_CHANGE
                SEND_ANSWER -> VideocallReportType.SEND_ANSWER
                // Only the remote stream is reported under ON_STREAM; there is no separate mapping
                // for a local one.
                ON_STREAM -> VideocallReportType.ON_REMOTE_STREAM
                CONNECTION_PROGRESS -> VideocallReportType.CONNECTION_PROGRESS
                PEER_CONNECTION_ESTABLISHED -> VideocallReportType.PEER_CONNECTION_ESTABLISHED
                DISCONNECT -> VideocallReportType.DISCONNECT
                ALERT -> VideocallReportType.ALERT
                WARNING -> VideocallReportType.WARNING
                CLOSE_SOCKET -> VideocallReportType.CLOSE_SOCKET
                TERMINATE_CALL -> VideocallReportType.TERMINATE_CALL
                SET_VIRTUAL_BACKGROUND -> VideocallReportType.SET_VIRTUAL_BACKGROUND
                UNSET_VIRTUAL_BACKGROUND -> VideocallReportType.UNSET_VIRTUAL_BACKGROUND
            }
        }
    }
}
