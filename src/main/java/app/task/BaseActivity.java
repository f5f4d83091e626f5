package app.task;

import androidx.appcompat.app.AppCompatActivity;

/** The app's common screen type: every screen is an AppCompat activity. */
public class BaseActivity extends AppCompatActivity {
}
