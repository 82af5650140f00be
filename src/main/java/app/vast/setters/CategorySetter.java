/*
 * Applies one consumed String to a Category.Builder, choosing the setter by the kind given at
 * construction.
 */
package app.vast.setters;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategorySetter implements Consumer {

    /**
     * Kind 0 sets the authority. Any other kind, including values outside 0 and 1, sets the
     * category code.
     */
    private final int authority = 0;

    public final int kind;

    public final Category.Builder builder;

    public CategorySetter(Category.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case authority:
                builder.setAuthority((String) o);
                break;
            default:
                builder.setCategoryCode((String) o);
        }
    }
}
