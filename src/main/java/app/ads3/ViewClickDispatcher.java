/*
 * Serves as one click listener for many unrelated screens and views. Each constructor stores its
 * argument as target and records a kind number from 0 to 17 for that type. onClick switches on the
 * number, casts target back to the same type and runs that screen's action: going back, toggling
 * an expandable row, opening a screen, forwarding a click to another view, reloading data, driving
 * a Cast queue, or handing the click to a library class. Every cast relies on the constructor
 * pairing kind with the matching target type.
 */
package app.ads3;

import android.content.Intent;
import android.view.View;

import com.lanbevel.R;
import com.lanbevel.ui.animes.AnimeDetailsActivity;
import com.lanbevel.ui.base.BaseActivity;
import com.lanbevel.ui.player.cast.ExpandedControlsActivity;
import com.lanbevel.ui.profile.EditProfileActivity;
import com.lanbevel.ui.register.RegistrationSucess;
import com.lanbevel.ui.vallevo.ValleVoActivity;
import com.lanbevel.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.paypal.pyplcheckout.utils.DialogMaker;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.richmedia.widget.ClosableView;

import app.databinding.ExpandableItemHolder;
import app.player.BasePlayerActivity;
import app.queue.CastQueuePresenter;
import app.queue.QueueFragment;
import app.reward.ResultObserver;
import app.reward.SearchFragment;
import app.vallevo.listeners.ValleVoPresenter;
import app.streaming.ads.StreamingFragment;
import app.callbacks.EpisodesObserver;
import app.ui.discover.NetworkTabFragment;
import common.ActivityFinisher;
import app.cast.CastQueueManager;
import app.download.DownloadFragment;
import app.downloadlist.DownloadListSettings;
import app.screens.ScreenFragment;

