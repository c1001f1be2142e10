package ai.paradox.olivia.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the main screen. The activity-result launcher is registered while the activity is
 * constructed, as registerForActivityResult requires (before onStart).
 */
open class BaseActivity : AppCompatActivity() {
    protected val activityLauncher: CustomActivityResult<Intent, ActivityResult> =
        CustomActivityResult.registerActivityForResult(this)
}
