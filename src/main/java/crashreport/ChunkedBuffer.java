package crashreport;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;


import com.razorpay.y_2;

/**
 * The three constructors use the same four fields for unrelated data, so head, tail, capacity and
 * index mean something different depending on which constructor ran.
 */
public class ChunkedBuffer {

    public Object head, tail;
    public int capacity;

    public int index;

    public ChunkedBuffer(int capacity) {
        this.capacity = capacity;
        // Each chunk has one extra slot past capacity to hold the link to the next chunk. For
        // example, capacity 4 gives 5 slots.
        Object[] chunk = new Object[capacity + 1];
        head = chunk;
        tail = chunk;
    }

    // When the current chunk is full, its last slot links to a fresh chunk.
    public void append(Object data) {
        int index = this.index;
        // index is the next free slot in the tail chunk and goes back to 0 only after a new chunk
        // is linked.
        if (index == this.capacity) {
            Object[] newChunk = new Object[this.capacity + 1];
            ((Object[]) tail)[this.capacity] = newChunk;
            index = 0;
            tail = newChunk;
        }
        ((Object[]) tail)[index] = data;
        this.index = index + 1;
    }

    public ChunkedBuffer(Activity activity) {
        View mChildOfContent = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        head = mChildOfContent;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new y_2(this));
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ((View) head).getLayoutParams();
        tail = frameLayoutParams;
        // index keeps the content view's layout height as it was at construction.
        index = frameLayoutParams.height;
    }

    public ChunkedBuffer(String url, String packageName, int x, int y) {
        ParameterChecks.checkParameterNotNull(url, "url");
        ParameterChecks.checkParameterNotNull(packageName, "packageName");
        head = url;
        tail = packageName;
        this.capacity = x;
        this.index = y;
    }
}
