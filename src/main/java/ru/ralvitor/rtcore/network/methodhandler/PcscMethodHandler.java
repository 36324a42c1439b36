package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.MessageLite;

import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.PcscApi;
import ru.ralvitor.rtcore.network.api.ScardContext;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;

/**
 * Base of the PC/SC method handlers: gives access to the client's {@link ScardContext} and its card
 * handles.
 */
abstract class PcscMethodHandler<C extends MessageLite, R extends MessageLite>
        extends AbstractMethodHandler<C, R, PcscApi> {
    PcscMethodHandler(@NonNull C request, @NonNull Api api) {
        super(request, api);
    }

    @NonNull
    public ScardContext getContext() {
        return mApi.getContext();
    }

    @Override
    public int getDefaultErrorCode() {
        return PcscErrorCodes.SCARD_F_INTERNAL_ERROR.getValue();
    }

    /**
     * @throws InvalidHandleException for an ID this client has no handle for
     */
    @NonNull
    public Handle getScardHandle(int handleId) throws InvalidHandleException {
        return getContext().getScardHandle(handleId);
    }
}
