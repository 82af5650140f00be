/*
 * Binds an AdRequestMapper to one of two conversions so it can be passed as a Function. Tag 0
 * sends an AdDimension to AdRequestMapper.b and any other tag sends a Gender to AdRequestMapper.a,
 * each together with the bound mapper.
 */
package dispatch;

import com.smaato.sdk.core.Gender;
import com.smaato.sdk.core.ad.AdDimension;
import com.smaato.sdk.core.ad.AdRequestMapper;
import com.smaato.sdk.core.util.fi.Function;

public final class RequestMapperFunction implements Function {
    public final AdRequestMapper mapper;
    public final int kind;

    public RequestMapperFunction(final AdRequestMapper mapper, final int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(final Object x) {
        switch (this.kind) {
            case 0:
                return AdRequestMapper.b(this.mapper, (AdDimension) x);
            default:
                return AdRequestMapper.a(this.mapper, (Gender) x);
        }
    }
}
