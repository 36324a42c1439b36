/*
 * Lists the request and event kinds, each paired with the name string held in requestName. Most
 * names are snake_case versions of the constant names. PHONE_CALL_HOLD, PHONE_CALL_UNHOLD and
 * PHONE_CALL_DIGIT_PRESSED use camelCase instead.
 */
package ru.gardetra.sbis.videocall.data.network

enum class RtcRequestType(val requestName: String) {
    ACCEPT("accept"),
    MEETING_ACCEPT("meeting_accept"),
    CANCEL_INVITE("cancel_invite"),
    CANCEL_PHONE_INVITE("cancel_phone_invite"),
    CHANGE_MEDIA("change_media"),
    ICE_CANDIDATES("ice_candidates"),
    INVITE("invite"),
    INVITE_PHONE("invite_phone"),
    GET_CALL_INFO("get_call_info"),
    GET_MEETING_INFO("get_meeting_info"),
    JOIN("join"),
    /**
     * The name string "merge_with_active_room" is longer than the constant name suggests.
     */
    MERGE_WITH_ROOM("merge_with_active_room"),
    LEFT("left"),
    PONG("pong"),
    REJECT("reject"),
    MEETING_REJECT("meeting_reject"),
    OFFER("offer"),
    HOLD("hold"),
    /**
     * The camelCase names begin here and appear again for PHONE_CALL_UNHOLD and
     * PHONE_CALL_DIGIT_PRESSED.
     */
    PHONE_CALL_HOLD("phoneCallHold"),
    PHONE_CALL_UNHOLD("phoneCallUnhold"),
    ANSWER("answer"),
    ON_TRACK("on_track"),
    CREATE_LOCAL_TRACK("create_local_track"),
    ON_ICE_CONNECTION_STATE_CHANGE("on_ice_connection_state_change"),
    ON_CONNECTION_STATE_CHANGE("on_connection_state_change"),
    ON_SIGNALING_STATE_CHANGE("on_signaling_state_change"),
    ON_NEGOTIATION_NEEDED("on_negotiation_needed"),
    LIMITED_MODE("limited_mode"),
    PHONE_CALL_DIGIT_PRESSED("phoneCallDigitPressed"),
    WAIT_TRACK_RESULT("wait_track_result")
}
