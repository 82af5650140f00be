/*
 * Turns exceptions from the network layer into NetworkClient.Error codes and wraps them in
 * NetworkLayerException. mapStandardErrorCode works out the code by itself, while
 * createNetworkLayerException and toNetworkLayerException take it from ErrorMapper.STANDARD.
 * reportAndReturn gives back the same exception object it was given.
 */
package app.network;

import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException;
import com.smaato.sdk.core.network.exception.NetworkNotAvailableException;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.network.execution.ErrorMapper;
import com.smaato.sdk.core.network.execution.NetworkLayerException;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class NetworkErrors {

    public static NetworkClient.Error toStandardError(Exception exc) {
        return mapStandardErrorCode(exc);
    }

    static {
        ErrorMapper<NetworkClient.Error> mapper = ErrorMapper.STANDARD;
    }

    /**
     * Rethrowing the argument lets the catch clauses pick the first matching type. The java.net
     * subclasses of IOException must stay above the IOException clause, or Java rejects them as
     * already caught. For example, a SocketTimeoutException gives TIMEOUT, not IO_ERROR. A null
     * argument makes throw raise NullPointerException, which the final Exception clause turns into
     * GENERIC, so no Exception escapes this method.
     */
    public static NetworkClient.Error mapStandardErrorCode(Exception e) {
        try {
            throw e;
        } catch (TaskCancelledException ignored) {
            return NetworkClient.Error.CANCELLED;
        } catch (ProtocolException ignored) {
            return NetworkClient.Error.IO_ERROR;
        } catch (UnknownHostException ignored) {
            return NetworkClient.Error.IO_ERROR;
        } catch (SocketException ignored) {
            return NetworkClient.Error.IO_ERROR;
        } catch (NetworkNotAvailableException ignored) {
            return NetworkClient.Error.NO_NETWORK_CONNECTION;
        } catch (SocketTimeoutException ignored) {
            return NetworkClient.Error.TIMEOUT;
        } catch (IOException ignored) {
            return NetworkClient.Error.IO_ERROR;
        } catch (HttpsOnlyPolicyViolationException | HttpsOnlyPolicyViolationOnRedirectException ignored) {
            return NetworkClient.Error.GENERIC;
        } catch (TooManyRedirectsException ignored) {
            return NetworkClient.Error.IO_TOO_MANY_REDIRECTS;
        } catch (Exception ignored) {
            return NetworkClient.Error.GENERIC;
        }
    }

    /**
     * The error code comes from ErrorMapper.STANDARD, not from mapStandardErrorCode, and the
     * original exception is kept as the second constructor argument.
     */
    public static NetworkLayerException createNetworkLayerException(Exception e) {
        return new NetworkLayerException(ErrorMapper.STANDARD.map(e), e);
    }

    public static Exception reportAndReturn(Exception e) {
        reportAndReturnWithoutChanges(e);
        return e;
    }

    public static NetworkLayerException toNetworkLayerException(Exception e) {
        return createNetworkLayerException(e);
    }

    public static Exception reportAndReturnWithoutChanges(Exception exception) {
        return exception;
    }
}
