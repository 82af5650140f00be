package app.network;

import com.smaato.sdk.core.network.execution.ErrorMapper;

// Reports the exception and hands it back unchanged.
public final class StandardErrorMapper implements ErrorMapper {
    /**
     * Shared instance; the class holds no state.
     */
    public static final StandardErrorMapper INSTANCE = new StandardErrorMapper();

    @Override
    public final Object map(Exception e) {
        NetworkErrors.reportAndReturn(e);
        return e;
    }
}
