/*
 * Holds a sort request as a column name plus a direction, with the direction parsed leniently from
 * text.
 */
package app.downloads.sorting;

public class BaseSorting {
    public enum Direction {
        ASC, DESC;

        /**
         * Matches names ignoring case and falls back to ASC when nothing matches, null included:
         * "desc" gives DESC, while "down" or null give ASC.
         */
        public static Direction fromValue(String value) {
            for (Direction direction : Direction.class.getEnumConstants()) {
                if (direction.toString().equalsIgnoreCase(value)) {
                    return direction;
                }
            }

            return ASC;
        }
    }

    public String columnName;
    public Direction direction;

    public BaseSorting(String columnName, Direction direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public String toString() {
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }
}