import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;
import timber.log.Timber;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Holds the constructor's argument; its real type is known only through kind.
     */
    public final Object target;
    /**
     * Set once by the constructor. The switch in onClick must map each number to the type that
     * constructor stored, or the cast throws ClassCastException.
     */
    public final int kind;

    /**
     * Each constructor pairs one argument type with a fixed kind, from 0 for this activity up to
     * 17 for ClosableView.
     */
    public ViewClickDispatcher(AnimeDetailsActivity activity) {
        kind = 0;
        target = activity;
    }

    public ViewClickDispatcher(ExpandableItemHolder holder) {
        kind = 1;
        target = holder;
    }

    public ViewClickDispatcher(ScreenFragment fragment) {
        kind = 2;
        target = fragment;
    }

    public ViewClickDispatcher(NetworkTabFragment fragment) {
        kind = 3;
        target = fragment;
    }

    public ViewClickDispatcher(BasePlayerActivity activity) {
        kind = 4;
        target = activity;
    }

    public ViewClickDispatcher(QueueFragment fragment) {
        kind = 5;
        target = fragment;
    }

    public ViewClickDispatcher(EditProfileActivity activity) {
        kind = 6;
        target = activity;
    }

    public ViewClickDispatcher(RegistrationSucess activity) {
        kind = 7;
        target = activity;
    }

    public ViewClickDispatcher(SearchFragment fragment) {
        kind = 8;
        target = fragment;
    }

    public ViewClickDispatcher(ValleVoPresenter.EpisodeAdRewardOwner owner) {
        kind = 9;
        target = owner;
    }

    public ViewClickDispatcher(ValleVoActivity activity) {
        kind = 10;
        target = activity;
    }

    public ViewClickDispatcher(StreamingFragment fragment) {
        kind = 11;
        target = fragment;
    }

    public ViewClickDispatcher(StreamingetailsActivity activity) {
        kind = 12;
        target = activity;
    }

    public ViewClickDispatcher(DialogMaker dialogMaker) {
        kind = 13;
        target = dialogMaker;
    }

    public ViewClickDispatcher(WatermarkImageButton button) {
        kind = 14;
        target = button;
    }

    public ViewClickDispatcher(InterstitialAdActivity activity) {
        kind = 15;
        target = activity;
    }

    public ViewClickDispatcher(RewardedInterstitialAdActivity activity) {
        kind = 16;
        target = activity;
    }

    public ViewClickDispatcher(ClosableView view) {
        kind = 17;
        target = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                final int requestCode = AnimeDetailsActivity.REQUEST_CODE;
                // onBackPressed runs first, then ActivityFinisher.animateExit is applied to the
                // same activity; cases 10 and 12 repeat this pair for their screens.
                animeActivity.onBackPressed();
                ActivityFinisher.animateExit(animeActivity);
                break;
            }
            case 1: {
                final ExpandableItemHolder holder = (ExpandableItemHolder) target;
                final int requestCode = DownloadListSettings.REQUEST_CODE;
                final ExpandableLayout layout = holder.expandableLayout;
                // The layout toggles with animation from its current state, and the header flips
                // from its own expanded flag, so both change on each tap.
                if (layout.isExpanded()) {
                    layout.setExpanded(false, true);
                } else {
                    layout.setExpanded(true, true);
                }
                holder.expansionHeader.setExpanded(!holder.expansionHeader.expanded, true);
                break;
            }
            case 2: {
                final ScreenFragment screenFragment = (ScreenFragment) target;
                final int requestCode = ScreenFragment.REQUEST_CODE;
                Objects.requireNonNull(screenFragment);
                // The intent uses the application context and is started from the fragment, with
                // fixed launch flags added.
                final Intent intent = new Intent(screenFragment.getActivity().getApplicationContext(), DownloadFragment.class);
                intent.addFlags(335544320);
                screenFragment.startActivity(intent);
                break;
            }
            case 3: {
                ((NetworkTabFragment) target).binding.firstSpinner.performClick();
                break;
            }
            case 4: {
                final BasePlayerActivity playerActivity = (BasePlayerActivity) target;
                final int defaultIndex = BasePlayerActivity.DEFAULT_INDEX;
                // A tap acts like the system back key for the player.
                playerActivity.onBackPressed();
                break;
            }
            case 5: {
                final QueueFragment queueFragment = (QueueFragment) target;
                Objects.requireNonNull(queueFragment);
                // The tag holds the queue item of the tapped row; its id is logged when present.
                if (view.getTag(R.string.queue_tag_item) != null) {
                    Timber.d(String.valueOf(((MediaQueueItem) view.getTag(R.string.queue_tag_item)).getItemId()));
                }
                // With no item click listener set, the tap only logs and falls through to the
                // final break.
                if (queueFragment.itemClickListener != null) {
                    // The rows' presenter handles the tap.
                    final CastQueuePresenter presenter = queueFragment.presenter;
                    final int requestCode = CastQueuePresenter.REQUEST_CODE;
                    Objects.requireNonNull(presenter);
                    final int id = view.getId();
                    // For a row tap, the outcome depends on whether the queue is detached and
                    // whether the tapped row is the current item.
                    if (id == R.id.container) {
                        Timber.d("onItemViewClicked() container %s", view.getTag(R.string.queue_tag_item));
                        // Row taps need a live RemoteMediaClient; without one nothing happens.
                        final RemoteMediaClient client = presenter.getRemoteMediaClient();
                        if (client != null) {
                            final MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                            final CastQueueManager queueManager = presenter.queueManager;
                            // Detached: the whole local list is reloaded on the receiver, starting
                            // at the tapped row. For example, tapping the third of four items
                            // loads all four with start index 2.
                            if (queueManager.detached) {
                                Timber.d("Is detached: itemId = %s", mediaQueueItem.getItemId());
                                final int startIndex = presenter.queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                                final List<MediaQueueItem> queueItems = presenter.queueManager.items;
                                MediaQueueItem[] array;
                                if (queueItems != null && !queueItems.isEmpty()) {
                                    array = new MediaQueueItem[queueItems.size()];
                                    for (int index = 0; index < queueItems.size(); ++index) {
                                        // Each item is rebuilt with its item id cleared, so the
                                        // receiver gets them as new items rather than ones it
                                        // already holds.
                                        array[index] = new MediaQueueItem.Builder(queueItems.get(index)).clearItemId().build();
                                    }
                                } else {
                                    // An empty or missing list is passed as null.
                                    array = null;
                                }
                                client.queueLoad(array, startIndex, 0, null);
                            } else if (queueManager.getCurrentItemId() == mediaQueueItem.getItemId()) {
                                // Tapping the current item opens the expanded controls, but only
                                // while a cast session is active.
                                final CastSession currentCastSession = CastContext.getSharedInstance(presenter.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession();
                                if (currentCastSession != null) {
                                    presenter.startActivity(new Intent(presenter.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                // Any other row jumps playback to that item in the receiver's
                                // queue.
                                client.queueJumpToItem(mediaQueueItem.getItemId(), null);
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Timber.d("onItemViewClicked() play-pause %s", view.getTag(R.string.queue_tag_item));
                        final RemoteMediaClient client = presenter.getRemoteMediaClient();
                        if (client != null) {
                            // Toggles the receiver between play and pause.
                            client.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        final CastQueueManager queueManager = presenter.queueManager;
                        final MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        final RemoteMediaClient client = queueManager.getRemoteMediaClient();
                        if (client != null) {
                            // Jumps straight to the tagged item; here the client comes from the
                            // queue manager, not from the presenter.
                            client.queueJumpToItem(mediaQueueItem.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        final CastQueueManager queueManager = presenter.queueManager;
                        final MediaQueueItem mediaQueueItem = (MediaQueueItem) view.getTag(R.string.queue_tag_item);
                        final RemoteMediaClient client = queueManager.getRemoteMediaClient();
                        if (client != null) {
                            // removes the tapped item and every item queued after it
                            final int firstIndex = queueManager.getPositionByItemId(mediaQueueItem.getItemId());
                            // Worked example: with 6 items and the tapped one at position 2,
                            // removeCount is 4 and the ids at positions 2 to 5 are collected.
                            final int removeCount = queueManager.getCount() - firstIndex;
                            final int[] itemIds = new int[removeCount];
                            for (int index = 0; index < removeCount; index++) {
                                itemIds[index] = queueManager.items.get(index + firstIndex).getItemId();
                            }
                            client.queueRemoveItems(itemIds, null);
                        }
                    }
                    break;
                }
                break;
            }
            case 6: {
                final EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                final int requestCode = EditProfileActivity.REQUEST_CODE;
                // Closes the profile editor directly, with no save or confirmation step here.
                editProfileActivity.finish();
                break;
            }
            case 7: {
                final RegistrationSucess registrationActivity = (RegistrationSucess) target;
                final int requestCode = RegistrationSucess.REQUEST_CODE;
                Objects.requireNonNull(registrationActivity);
                // BaseActivity is started before finish(), so the registration screen leaves the
                // back stack and back does not return to it.
                registrationActivity.startActivity(new Intent(registrationActivity, BaseActivity.class));
                registrationActivity.finish();
                break;
            }
            case 8: {
                final SearchFragment searchFragment = (SearchFragment) target;
                // Clearing hides the results and shows the empty view and progress bar until the
                // reload answers.
                searchFragment.binding.clearSearch.setVisibility(View.GONE);
                searchFragment.binding.searchInput.setText("");
                searchFragment.binding.emptyView.setVisibility(View.VISIBLE);
                searchFragment.binding.resultsRecycler.setVisibility(View.GONE);
                searchFragment.binding.progressBar.setVisibility(View.VISIBLE);
                searchFragment.binding.noResults.setVisibility(View.GONE);
                searchFragment.binding.resultsTitle.setVisibility(View.GONE);
                // The reload starts before the observer is attached. The observer is bound to the
                // view lifecycle, so it stops when the fragment's view is destroyed.
                searchFragment.viewModel.load();
                searchFragment.viewModel.results.observe(searchFragment.getViewLifecycleOwner(), new ResultObserver(searchFragment, 0));
                break;
            }
            case 9: {
                ((ValleVoPresenter.EpisodeAdRewardOwner) target).binding.actionButton.performClick();
                break;
            }
            case 10: {
                final ValleVoActivity valleVoActivity = (ValleVoActivity) target;
                final int requestCode = ValleVoActivity.REQUEST_CODE;
                valleVoActivity.onBackPressed();
                ActivityFinisher.animateExit(valleVoActivity);
                break;
            }
            case 11: {
                final StreamingFragment streamingFragment = (StreamingFragment) target;
                // Genres are reloaded and observed through EpisodesObserver, then the action
                // button is clicked so its own handler also runs.
                streamingFragment.viewModel.loadGenres();
                streamingFragment.viewModel.genres.observe(streamingFragment.getViewLifecycleOwner(), new EpisodesObserver(streamingFragment));
                streamingFragment.binding.actionButton.performClick();
                break;
            }
            case 12: {
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                final int requestCode = StreamingetailsActivity.REQUEST_CODE;
                streamingetailsActivity.onBackPressed();
                ActivityFinisher.animateExit(streamingetailsActivity);
                break;
            }
            case 13:
                // Cases 13 to 16 and the default pass the library object and the clicked view to
                // that class's static handler.
                DialogMaker.j((DialogMaker) target, view);
                break;
            case 14:
                WatermarkImageButton.a((WatermarkImageButton) target, view);
                break;
            case 15:
                InterstitialAdActivity.a((InterstitialAdActivity) target, view);
                break;
            case 16:
                RewardedInterstitialAdActivity.a((RewardedInterstitialAdActivity) target, view);
                break;
            // Only kind 17 reaches here, since no constructor sets a value above 17.
            default:
                ClosableView.a((ClosableView) target, view);
                break;
        }
    }
}
