package app.player;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the player screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
