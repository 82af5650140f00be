package app.screens;

import androidx.fragment.app.Fragment;

/** A screen whose button opens the downloads screen on top of the app's task. */
public class ScreenFragment extends Fragment {
    public static final int REQUEST_CODE = 2;
}
