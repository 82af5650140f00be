/*
 * Holds three strings named pin, bank and sender plus a type. For type 2 the constructor trims the
 * edges of pin, and toString prints all three.
 */
package crashreport;

import java.util.regex.Pattern;

public class MessageInfo {
    public final int type;

    public String pin;
    public String bank;
    public String sender;

    public MessageInfo(String pin, String bank, String sender, int type) {
        this.type = type;
        switch (this.type) {
            case 2:
                this.pin = pin;
                this.bank = bank;
                this.sender = sender;
                // For type 2, pin loses its first character unless it starts with a digit, then
                // its last unless it ends with a digit: v1.2.3x becomes 1.2.3; an empty or null
                // pin throws here.
                if (!Pattern.compile("^\\d").matcher(this.pin).find()) {
                    this.pin = this.pin.substring(1);
                }
                if (!Pattern.compile("\\d$").matcher(this.pin).find()) {
                    String value = this.pin;
                    this.pin = value.substring(0, value.length() - 1);
                    return;
                }
                return;
            default:
                this.pin = pin;
                this.bank = bank;
                this.sender = sender;
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "Pin: " + this.pin + " bank: " + this.bank + " sender: " + this.sender;
            default:
                // Other types fall back to Object's default string.
                return super.toString();
        }
    }
}
