/*
 * Filters edits to a numeric text field so that the text after the edit must parse as a whole
 * number within min..max, both ends included.
 */
package app.download.dispatch;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a numeric field take only text whose whole value stays within min..max. */
public class RangeInputFilter implements InputFilter {
    private final int min;
    private final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the kept prefix, the typed characters,
        // then the kept suffix. Example with min 1 and max 100: text 10 plus a typed 0 gives 100
        // and passes, and one more 0 gives 1000 and is refused.
        String value = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            // Empty text, text that isn't a number and values beyond the range of long all throw
            // here.
            long number = Long.parseLong(value);
            if (number >= min && number <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        // Returning empty text drops the typed characters, while returning null keeps the edit as
        // typed.
        return "";
    }
}
