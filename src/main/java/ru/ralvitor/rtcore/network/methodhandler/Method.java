package ru.ralvitor.rtcore.network.methodhandler;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.PcscApi;

/**
 * API methods: the call type that names each on the wire, the API that serves it and its handler.
 */
public enum Method {
    SCARD_CONNECT(PcscCall.Call.CallType.Connect, ConnectMethodHandler.class),
    SCARD_RECONNECT(PcscCall.Call.CallType.Reconnect, ReconnectMethodHandler.class),
    SCARD_DISCONNECT(PcscCall.Call.CallType.Disconnect, DisconnectMethodHandler.class),
    SCARD_BEGIN_TRANSACTION(PcscCall.Call.CallType.BeginTransaction, BeginTransactionMethodHandler.class),
    SCARD_END_TRANSACTION(PcscCall.Call.CallType.EndTransaction, EndTransactionMethodHandler.class),
    SCARD_STATUS(PcscCall.Call.CallType.Status, StatusMethodHandler.class),
    SCARD_GET_STATUS_CHANGE(PcscCall.Call.CallType.GetStatusChange, GetStatusChangeMethodHandler.class),
    SCARD_CANCEL(PcscCall.Call.CallType.Cancel, CancelMethodHandler.class),
    SCARD_GET_ATTRIB(PcscCall.Call.CallType.GetAttrib, GetAttribMethodHandler.class),
    SCARD_TRANSMIT(PcscCall.Call.CallType.Transmit, TransmitMethodHandler.class),
    SCARD_LIST_READERS(PcscCall.Call.CallType.ListReaders, ListReadersMethodHandler.class);

    private final PcscCall.Call.CallType mCallType;
    private final Class<? extends MethodHandler> mMethodHandlerClass;

    Method(PcscCall.Call.CallType callType, Class<? extends MethodHandler> methodHandlerClass) {
        mCallType = callType;
        mMethodHandlerClass = methodHandlerClass;
    }

    /**
     * @throws UnsupportedMessageException for a call type that no method serves
     */
    public static Method fromCallType(PcscCall.Call.CallType callType) throws UnsupportedMessageException {
        for (Method method : values()) {
            if (method.mCallType == callType) {
                return method;
            }
        }

        throw new UnsupportedMessageException("Unsupported call type: " + callType);
    }

    /**
     * @return class of the API that serves this method
     */
    public Class<? extends Api> getApiClass() {
        return PcscApi.class;
    }

    /**
     * @return handler class; it declares a (ByteString, Api) constructor
     */
    public Class<? extends MethodHandler> getMethodHandlerClass() {
        return mMethodHandlerClass;
    }
}
