/*
 * Acts as an RxJava consumer that hands each item to its LiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Posts each item it is given to its LiveData. The kind tells the call sites apart and does not
 * change what it does.
 */
public final class LiveDataConsumer implements Consumer<Object> {
    public final MutableLiveData<Object> liveData;
    public final int kind;

    public LiveDataConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Uses setValue, not postValue, so each item reaches active observers at once; it must run
        // on the main thread, where LiveData otherwise throws.
        liveData.setValue(item);
    }
}
