/*
 * Shared base for activities. It forces the fa locale on both the attached context and the
 * resources configuration, shows snackbars in the app's fonts, and builds its dependency component
 * from the application's component. Permission requests prompt for the first missing permission
 * with a rationale. Permission results are rebroadcast as an intent rather than handled here.
 */
package ir.selbenex.app.mvp.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import app.di.component.Component
import app.di.component.MainComponent
import app.di.component.AppComponentImpl
import app.di.component.AppModule
import app.di.module.ActivityModule
import app.player.impl.PlayerActivityPermissionCallback
import app.audio.LocaleContextWrapper
import app.permission.PermissionRequest
import app.permission.PermissionRequester
import app.permission.RequestPermissionsAction

import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import ir.selbenex.app.AndroidApplication
import ir.selbenex.app.R
import ir.selbenex.app.mvp.ui.player.PlayerActivity

import java.util.Locale

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity(), Component {


    /**
     * Requires a non-null request. When all permissions are already granted, the callback must be
     * a PlayerActivityPermissionCallback, or the cast throws. On M and later, only the first
     * ungranted permission is requested before the loop stops. The visualizer is shown only once
     * the last permission is reached with all granted, so an empty list does nothing.
     */
    @SuppressLint("InlinedApi")
    fun requestPermissions(request: PermissionRequest?, callback: PermissionRequest.OnPermissionResponse?) {
        val requester = PermissionRequester()
        val permissions = request!!.permissions
        requester.callback = callback
        requester.activity = this
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // Stops at the first permission not yet granted and asks for it
            for (i in permissions.indices) {
                val activity = requester.activity
                if (activity.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requester.showRationale(requester.activity,
                            request.messageResId,
                            RequestPermissionsAction(requester, permissions))
                    break
                }
                if (i == permissions.size - 1) {
                    PlayerActivity.setVisualizerVisible(
                            (requester.callback as PlayerActivityPermissionCallback).activity, true)
                }
            }
        } else {
            // Before M, permissions are granted at install time, so the visualizer is shown
            // directly.
            PlayerActivity.setVisualizerVisible(
                    (requester.callback as PlayerActivityPermissionCallback).activity, true)
        }
    }


    /**
     * Wraps the base context before the activity uses it, so resources resolve in the fa locale
     * from the start.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrapWithLocale(newBase, "fa"))
    }

    /**
     * A null message throws, and nothing is shown when the content view is missing.
     */
    fun showSnackbar(message: String?) {
        val view = findViewById<View>(android.R.id.content)
        if (view != null) {
            val snackbar = Snackbar.make(view, message!!, Snackbar.LENGTH_LONG)
                    .setAction(R.string.snack_bar_action_text) { }
               val vazir = ResourcesCompat.getFont(this, R.font.vazir)
               val vazirMedium = ResourcesCompat.getFont(this, R.font.vazir_medium)
               // Throws if the snackbar layout lacks these ids.
               val snackTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
               snackTextView.typeface = vazir
               val snackButton = snackbar.view.findViewById<TextView>(R.id.snackbar_action)!!
               snackButton.typeface = vazirMedium
            ViewCompat.setLayoutDirection(snackbar.view, 1)
            snackbar.show()
        }
    }

    fun showSnackbarFromResId(resId: Int) {
        val s: String? = getString(resId)
        showSnackbar(s)
    }

    /**
     * Also sets the fa locale on the resources' configuration after creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(Locale("fa"))
        resources.updateConfiguration(configuration, displayMetrics)


    }

    /**
     * Rebroadcasts the request code, permissions and grant results under the PERMISSION_RECEIVER
     * action for receivers to handle.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forward the result to the receivers listening for permission results
        val intent = Intent("PERMISSION_RECEIVER")
        intent.putExtra("REQUEST_CODE", requestCode)
        intent.putExtra("PERMISSIONS", permissions)
        intent.putExtra("GRANT_RESULTS", grantResults)
        sendBroadcast(intent)
    }

    /**
     * Treats the up button as back and returns true to mark it handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Passes the application's component and an ActivityModule bound to this activity into the
     * builder.
     */
    fun createActivityComponent(): Component {
        val builder = AppComponentImpl.Builder(AppModule())
        builder.mainComponent = appComponent
        builder.activityModule = ActivityModule(this)
        return AppComponentImpl(builder, AppModule())
    }

    /**
     * Throws ClassCastException if the application is not an AndroidApplication.
     */
    val appComponent: MainComponent
        get() = (application as AndroidApplication).appComponent
}
