package ru.ralvitor.rtcore.network.api;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.methodhandler.LoggingMethodHandlerDecorator;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;
import ru.ralvitor.shared.utility.NamingThreadFactoryDecorator;

/**
 * Base API class. Defines functionality common to all APIs.
 */
public abstract class Api implements Closeable {
    /**
     * No core threads and a SynchronousQueue: each task goes to an idle thread or starts a new one
     * and never waits in a queue. Idle threads exit after five minutes, so an unused API keeps no
     * threads. The unbounded maximum means a long call, such as a status-change wait, never holds
     * up another async call.
     */
    final protected ExecutorService mAsyncExecutor = new ThreadPoolExecutor(
      0,
      Integer.MAX_VALUE,
      5L,
      TimeUnit.MINUTES,
      new SynchronousQueue<>(),
      NamingThreadFactoryDecorator.defaultThreadFactory("AsyncApiExecutor")
    );

    private final Parameters mParameters;

    /**
     * @param parameters parameters
     * @throws NullPointerException in case of {@code NULL} parameter
     */
    public Api(@NonNull Parameters parameters) {
        mParameters = Objects.requireNonNull(parameters);
    }

    /**
     * Disposes internal resources.
     */
    @Override
    @CallSuper
    public void close() {
        // Interrupts running async calls. The executor rejects any later submission from
        // processAsync.
        mAsyncExecutor.shutdownNow();
    }

    /**
     * @return configuration parameters
     */
    public Parameters getParameters() {
        return mParameters;
    }

    /**
     * Makes method handler instance for appropriate request.
     * @param method API method
     * @param request encoded request
     * @return method handler instance
     */
    public MethodHandler makeMethodHandler(@NonNull Method method, @NonNull ByteString request) {
        // Handler constructors parse the payload, so a malformed request arrives here as
        // InvocationTargetException and is rethrown unchecked.
        try {
            // Every handler class must declare a (ByteString, Api) constructor. It need not be
            // public, because of setAccessible below.
            Constructor<?> constructor = method.getMethodHandlerClass().getDeclaredConstructor(ByteString.class, Api.class);

            constructor.setAccessible(true);

            final MethodHandler methodHandler = (MethodHandler) constructor
                    .newInstance(request, this);

            // Callers only ever get the logging wrapper, never the bare handler.
            return LoggingMethodHandlerDecorator.decorate(methodHandler);
        } catch (NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            /* Something unbelievable has happened */
            throw new RuntimeException(e);
        }
    }

    /**
     * Processes API call asynchronously and returns result.
     * @param methodHandler handler
     * @return processing result
     */
    public final CompletableFuture<MessageLite> processAsync(MethodHandler<?, ?> methodHandler) {
        // Shared pool with no per-card ordering; used for calls that name no card handle.
        return CompletableFuture.supplyAsync(methodHandler::process, mAsyncExecutor);
    }

    /**
     * Wraps call result to {@link CompletableFuture} instance.
     * @param result call result
     * @return wrapped result
     */
    public CompletableFuture<MessageLite> toCompletableFuture(MessageLite result) {
        return CompletableFuture.completedFuture(result);
    }

    /**
     * Dispatches API call to handler and returns result.
     * @param method method
     * @param request API call request
     * @return future for call result
     * @throws UnsupportedMessageException in case of unsupported method
     */
    public abstract CompletableFuture<MessageLite> processMethodCall(Method method, ByteString request) throws UnsupportedMessageException;
}
