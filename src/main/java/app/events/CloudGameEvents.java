/*
 * Holds shared string constants: event names, each prefixed "cloud_games_", for the request,
 * response, login, internal-error and load-complete stages, plus the key names for function type,
 * payload, error code, type and message, and app, user, request and session IDs.
 */
package app.events;

public class CloudGameEvents {
    public static final String PREPARING_REQUEST_EVENT = "cloud_games_preparing_request";
    public static final String SENT_REQUEST_EVENT = "cloud_games_sent_request";
    public static final String SENDING_SUCCESS_RESPONSE_EVENT = "cloud_games_sending_success_response";
    public static final String SENDING_ERROR_RESPONSE_EVENT = "cloud_games_sending_error_response";
    public static final String LOGIN_SUCCESS_EVENT = "cloud_games_login_success";

    public static final String INTERNAL_ERROR_EVENT = "cloud_games_internal_error";
    public static final String LOAD_COMPLETE_EVENT = "cloud_games_load_complete";

    /**
     * Key names carry no prefix, unlike the event names above.
     */
    public static final String FUNCTION_TYPE_KEY = "function_type";
    public static final String PAYLOAD_KEY = "payload";
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String ERROR_TYPE_KEY = "error_type";
    public static final String ERROR_MESSAGE_KEY = "error_message";
    public static final String APP_ID_KEY = "app_id";
    public static final String USER_ID_KEY = "user_id";
    public static final String REQUEST_ID_KEY = "request_id";
    public static final String SESSION_ID_KEY = "session_id";
}
