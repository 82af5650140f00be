/*
 * Builds the cast queue screen in code. onCreateView creates a vertical RecyclerView over a
 * QueueFragment adapter that reads the shared CastQueueManager. Row clicks go to a MultiCallback
 * bound to this fragment. An ItemTouchHelper driven by QueueTouchCallback handles drag and swipe.
 * getRemoteMediaClient defers to the manager, so it works only after onCreateView has set
 * queueManager.
 */
package app.queue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ads3.MultiCallback;
import app.cast.CastQueueManager;

/** The cast queue screen: the session's queue, reordered by dragging and emptied by swiping. */
public class CastQueuePresenter extends Fragment {
    public static final int REQUEST_CODE = 1;

    public CastQueueManager queueManager;
    public ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        queueManager = CastQueueManager.getInstance(requireContext());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        QueueFragment adapter = new QueueFragment(this, queueManager);
        adapter.itemClickListener = new MultiCallback(this);
        list.setAdapter(adapter);
        itemTouchHelper = new ItemTouchHelper(new QueueTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(list);
        return list;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return queueManager.getRemoteMediaClient();
    }
}
