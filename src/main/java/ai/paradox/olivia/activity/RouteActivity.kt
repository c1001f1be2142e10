package ai.paradox.olivia.activity

import ai.paradox.olivia.utils.Constant
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the document picker (Drive, Dropbox and other providers show there) and hands the picked
 * document back to the caller with the upload type it was started with.
 */
class RouteActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        if (pick.resolveActivity(packageManager) != null) startActivityForResult(pick, REQUEST_PICK) else finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data?.putExtra(Constant.Extra.TYPE_EXTRA, intent.getIntExtra(Constant.Extra.TYPE_EXTRA, 0)))
        finish()
    }

    companion object {
        private const val REQUEST_PICK = 1
    }
}
