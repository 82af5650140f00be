/*
 * Holds two different Function bodies in one class, chosen by the constructor. Type 0 keeps an
 * HttpsOnlyPolicy and a scheme and passes them, with the incoming NetworkSecurityPolicy, to
 * HttpsOnlyPolicy.c. Type 1 keeps NetworkActions and a SomaApiContext and passes them, with the
 * incoming String, to NetworkActions.g.
 */
package app.network;

import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Function;

public final class PolicyFunction implements Function {
    public final Object policyOrActions;
    public final Object schemeOrContext;
    public final int type;

    @Override
    public final Object apply(Object obj) {
        int kind = this.type;
        // Any value other than 0 goes to the NetworkActions branch, and that branch decides how
        // the two shared Object fields are cast.
        if (kind == 0) {
            return HttpsOnlyPolicy.c((HttpsOnlyPolicy) this.policyOrActions, (String) this.schemeOrContext, (NetworkSecurityPolicy) obj);
        }
        return NetworkActions.g((NetworkActions) this.policyOrActions, (SomaApiContext) this.schemeOrContext, (String) obj);
    }

    public PolicyFunction(NetworkActions actions, SomaApiContext apiContext) {
        this.type = 1;
        this.policyOrActions = actions;
        this.schemeOrContext = apiContext;
    }

    public PolicyFunction(HttpsOnlyPolicy policy, String scheme) {
        this.type = 0;
        this.policyOrActions = policy;
        this.schemeOrContext = scheme;
    }
}
