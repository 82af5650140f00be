package admodel;

/** A point of the content at which an ad pod plays. */
public class AdBreak {
    /** The position of the break in the content, in milliseconds. */
    public long position;
}
